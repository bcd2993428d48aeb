/*
 * Turns the update-check response into an XUpdate UpdateEntity, and only the callback path
 * produces results, since isAsyncParser reports true. The body is read as a BaseResponse. A 200
 * status yields a VersionBean from the AES-decrypted content, or from message when content is
 * blank, while any other status posts LoadNetFailEvent. The version code is then compared with the
 * installed one to decide whether an update is offered.
 */
package com.briviza.photoframe.util

import android.content.Context
import com.google.gson.Gson
import com.orhanobut.logger.Logger
import com.briviza.photoframe.base.BaseResponse
import com.briviza.photoframe.bean.VersionBean
import com.briviza.photoframe.event.LoadNetFailEvent
import com.briviza.photoframe.toJson
import com.xuexiang.xupdate.entity.UpdateEntity
import com.xuexiang.xupdate.listener.IUpdateParseCallback
import com.xuexiang.xupdate.proxy.IUpdateParser
import com.xuexiang.xupdate.utils.UpdateUtils
import org.greenrobot.eventbus.EventBus
import rxhttp.wrapper.utils.GsonUtil

class CustomUpdateParse(val context: Context) : IUpdateParser {

    /**
     * Returns null without parsing, because results are delivered through the callback overload
     * below.
     */
    override fun parseJson(json: String?): UpdateEntity? =null

    override fun parseJson(json: String?, callback: IUpdateParseCallback?) {
        // Blank input reports a null result, which differs from the hasUpdate=false entity sent in
        // the later branches.
        if (json.isNullOrBlank()) {
            callback?.onParseResult(null)
            return
        }
        // Malformed JSON is caught and handled the same way as a blank body.
        val data = try {
            Gson().fromJson(json, BaseResponse::class.java)
        } catch (e: Exception) {
            null
        }
        Logger.t("frag").i("customUpdate---data---->${data?.toJson()}")
        if (data == null) {
            callback?.onParseResult(null)
            return
        } else {
            // A missing status counts as 0, which takes the failure branch and posts
            // LoadNetFailEvent(0).
            val status = data.status ?: 0
            val content = data.content ?: ""
            // 状态 200 时解密 content 得到版本信息，否则通知请求失败
            val update: VersionBean? = if (status == 200) {
                if (content.isNotBlank()) {
                    // A decryption exception becomes null, leaving no VersionBean and so a
                    // no-update entity.
                    val decrypted = try {
                        AESCipher.aesDecryptString(content) ?: ""
                    } catch (e: Exception) {
                        null
                    }
                    if (decrypted == null) {
                        null
                    } else {
                        Logger.i("content--update---->$decrypted")
                        GsonUtil.fromJson<VersionBean>(decrypted, VersionBean::class.java)
                    }
                } else {
                    // With blank content, message is used only if it already is a VersionBean;
                    // otherwise update is null.
                    data.message as? VersionBean
                }
            } else {
                EventBus.getDefault().post(LoadNetFailEvent(status))
                null
            }
            Logger.t("frag").i("customUpdate------->${update?.toJson()}")
            // Past the blank and malformed cases, a missing VersionBean still reports an entity
            // with hasUpdate false instead of null.
            if (update == null) {
                val updateEntity = UpdateEntity()
                updateEntity.setHasUpdate(false)
                callback?.onParseResult(updateEntity)
            } else {
                val updateEntity = UpdateEntity()
                // Example: installed version code 12 and server version 12 give no update. Server
                // version 13 fills the entity, and force == 1 marks the update as forced.
                if (update.version <= UpdateUtils.getVersionCode(context)) {
                    updateEntity.setHasUpdate(false)
                    callback?.onParseResult(updateEntity)
                } else {
                    updateEntity.setHasUpdate(true)
                    updateEntity.setForce(update.force == 1)
                    updateEntity.setUpdateContent(update.content)
                    updateEntity.setVersionCode(update.version)
                    updateEntity.setVersionName(update.name)
                    updateEntity.setDownloadUrl(update.url)
                    callback?.onParseResult(updateEntity)
                }
            }
        }


    }

    override fun isAsyncParser(): Boolean {
        return true
    }
}
