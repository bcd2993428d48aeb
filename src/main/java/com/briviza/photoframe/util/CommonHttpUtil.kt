/*
 * Groups fire-and-forget reporting calls, Huawei account login, a home-page popup with its own
 * show-frequency bookkeeping, and a device logo lookup, all sent as POST requests built from
 * ParamsString paths. Huawei login runs in two steps. The host activity hands its result intent to
 * loginByHuaweiResult, and on success that passes the authorization code to loginWithHuawei for
 * the server exchange. The popup logic keeps a JSON list of popup ids and last-shown times in
 * Preferences, shared across calls, to limit how often a popup is shown again.
 */
package com.briviza.photoframe.util

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.huawei.hmf.tasks.Task
import com.huawei.hms.common.ApiException
import com.huawei.hms.support.account.AccountAuthManager
import com.huawei.hms.support.account.result.AuthAccount
import com.lxj.xpopup.XPopup
import com.orhanobut.logger.Logger
import com.rxjava.rxlife.lifeOnMain
import com.briviza.photoframe.base.BaseActivity
import com.briviza.photoframe.base.HttpSdx
import com.briviza.photoframe.base.ParamsString
import com.briviza.photoframe.bean.DeviceListBean
import com.briviza.photoframe.bean.PopData
import com.briviza.photoframe.bean.PopupBean
import com.briviza.photoframe.bean.UserBean
import com.briviza.photoframe.event.RefreshUserInfoEvent
import com.briviza.photoframe.isEmptyOrElse
import com.briviza.photoframe.toast
import com.briviza.photoframe.view.CustomHomeAdsPop
import org.greenrobot.eventbus.EventBus
import rxhttp.RxHttp

object CommonHttpUtil {
    /**
     * 退出登录,
     */
    fun exitAccount(context: Context) {
        HttpSdx.postString(
            ParamsString("app/auth/logOut")
        )
    }

    //增加已保存图片的张数
    fun countFrameSave(alias: String, count: Int) {
        // The count goes out as a string parameter named num, next to the alias.
        HttpSdx.postString(
            ParamsString("app/statistics/frameCount").add("alias", alias).add("num", count.toString())
        )
    }

    /**
     * 刷新设备列表,
     */
    fun refreshDevice(context: Context) {
        HttpSdx.postString(
            ParamsString("app/device/refresh")
        )
    }

    /**
     * 上传 exif 信息
     */
    fun parseExifInfo(context: Context, json: String?) {
        // Null or blank JSON is dropped without any request, so only non-blank EXIF payloads are
        // posted.
        if (!json.isNullOrBlank()) {
            HttpSdx.postString(
                ParamsString("app/userPhotoInfo/add").add("exif", json)
            )
        }
    }

    /**
     * 接收华为授权登录结果：CustomLoginPop 以宿主页的 requestCode 启动华为登录，
     * 宿主页在 onActivityResult 里把结果交给这里。
     */
    fun loginByHuaweiResult(context: BaseActivity, data: Intent?) {
        // The SDK turns the returned intent into a task, and its isSuccessful flag picks between
        // the server code exchange and the error path.
        val authAccountTask: Task<AuthAccount> = AccountAuthManager.parseAuthResultFromIntent(data)
        if (authAccountTask.isSuccessful) {
            // 成功登录获取到authorizationCode
            val authAccount = authAccountTask.result
            // onSuccess
            Logger.t("frag").i("serverAuthCode:${authAccount.authorizationCode}")
            val code = authAccount.authorizationCode
            // The progress dialog stays open on this branch because loginWithHuawei still has a
            // request pending; both of its callbacks close the dialog.
            loginWithHuawei(context, code)
        } else {

            // Only the failure branch dismisses the dialog here, since no further request follows
            // it.
            context.getProgressDialog().dismiss()
            // 登录失败
            val exception = authAccountTask.exception
            // An ApiException carries an SDK status code and message, which are logged. Any other
            // exception, or none, shows its message or the fallback text instead.
            if (exception is ApiException) {
                // 登录失败，返回的exception内有了错误码，去SDK帮助文档查询则可获取详细信息
                val resultCode = exception.statusCode
                val resultMessage = exception.statusMessage
                // onFailure
                Logger.t("frag").i("loginByHuawei----apiException------>$resultCode---->$resultMessage")
                context.toast("登录失败：${resultMessage.isEmptyOrElse("未知")}")
            } else {
                context.toast("登录失败：${exception?.message.isEmptyOrElse("未知")}")
                Logger.t("frag").i("sign in failed:${authAccountTask.exception?.message}")
            }
        }
    }

    private fun loginWithHuawei(context: BaseActivity, code: String) {
        // Exchanges the Huawei code for a UserBean, and each callback dismisses the progress
        // dialog before doing anything else.
        HttpSdx.postBean<UserBean>(context, ParamsString("app/auth/loginByHuaWei").add("code", code), {
            context.getProgressDialog().dismiss()
            // The login info is saved before RefreshUserInfoEvent is posted, so subscribers to
            // that event run after the new account was stored.
            CommonUtil.saveLoginInfo(context, it)
            EventBus.getDefault().post(RefreshUserInfoEvent(true, "登录成功！"))
        }) { fail ->
            context.getProgressDialog().dismiss()
            context.toast("登录失败：${fail.message.isEmptyOrElse("未知")}")
        }
    }

    /**
     * 发送信息给服务器
     */
    fun notifyComment(context: BaseActivity, callback: (Boolean) -> Unit) {
        // The callback gets true or false depending only on which HttpSdx callback fires, and the
        // response body is ignored.
        HttpSdx.postString(context,
            ParamsString("app/user/writeComment"),
            success = {
                callback.invoke(true)
            },
            fail = {
                callback.invoke(false)
            })
    }

    /**
     * 获取首页弹出广告.
     */
    fun getHomePop(context: androidx.fragment.app.FragmentActivity) {
        val params = ParamsString("app/openWin/android")
        // Posts the parameters as a JSON body. lifeOnMain ties the subscription to the activity
        // lifecycle and delivers results on the main thread, where the popup is shown.
        RxHttp.postJson(params.url).addAll(params.param)
            .toObservableResponse<PopupBean>(PopupBean::class.java)
            .lifeOnMain(context)
            .subscribe({
                //先判断 id 是否有HomePop
                it.id.let { id ->
                    if (id.isNullOrBlank()) {
                        // A null or blank id means there is no popup, so nothing is shown or
                        // stored.
                        return@let
                    }
                    it.interval.let { interval ->
                        if (interval == 0) {
                            showHomeAdsPop(context, it)
                        } else {
                            //非 0 表示有间隔时间
                            val list = mutableListOf<PopData>()
                            // The stored history is a JSON array of PopData, each holding a popup
                            // id and a last-shown time. It is read once for the blank check and
                            // again for parsing.
                            if (!Preferences.getPopData(context).isNullOrBlank()) {
                                val storedPops = Gson().fromJson<ArrayList<PopData>>(
                                    Preferences.getPopData(context),
                                    object : TypeToken<ArrayList<PopData>>() {}.type
                                )
                                list.addAll(storedPops)
                            }
                            // With no history the popup counts as first seen, so it is recorded
                            // with the current time, shown and saved.
                            if (list.isEmpty()) {
                                list.add(PopData(id, System.currentTimeMillis()))
                                showHomeAdsPop(context, it)
                                Preferences.setPopData(context, Gson().toJson(list))
                                return@let
                            }
                            // Returning from the interval let inside this loop ends both the loop
                            // and the branch, so a matching id never falls through to the append
                            // below.
                            list.forEachIndexed { index, popData ->
                                if (id == popData.popId) {
                                    // Example: with interval 3, if getDiffDayWithToday returns 4
                                    // for the stored time, 4 > 3 holds, so the time is reset,
                                    // saved and the popup shown. A result of 3 keeps it hidden.
                                    if (DateUtil.getDiffDayWithToday(popData.createTime) > interval) {
                                        popData.createTime = System.currentTimeMillis()
                                        list[index] = popData
                                        Preferences.setPopData(context, Gson().toJson(list))
                                        showHomeAdsPop(context, it)
                                    }
                                    return@let
                                }
                            }
                            // Reached only when no stored entry matches this id, so the new popup
                            // is appended to the history and shown at once.
                            list.add(PopData(id, System.currentTimeMillis()))
                            Preferences.setPopData(context, Gson().toJson(list))
                            showHomeAdsPop(context, it)
                        }
                    }
                }

            }) {
                // Request or parsing errors are only logged, and no popup appears.
                Logger.t("frag").i("HomePop---error----->${it.message}")
            }
    }

    private fun showHomeAdsPop(context: androidx.fragment.app.FragmentActivity, data: PopupBean) {
        val customHomeAdsPop = CustomHomeAdsPop(context, data)
        val basePopupView = XPopup.Builder(context).asCustom(customHomeAdsPop)
        basePopupView.show()
    }

    /**
     * 获取/editorBrandIcon/list,获取设备LOGO
     */
    fun getDeviceLogoList(
        context: Context, alias: String, callback: ((MutableList<DeviceListBean>?) -> Unit)? = null
    ) {
        val params = ParamsString("app/editorBrandIcon/list").add("alias", alias)
        // This subscription has no lifecycle binding. The optional callback receives the list on
        // success and null on any error, which lets callers tell a failure apart from an empty
        // list.
        RxHttp.postJson(params.url).addAll(params.param)
            .toObservableResponseList<DeviceListBean>(DeviceListBean::class.java)
            .subscribe({
                callback?.invoke(it)
            }) { callback?.invoke(null) }
    }
}
