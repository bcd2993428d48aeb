/*
 * Uploads a local file to Alibaba Cloud OSS in two steps. It first asks the app server at
 * "app/oss/getPath" for an endpoint, bucket and object filename, then builds an OSSClient whose
 * credential provider asks the server to sign each request string. uploadFile does this with
 * RxHttp observables and reports the result through callbacks, saving oss_view as the OSS root
 * first. syncUploadFile does the same with an awaited request and a blocking put, and returns the
 * object key. Both versions build the key as the server filename plus the local file's extension,
 * and take the MIME type from getMimeTypeByPath.
 */
package com.briviza.photoframe.util

import android.content.Context
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.common.auth.OSSCustomSignerCredentialProvider
import com.alibaba.sdk.android.oss.model.ObjectMetadata
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.luck.picture.lib.utils.MediaUtils
import com.orhanobut.logger.Logger
import com.briviza.photoframe.base.ParamsString
import com.briviza.photoframe.bean.AuthBean
import com.briviza.photoframe.bean.AuthData
import com.briviza.photoframe.bean.OssBean
import java.io.File
import java.io.Serializable
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

class OssUtil : Serializable {
    companion object {
        @JvmStatic
        val instance: OssUtil
            get() = SingletonHolder.mInstance
    }

    //单例持有静态实例
    private object SingletonHolder {
        val mInstance: OssUtil = OssUtil()
    }

    //反序列化时返回同一单例
    private fun readResolve(): Any {
        return SingletonHolder.mInstance
    }

    /**
     * Entries are matched against the end of the path in getMimeTypeByPath, so only the dotted
     * extensions act as suffixes.
     */
    private val audioTypeArray = arrayOf(
        ".amr", "audio/amr",
        ".wav", "audio/x-wav",
        ".mp3", "audio/mpeg",
        ".ogg"
    )

    //oss上传文件
    @JvmOverloads
    fun uploadFile(
        context: Context,
        path: String?,
        type: Int,
        progressCallback: ((progress: Int) -> Unit)? = null,
        callback: ((Boolean, msg: String) -> Unit)
    ) {
        // A blank or missing file is rejected through the callback, and no server call is made.
        if (path.isNullOrBlank() || !File(path).exists()) {
            callback(false, "上传文件路径不存在！")
            return
        }

        // The type number is sent as a string parameter and chooses the server-side path the
        // upload goes to.
        val params = ParamsString("app/oss/getPath").add("type", "$type")
        RxHttp.postJson(params.url).addAll(params.param)
            .toObservableResponse(OssBean::class.java)
            .subscribe({
                // A non-blank endpoint is the only check that the response is usable. oss_view is
                // stored before the upload starts, so it is saved even if the put later fails.
                if (!it.endpoint.isNullOrBlank()) {
                    Preferences.setOssRoot(context, it.oss_view)
                    getStsToken(context, it, path, callback, progressCallback)
                } else {
                    callback(false, "返回信息为空！")
                }
            }, {
                // Network or parse failures reach the caller with the exception message, or an
                // empty string if there is none.
                callback(false, it.message ?: "")
            })
    }

    //签名并上传文件
    private fun getStsToken(
        context: Context,
        bean: OssBean,
        path: String,
        callback: ((Boolean, msg: String) -> Unit),
        progressCallback: ((progress: Int) -> Unit)? = null
    ) {
        val credentialProvider: OSSCustomSignerCredentialProvider =
            object : OSSCustomSignerCredentialProvider() {
                // The SDK calls this for each request it has to sign. syncRequest makes the
                // subscribe run before the return, so sign is set in time. A blank or failed
                // server reply falls back to the unsigned content, and blank content returns an
                // empty string.
                override fun signContent(content: String?): String {
                    //服务端自己通过库计算原始串的签名，并且把签名后的字符串返回给SDK
                    var sign = ""
                    if (!content.isNullOrBlank()) {
                        RxHttp.postJson("app/oss/sign").addAll(
                            ParamsString("app/oss/sign").add("content", content).param
                        ).toObservableResponse(AuthData::class.java).syncRequest()
                            .subscribe({
                                val auth = it.auth
                                sign = if (auth.isNullOrBlank()) content else auth
                            }, {
                                sign = content
                            })
                    }
                    return sign
                }
            }

        val oss = OSSClient(
            context,
            bean.endpoint,
            credentialProvider
        )

        // Both values start null, so metadata is always created fresh and put is always built by
        // the null branch below.
        var metadata: ObjectMetadata? = null
        var put: PutObjectRequest? = null
        //设置文件格式
        if (metadata == null) {
            metadata = ObjectMetadata()
        }
        metadata!!.contentType = getMimeTypeByPath(path)

        // For example, "/sdcard/DCIM/a.png" gives "png", and with filename "abc" the key becomes
        // "abc.png". A path with no dot falls back to "jpg".
        val extra = if (path.contains(".")) {
            //上传文件的后缀名
            path.substringAfterLast(".")
        } else {
            "jpg"
        }
        val name = "${bean.filename}.$extra"

        when (put) {
            null -> {
                put = PutObjectRequest(bean.bucket, name, path, metadata)
            }
            else -> {
                put!!.bucketName = bean.bucket
                put!!.objectKey = name
                put!!.uploadFilePath = path
                put!!.metadata = put!!.metadata
            }
        }

        //进度条
        put!!.progressCallback =
            OSSProgressCallback<PutObjectRequest> { _, currentSize, totalSize ->
                progressCallback?.let { it((currentSize.toFloat() / totalSize * 100f).toInt()) }
            }
        // The progress listener set above turns bytes into a percentage: 512 of 2048 bytes gives
        // 25.
        oss.asyncPutObject(put, object :
            OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
            override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
                // The callback gets the object key, not a full URL.
                callback(true, name)
            }

            override fun onFailure(
                request: PutObjectRequest?,
                clientException: ClientException?,
                serviceException: ServiceException?
            ) {
                // Only the client exception's message is passed on, so a server-side rejection
                // gives the callback an empty message.
                Logger.t("frag").i("oss-----asyncPutObject---->${clientException?.message}")
                callback(false, clientException?.message ?: "")
            }

        })
    }

    //oss上传文件
    @Throws(ClientException::class, ServiceException::class)
    suspend fun syncUploadFile(
        context: Context?,
        path: String?,
        type: Int
    ): String {
        // Unlike uploadFile, errors here are thrown to the coroutine caller instead of being
        // reported through a callback.
        if (path.isNullOrBlank() || !File(path).exists()) {
            throw Exception("上传文件路径不存在！")
        }

        // await throws on network or parse failure. There is no endpoint check here, so an empty
        // response only fails later, inside the OSS client.
        val response = RxHttp.postForm("app/oss/getPath").addAll(
            ParamsString().add("type", "$type").param
        ).toAwaitResponse<OssBean>().await()

        return syncGetStsToken(context, response, path)
    }

    //签名并同步上传文件
    private fun syncGetStsToken(
        context: Context?,
        bean: OssBean,
        path: String
    ): String {
        val credentialProvider: OSSCustomSignerCredentialProvider =
            object : OSSCustomSignerCredentialProvider() {
                // This signer uses a GET request and reads the signature from content.auth. It
                // keeps the same fallback to the raw content.
                override fun signContent(content: String?): String {
                    //服务端自己通过库计算原始串的签名，并且把签名后的字符串返回给SDK
                    var sign = ""
                    if (!content.isNullOrBlank()) {
                        RxHttp.get("app/oss/sign").add("content", content).toObservable(
                            AuthBean::class.java
                        ).syncRequest().subscribe({
                            val auth = it.content?.auth
                            sign = if (auth.isNullOrBlank()) content else auth
                        }, {
                            sign = content
                        })
                    }
                    return sign
                }
            }

        val oss = OSSClient(
            context,
            bean.endpoint,
            credentialProvider
        )

        //设置文件格式
        val put: ObjectMetadata = ObjectMetadata()
        put.contentType = getMimeTypeByPath(path)

        val extra = if (path.contains(".")) {
            //上传文件的后缀名
            path.substringAfterLast(".")
        } else {
            "jpg"
        }
        val name = "${bean.filename}.$extra"

        // apply sets the same values the constructor already received.
        val putReq = PutObjectRequest(bean.bucket, name, path, put).apply {
            bucketName = bean.bucket
            objectKey = name
            uploadFilePath = path
            metadata = put
        }

        // putObject blocks the calling thread until the upload finishes or throws. syncUploadFile
        // does not switch dispatchers, so this runs on whichever thread the caller's coroutine
        // uses.
        oss.putObject(putReq)
        return name
    }

    //根据文件路径 获取MIME类型
    private fun getMimeTypeByPath(path: String): String {
        if (path.isBlank()) {
            return ""
        }
        audioTypeArray.forEach {
            if (path.endsWith(it))
                // For example, ".wav" matches "x.wav" and gives "audio/wav".
                return "audio${it.replace(".", "/")}"
        }
        // Any other extension, such as .jpg or .mp4, is resolved by the picture library's
        // MediaUtils.
        return MediaUtils.getMimeTypeFromMediaUrl(path)
    }
}
