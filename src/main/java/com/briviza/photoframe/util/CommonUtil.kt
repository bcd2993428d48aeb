/*
 * Shared Android helpers for a photo-frame app. They cover cache and output file paths, copying
 * images into the system gallery, bitmap saving, scaling and rotation, user-session persistence,
 * SDK start-up, and formatting of EXIF, colour and location values. File helpers build a path with
 * getRandom*Path, write a bitmap there with saveBitmapToFile, and can then publish it through
 * scanFile or savePhotoToGallery. Session helpers write the same Preferences keys with different
 * rules: saveLoginInfo marks a login, refresh and init correct a live session, and clearUserInfo
 * ends it. Photo-info boxing methods copy editor parameters into a PhotoInfo, using the shutter
 * and geo formatters defined further down.
 */
package com.briviza.photoframe.util

import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.res.ResourcesCompat

import com.drew.lang.GeoLocation
import com.google.gson.Gson
import com.orhanobut.logger.Logger
import com.qq.e.comm.managers.GDTAdSdk
import com.rxjava.rxlife.lifeOnMain
import com.briviza.photoframe.R
import com.briviza.photoframe.isEmptyOrElse
import com.briviza.photoframe.isLogin
import com.briviza.photoframe.openAct
import com.briviza.photoframe.toast
import com.briviza.photoframe.base.BaseActivity
import com.briviza.photoframe.base.ParamsString
import com.briviza.photoframe.bean.AddressBean
import com.briviza.photoframe.bean.CustomParamsBean
import com.briviza.photoframe.bean.DeviceIconBean
import com.briviza.photoframe.bean.EditTemplateThemeBean
import com.briviza.photoframe.bean.PhotoInfo
import com.briviza.photoframe.bean.TemplateBean
import com.briviza.photoframe.bean.TipBean
import com.briviza.photoframe.bean.UserBean
import com.briviza.photoframe.event.ModelChooseEvent
import com.briviza.photoframe.event.RefreshUserInfoEvent
import com.briviza.photoframe.activity.VipPayActivity
import com.briviza.photoframe.view.CustomConfirmPop
import com.lxj.xpopup.XPopup
import com.tencent.bugly.crashreport.CrashReport
import com.xuexiang.xupdate.XUpdate

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.nio.channels.FileChannel
import java.util.Locale

import kotlin.math.abs
import kotlin.math.round

import org.greenrobot.eventbus.EventBus

import rxhttp.RxHttp

/**
 * Holds no fields, so every helper is stateless and can be called from any caller. Persistent
 * values live only in Preferences and MediaStore.
 */
object CommonUtil {

    // 扫描指定文件
    fun scanFile(
        context: Context,
        filePath: String,
        callback: ((Boolean) -> Unit)? = null
    ) {
        // A missing source file is reported as false at once, before any gallery or scanner work.
        if (!File(filePath).exists()) {
            callback?.invoke(false)
        } else {
            // From Android Q a copy of the file is inserted into MediaStore. Below Q the file
            // already sits in public DCIM (see the path helpers), so a scan broadcast is enough.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                savePhotoToGallery(context, File(filePath), callback)
            } else {
                context.sendBroadcast(
                    Intent(
                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        Uri.fromFile(File(filePath))
                    )
                )
                // Reports true as soon as the broadcast is sent; it does not wait for the scan to
                // finish.
                callback?.invoke(true)
            }
        }
    }

    /**
     * Uses mkdir rather than mkdirs because cacheDir already exists. The File is returned even if
     * creation fails, so callers must cope with a missing directory.
     */
    fun getFrameCacheDir(context: Context): File {
        val frameDir = File(context.cacheDir, "frame")
        if (!frameDir.exists()) {
            frameDir.mkdir()
        }
        return frameDir
    }


    fun getDeviceCacheDir(context: Context): File {
        val deviceDir = File(context.cacheDir, "device")
        if (!deviceDir.exists()) {
            deviceDir.mkdir()
        }
        return deviceDir
    }

    /**
     * Calls getFrameCacheDir first so the parent exists before the single-level mkdir, giving
     * cacheDir/frame/<id>.
     */
    fun getRepairTaskCacheDirById(context: Context, id: String): File {
        val taskDir = File(CommonUtil.getFrameCacheDir(context), id)
        if (!taskDir.exists()) {
            taskDir.mkdir()
        }
        return taskDir
    }

    /**
     * Private counterpart under filesDir/frame, which survives cache clearing.
     */
    private fun getRepairFileDir(context: Context): File {
        val frameDir = File(context.filesDir, "frame")
        if (!frameDir.exists()) {
            frameDir.mkdir()
        }
        return frameDir
    }

    /**
     * 获取一个随机的图片保存路径（零存储权限分区）
     */
    fun getRandomRepairPhotoPath(context: Context, photoUrl: String? = null): String {
        val filePrefix =
            if (photoUrl.isNullOrBlank()) "jpg" else photoUrl.substringAfterLast(".")
                .isEmptyOrElse("jpg")
        // Name pattern is frame_<getRandomString(5)>_<current millis>.<ext>, so two calls in the
        // same millisecond still differ by the random part.
        val filename = "frame_" + StringUtils.getRandomString(5) + "_" + System.currentTimeMillis() + "." + filePrefix
        // Q and later use app-private filesDir/Frame, which needs no storage permission. Older
        // versions write to public DCIM/Frame so the scanner can index the file in place.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val parentDir = File(context.filesDir, "Frame")
            if (!parentDir.exists()) parentDir.mkdirs()
            File(parentDir, filename).absolutePath
        } else {
            val parentDir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Frame")
            if (!parentDir.exists()) parentDir.mkdirs()
            parentDir.toString() + "/" + filename
        }
    }

    /**
     * 获取一个随机的图片保存路径（零存储权限分区）
     */
    fun getRandomPhotoCachePath(context: Context, photoUrl: String? = null): String {
        // Same naming as getRandomRepairPhotoPath. The difference is that on Q and later the file
        // lands in the clearable cache directory cacheDir/frame.
        val filePrefix =
            if (photoUrl.isNullOrBlank()) "jpg" else photoUrl.substringAfterLast(".")
                .isEmptyOrElse("jpg")
        val filename = "frame_" + StringUtils.getRandomString(5) + "_" + System.currentTimeMillis() + "." + filePrefix
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val parentDir = CommonUtil.getFrameCacheDir(context)
            File(parentDir, filename).absolutePath
        } else {
            val parentDir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Frame")
            if (!parentDir.exists()) parentDir.mkdirs()
            parentDir.toString() + "/" + filename
        }
    }

    /**
     * 获取一个随机的图片保存路径（零存储权限分区）
     */
    fun getRandomDeviceCachePath(context: Context, photoUrl: String? = null): String {
        // Device images default to "png" and always go to cacheDir/device, whatever the API level.
        val filePrefix =
            if (photoUrl.isNullOrBlank()) "png" else photoUrl.substringAfterLast(".")
                .isEmptyOrElse("png")
        val filename = "device_" + StringUtils.getRandomString(5) + "_" + System.currentTimeMillis() + "." + filePrefix

        val parentDir = CommonUtil.getDeviceCacheDir(context)
        return File(parentDir, filename).absolutePath

    }


    // 保存图片到本地手机相册
    fun savePhotoToGallery(
        mContext: Context,
        file: File,
        callback: ((Boolean) -> Unit)? = null
    ) {
        // Inserts a MediaStore row under DCIM/Frame, streams the file into it, then publishes it.
        // Any failure after the insert deletes the row, so no empty gallery entry is left behind,
        // and the callback fires exactly once on every path.
        val contentValues = ContentValues()
        val resolver = mContext.contentResolver

        contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, file.name)
        contentValues.put(MediaStore.Images.Media.MIME_TYPE, getMimeType(file))
        contentValues.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/Frame")
        // DATE_ADDED and DATE_MODIFIED are in seconds while DATE_TAKEN is in milliseconds, so both
        // units are derived from one timestamp to keep them consistent.
        val nowMillis = System.currentTimeMillis()
        val nowSec = nowMillis / 1000
        contentValues.put(MediaStore.MediaColumns.DATE_ADDED, nowSec)
        contentValues.put(MediaStore.MediaColumns.DATE_MODIFIED, nowSec)
        contentValues.put(MediaStore.MediaColumns.DATE_TAKEN, nowMillis)

        val isAndroidQ = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
        if (isAndroidQ) {
            // IS_PENDING=1 hides the item from other apps until the bytes are fully written. It is
            // cleared further down only on success.
            contentValues.put(MediaStore.Images.Media.IS_PENDING, 1)
        }
        val extState = Environment.getExternalStorageState()
        // Falls back to the internal collection when external storage is not mounted.
        val collection = if (extState == Environment.MEDIA_MOUNTED) {
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        } else {
            MediaStore.Images.Media.INTERNAL_CONTENT_URI
        }
        // An insert that throws or returns null means no row exists, so the method returns without
        // any cleanup delete.
        val uri: Uri? = try {
            resolver.insert(collection, contentValues)
        } catch (e: Throwable) {
            e.printStackTrace()
            callback?.invoke(false)
            return
        }
        if (uri == null) {
            callback?.invoke(false)
            return
        }
        var success = true
        var outputStream: OutputStream? = null
        var bis: BufferedInputStream? = null
        // Copies in 4096-byte chunks until read returns -1. A null output stream marks failure
        // without throwing.
        try {
            bis = BufferedInputStream(FileInputStream(file))
            outputStream = resolver.openOutputStream(uri)
            if (outputStream != null) {
                val buffer = ByteArray(4096)
                var len: Int
                len = bis.read(buffer)
                while (len != -1) {
                    outputStream.write(buffer, 0, len)
                    len = bis.read(buffer)
                }
                outputStream.flush()
            } else {
                success = false
            }
        } catch (e: Throwable) {
            // On a write error both streams are closed and the half-written row is deleted before
            // reporting false.
            e.printStackTrace()
            try {
                outputStream?.close()
                bis?.close()
            } catch (e1: IOException) {
                e1.printStackTrace()
            }
            try {
                resolver.delete(uri, null, null)
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
            callback?.invoke(false)
            return
        }
        // A failure while closing still counts as failure, because buffered bytes may not have
        // reached the provider.
        try {
            outputStream?.close()
            bis?.close()
        } catch (e: IOException) {
            e.printStackTrace()
            success = false
        }

        // Clearing IS_PENDING is what makes the finished image visible in the gallery on Q and
        // later.
        if (success && isAndroidQ) {
            val updateValues = ContentValues()
            updateValues.put(MediaStore.Images.Media.IS_PENDING, 0)
            resolver.update(uri, updateValues, null, null)
        }

        // On devices matched by isHuaweiDevice, an extra scanner broadcast is sent for the new
        // URI.
        if (success && isHuaweiDevice()) {
            refreshMediaStoreForHuawei(mContext, uri)
        }

        // Covers the null-output-stream and close-failure cases, which reach this point with
        // success=false.
        if (!success) {
            try {
                resolver.delete(uri, null, null)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        callback?.invoke(success)

    }

    /**
     * Sends the scan broadcast now and again 300 ms later on the main looper. Errors are only
     * printed, so publishing is never reported as failed because of this step.
     */
    private fun refreshMediaStoreForHuawei(context: Context, uri: Uri) {
        try {
            context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri))
            
            val delayMillis = 300L
            Handler(Looper.getMainLooper()).postDelayed({
                context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri))
            }, delayMillis)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Matches a fixed manufacturer or brand string, case-insensitively.
     */
    private fun isHuaweiDevice(): Boolean {
        return "HUAWEI".equals(Build.MANUFACTURER, ignoreCase = true) ||
               "HUAWEI".equals(Build.BRAND, ignoreCase = true)
    }

    private fun getMimeType(file: File): String {
        val extension = file.extension.lowercase(Locale.ROOT)
        return when(extension) {
            "jpg" -> "image/jpeg"
            "png" -> "image/png"
            "jpeg" -> "image/jpeg"
            else -> "image/*"
        }
    }

    fun copyTextToClipboard(context: Context, text: String) {
        // Replaces the primary clip with a plain-text clip labelled "text".
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("text", text)
        clipboard.setPrimaryClip(clip)
    }


    /**
     * getPackageInfo throws NameNotFoundException for an absent package, and that case is turned
     * into false.
     */
    private fun isPkgInstalled(context: Context, pkgName: String): Boolean {
        return try {
            context.packageManager.getPackageInfo(pkgName, 0) != null
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            false
        }
    }



    /**
     * fontName is an asset path. A null context, a blank name or an asset that fails to load all
     * fall back to Typeface.DEFAULT.
     */
    fun getFontByName(context: Context? = null, fontName: String?): Typeface {
        if (context == null || fontName.isNullOrBlank()){
            return Typeface.DEFAULT
        }
        return try {
            Typeface.createFromAsset(context.assets, fontName.toString())
        }catch (e: Exception){
            Typeface.DEFAULT
        }
    }

    fun openExternalWeb(context: Context, url: String?, callback: ((Boolean) -> Unit)? = null) {
        // A blank URL only shows a toast; the callback is not invoked in this case.
        if (url.isNullOrBlank()){
            Toast.makeText(context, "跳转链接为空！", Toast.LENGTH_SHORT).show()
            return
        }
        try {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.parse(url.trim())
            // startActivity throws when no app handles the URI. The catch shows the exception
            // message and reports false.
            context.startActivity(intent)
            callback?.invoke(true)
        } catch (e: Exception) {
            Toast.makeText(context, e.message, Toast.LENGTH_SHORT).show()
            callback?.invoke(false)
        }
    }

    /**
     * When not logged in, the method returns at once and the listener is never called. Otherwise
     * it posts to the refresh endpoint. On success the result goes through initUserInfo before the
     * listener sees it, and on error the listener receives null.
     */
    fun refreshLocalUserInfo(context: Context, listener: ((UserBean?) -> Unit)? = null){
        if (!context.isLogin) {
            return
        }
        val params = ParamsString("app/auth/refresh")
        RxHttp.postJson(params.url)
            .addAll(params.param)
            .toObservableResponse(UserBean::class.java)
            .subscribe({
                // initUserInfo re-checks the login flag, so a logout that happens while the
                // request is in flight is not undone.
                CommonUtil.initUserInfo(context, it)
                listener?.invoke(it)
            }, {
                listener?.invoke(null)
            })
    }

    /**
     * The only helper that sets the login flag from a fresh login. The device id is written even
     * when it is null. RefreshUserInfoEvent(true) is posted so subscribers reload the user state.
     */
    fun saveLoginInfo(context: Context, bean: UserBean) {
        Preferences.setUserInfo(context, Gson().toJson(bean))
        Preferences.setToken(context, bean.token)
        Preferences.setIsLogin(context, true)
        Preferences.setUserLevel(context, bean.vip ?: 0)
        Preferences.setDeviceId(context, bean.deviceId)
        EventBus.getDefault().post(RefreshUserInfoEvent(true))
    }

    /**
     * Overwrites the stored user JSON, token and level without touching the login flag. The token
     * is written even if blank, but a blank device id keeps the stored one.
     */
    fun refreshLocalUserInfo(context: Context, bean: UserBean) {
        // 用户信息矫正
        Preferences.setUserInfo(context, Gson().toJson(bean))
        Preferences.setToken(context, bean.token)
        Preferences.setUserLevel(context, bean.vip ?: 0)
        if (!bean.deviceId.isNullOrBlank()){
            Preferences.setDeviceId(context, bean.deviceId)
        }
    }

    /**
     * With forceUpdate=false, an already logged-out state is left alone. The stored device id is
     * kept, so it survives logout.
     */
    fun clearUserInfo(context: Context, forceUpdate: Boolean = false) {
        if (!Preferences.isLogin(context) && !forceUpdate) {
            return
        }
        // 用户信息矫正
        Preferences.setIsLogin(context, false)
        Preferences.setUserLevel(context, 0)
        Preferences.setUserInfo(context, "")
        Preferences.setToken(context, "")
    }

    /**
     * Applies a server copy only while a session is active. A blank token or device id keeps the
     * stored value, and vip null maps to level 0.
     */
    fun initUserInfo(context: Context, bean: UserBean?) {
        bean ?: return
        if (!Preferences.isLogin(context)) {
            return
        }
        // 用户信息矫正
        if (!bean.deviceId.isNullOrBlank()){
            Preferences.setDeviceId(context, bean.deviceId)
        }
        if (!bean.token.isNullOrBlank()){
            Preferences.setToken(context, bean.token)
        }

        Preferences.setUserInfo(context, Gson().toJson(bean))
        Preferences.setIsLogin(context, true)
        Preferences.setUserLevel(context, bean.vip ?: 0)
    }

    /**
     * Configures the update checker with the common request parameters, a custom parser and OkHttp
     * transport, then starts crash reporting and the ad SDK. Pass the Application, since every SDK
     * keeps the context.
     */
    fun initSDK(context: Application) {
        // 注册更新SDK
        XUpdate.get()
            .debug(false)
            .isWifiOnly(false)
            .isGet(false)
            .isAutoMode(false)
            .params(ParamsString().param.toMap())
            .setOnUpdateFailureListener { e ->
                // 根据不同的错误做不同的处理
                if (e.code != 2004
                ) {
                    // Failures with code 2004 are skipped; all other update errors are logged
                    // under the "frag" tag.
                    Logger.t("frag").i("xUpdate----error---->${e.detailMsg}")
                }
            } //自定义的全局异常处理器
            .setIUpdateParser(CustomUpdateParse(context)) //设置为不支持静默安装
            .supportSilentInstall(false)
            .setIUpdateHttpService(OKHttpUpdateHttpService())
            .init(context)
        // 注册Bugly
        CrashReport.initCrashReport(
            context.applicationContext,
            "YOUR_BUGLY_APP_ID",
            false
        ) // 注册广点通
        // initWithoutStart must run before start. Both start callbacks are empty, so a failed ad
        // SDK start has no effect on the app.
        GDTAdSdk.initWithoutStart(context, "YOUR_GDT_APP_ID")
        GDTAdSdk.start(object : GDTAdSdk.OnStartListener{
            override fun onStartFailed(e: java.lang.Exception?) {

            }

            override fun onStartSuccess() {

            }
        })

    }

    /**
     * Sends an ACTION_SEND plain-text intent directly, without a chooser or error handling.
     */
    fun shareText(context: Context, text: String) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.putExtra(Intent.EXTRA_TEXT, text)
        intent.type = "text/plain"
        context.startActivity(intent)
    }

    fun skipToAppStore(context: Context, pkgName: String = context.packageName) {
        try {
            val uri = Uri.parse("market://details?id=${pkgName}")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the
            // application context rather than an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.applicationContext.startActivity(intent)
        } catch (e: java.lang.Exception) {
            context.toast("找不到应用市场。")
        }
    }

    fun saveBitmapToFile(
        context: Context,
        bitmap: Bitmap?,
        savePath: String? = null,
        callback: ((String) -> Unit)? = null
    ) {
        // A null bitmap reports the empty string, which is the same failure value used by the
        // catch branch.
        if (bitmap == null) {
            callback?.invoke("")
            return
        }
        try {
            // Without an explicit path, a new one comes from getRandomRepairPhotoPath, which also
            // creates the parent directory.
            val saveFilePath = ((if (savePath.isNullOrBlank()) getRandomRepairPhotoPath(context) else savePath))
            val file = File(saveFilePath)
            val out = BufferedOutputStream(FileOutputStream(file))
            val saved = out.use {
                // The suffix check is case-insensitive, so "x.PNG" is saved losslessly as PNG.
                // Every other suffix becomes JPEG at quality 100.
                val ok = if (saveFilePath.endsWith(".png", true)){
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out) // PNG后缀保存为PNG
                }else{
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                }
                out.flush()
                ok
            }
            // The callback gets the path only if compress returned true. The use block closes the
            // stream even when compress throws.
            callback?.invoke(if (saved) saveFilePath else "")
        }catch (e: Throwable){
            e.printStackTrace()
            Logger.t("frag").i("saveFail----------->" + e.message)
            callback?.invoke("")
        }
    }

    /**
     * Same encoding rules as saveBitmapToFile but with a caller-given path, no callback and no
     * result. Failures are only logged.
     */
    fun saveBitmapToFileSync(
        context: Context,
        bitmap: Bitmap?,
        savePath: String
    ) {
        if (bitmap == null) {
            return
        }
        try {
            val saveFilePath = savePath
            val file = File(saveFilePath)
            val out = BufferedOutputStream(FileOutputStream(file))
            out.use {
                if (saveFilePath.endsWith(".png", true)){
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out) // PNG后缀保存为PNG
                }else{
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                }
                out.flush()
            }
        }catch (e: Exception){
            e.printStackTrace()
            Logger.t("frag").i("saveFail----------->" + e.message)
        }
    }

    /**
     * Scales each axis on its own, so the aspect ratio is not kept. For example 200×100 to 100×100
     * uses factors 0.5 and 1.0, and filtering is on.
     */
    fun getScaleBitmap(bm: Bitmap, width: Int, height: Int): Bitmap {
        val srcWidth = bm.width
        val srcHeight = bm.height
        // 计算缩放比例
        val scaleWidth = width.toFloat() / srcWidth
        val scaleHeight = height.toFloat() / srcHeight
        // 取得想要缩放的matrix参数
        val matrix = Matrix()
        matrix.postScale(scaleWidth, scaleHeight)
        // 得到新的图片
        return Bitmap.createBitmap(bm, 0, 0, srcWidth, srcHeight, matrix, true)
    }

    fun rotateBitmap(bitmap: Bitmap, degrees: Int): Bitmap? {
        // Normalises any angle into 0..359. For example -90 becomes 270, and 450 becomes 90.
        var reDegree = degrees % 360
        if (reDegree < 0) {
            reDegree += 360
        }
        // A zero turn or a recycled bitmap returns the same instance, so callers must not assume
        // they get a new one.
        if (reDegree == 0 || bitmap.isRecycled){
            return bitmap
        }else{
            try {
                val matrix = Matrix()
                matrix.postRotate(reDegree.toFloat())
                return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
            }catch (e: Throwable) {
                // Any failure in createBitmap, including running out of memory, yields null
                // instead of throwing.
                return null
            }
        }
    }

    /**
     * Uses reflection on TextView's private mCursorDrawableRes and mEditor, and on the editor's
     * mCursorDrawable. It loads the cursor drawable, tints it and stores it back. If any field is
     * missing, the exception is printed and the cursor is left as it was.
     */
    fun setCursorColor(editText: EditText, color: Int) {
        try {
            val cursorResField = TextView::class.java.getDeclaredField("mCursorDrawableRes")
            cursorResField.isAccessible = true
            val resId = cursorResField.getInt(editText)
            val editorField = TextView::class.java.getDeclaredField("mEditor")
            editorField.isAccessible = true
            val editor = editorField[editText]
            val cursorDrawableField = editor.javaClass.getDeclaredField("mCursorDrawable")
            cursorDrawableField.isAccessible = true
            val drawable =
                ResourcesCompat.getDrawable(editText.context.resources, resId, null)
            // BlendModeColorFilter is used from Q and the PorterDuff overload before it. Both tint
            // the drawable with SRC_IN.
            val ds = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                drawable?.colorFilter = BlendModeColorFilter(color, BlendMode.SRC_IN)
                arrayOf(
                    drawable,
                    drawable
                )
            }else{
                drawable?.setColorFilter(
                    color,
                    PorterDuff.Mode.SRC_IN
                )
                arrayOf(
                    drawable,
                    drawable
                )
            }
            // The same tinted drawable fills both slots of the editor's cursor drawable array.
            cursorDrawableField[editor] = ds
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Copies through FileChannel.transferTo and returns the result. It also reports it through the
     * callback, which is invoked only once the copy is attempted.
     */
    fun copyFile(
        srcPath: String?,
        destPath: String?,
        callback: ((Boolean) -> Unit)?
    ): Boolean {
        // Blank paths return false before the callback can ever run.
        if (srcPath.isNullOrBlank() || destPath.isNullOrBlank()) return false
        val srcFile = File(srcPath)
        val dstFile = File(destPath)
        var state = false
        val createState = try {
            dstFile.createNewFile()
        } catch (e: IOException) {
            e.printStackTrace()
            return false
        }
        // createNewFile returns false when the destination already exists, so the method stops
        // here without calling the callback.
        if (!createState) return false
        var inChannel: FileChannel? = null
        var outChannel: FileChannel? = null
        try {
            inChannel = FileInputStream(srcFile).channel
            outChannel = FileOutputStream(dstFile).channel
            // The whole source length is passed to a single transferTo call, starting at offset 0.
            inChannel.transferTo(0, inChannel.size(), outChannel)
            state = true
            return true
        } catch (e: IOException) {
            e.printStackTrace()
            return false
        } finally {
            try {
                inChannel?.close()
                outChannel?.close()
                // Runs in finally, so the callback sees state=false when the transfer threw. A
                // close failure skips the callback.
                callback?.invoke(state)
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }


    /**
     * Overwrites every camera field, null included, from the config. Missing or unparsable
     * coordinates fall back to fixed defaults, stored as 6-decimal strings.
     */
    fun boxCustomParamsToPhotoInfo(
        currentInfo: PhotoInfo?,
        params: CustomParamsBean
    ) {
        currentInfo ?: return
        val extractConfig = params.config

        val cameraParam = extractConfig?.cameraParam
        currentInfo.device = cameraParam?.name
        currentInfo.focalLength = cameraParam?.focal
        currentInfo.aperture = cameraParam?.apert
        currentInfo.exposureTime = cameraParam?.shutter
        currentInfo.iso = cameraParam?.iso
        
        val location = extractConfig?.location
        val lat = location?.lat?.toDoubleOrNull() ?: 29.56
        val lng = location?.lng?.toDoubleOrNull() ?: 106.55
        currentInfo.latitude  = formatGeoForStorage(lat)
        currentInfo.longitude = formatGeoForStorage(lng)
        // The user name is always reset to empty, whatever the params hold.
        currentInfo.userName = ""

        val brandIcon = extractConfig?.brandIcon
        // A null brand icon clears any existing logo. Otherwise a new DeviceIconBean is built from
        // the cover and design URLs, tinted with the brand colour.
        if (brandIcon == null) {
            currentInfo.logo = null
        } else {
            val icon = DeviceIconBean(
                "local",
                brandIcon.coverUrl,
                brandIcon.designUrl
            )
            icon.tint = brandIcon.color
            currentInfo.logo = icon
        }
    }

    /**
     * Unlike the custom-params version, the device name, shutter and date are overwritten only
     * when the template supplies a usable value. Focal length, aperture and ISO are always
     * replaced, even with null.
     */
    fun boxTemplateParamsToPhotoInfo(
        currentInfo: PhotoInfo?,
        params: EditTemplateThemeBean
    ) {
        currentInfo ?: return
        val exif = params.exif
        val deviceName = params.deviceName?.currentText
        // A blank device name keeps the device already stored in the PhotoInfo.
        if (!deviceName.isNullOrBlank()) {
            currentInfo.device = deviceName
        }
        currentInfo.focalLength = exif?.focal
        currentInfo.aperture = exif?.apert
        val shutter = exif?.shutter
        // The shutter text is normalised, so "0.004" is stored as "1/250".
        if (!shutter.isNullOrBlank()) {
            currentInfo.exposureTime = normalizeShutter(shutter)
        }
        currentInfo.iso = exif?.iso
        val location = params.location
        val lat = location?.lat?.toDoubleOrNull() ?: 29.56
        val lng = location?.lng?.toDoubleOrNull() ?: 106.55
        currentInfo.latitude  = formatGeoForStorage(lat)
        currentInfo.longitude = formatGeoForStorage(lng)
        currentInfo.userName = ""
        val time = params.shootTime?.timeInMillis ?: 0L
        // A missing shoot time maps to 0 and leaves the existing date in place.
        if (time > 0L) currentInfo.date = time

        val brandIcon = params.brandIcon
        if (brandIcon == null) {
            currentInfo.logo = null
        } else {
            val icon = DeviceIconBean(
                "local",
                brandIcon.defaultUrl,
                brandIcon.url
            )
            icon.tint = brandIcon.color
            currentInfo.logo = icon
        }
    }


    /**
     * Shows the progress dialog, then asks the server whether the template may be used. The
     * subscription is tied to the activity and delivers on the main thread. Status 0 posts
     * ModelChooseEvent and closes the activity. Any other status shows the server tip, or a
     * default text, in a confirm popup.
     */
    private fun getCameraChooseAuth(
        act: BaseActivity,
        item: TemplateBean
    ) {
        act.progressDialog.show()
        val params = ParamsString("app/cameraFrame/functionAuth").add("id", item.id ?: "")
        RxHttp.postJson(params.url)
            .addAll(params.param)
            .toObservableResponse(TipBean::class.java)
            .lifeOnMain(act)
            .subscribe({
                act.progressDialog.dismiss()
                // The dialog is dismissed on both the success and the error path, so it cannot
                // stay on screen.
                if (it.status == 0) {
                    EventBus.getDefault().post(ModelChooseEvent(item))
                    act.finish()
                } else {
                    XPopup.Builder(act)
                        .asCustom(
                            CustomConfirmPop(
                                act,
                                act.getString(R.string.kind_tips),
                                it.tips.isEmptyOrElse("升级会员，无限使用模板。"),
                                {
                                    // Here it is the popup's confirm flag. Confirming opens
                                    // VipPayActivity.
                                    if (it) {
                                        act.openAct(VipPayActivity::class.java)
                                    }
                                })
                        )
                        .show()
                }
            }, {
                act.progressDialog.dismiss()
                act.toast("获取授权失败，请重试！")
            })
    }

    /**
     * Maps style codes 1 to 3 to hex colours, and anything else, including null, to the empty
     * string. getStyleFromColorValue is its inverse.
     */
    fun getColorValueFromStyle(style: Int?): String {
        return when(style){
            1 -> "#FFFFFF"
            2 -> "#CCCCCC"
            3 -> "#000000"
            else -> ""
        }
    }

    /**
     * The match is exact and case-sensitive, so "#ffffff" gives 0, the same as an unknown colour.
     */
    fun getStyleFromColorValue(color: String?): Int {
        return when(color){
            "#FFFFFF" -> 1
            "#CCCCCC" -> 2
            "#000000" -> 3
            else -> 0
        }
    }

    /**
     * Parses a colour string and returns defaultColor for blank or unparsable input, so callers
     * never see an exception.
     */
    fun parseColorSafety(color: String?, defaultColor: Int = Color.WHITE): Int {
        return try {
            when {
                color.isNullOrBlank() -> {
                    defaultColor
                }
                // A missing '#' is added, so "FF0000" parses like "#FF0000".
                !color.contains("#") -> {
                    Color.parseColor("#${color}")
                }
                else -> {
                    Color.parseColor(color)
                }
            }
        } catch (e: Exception) {
            defaultColor
        }
    }

    /**
     * Builds a "1/N" string from the truncated reciprocal. For example 0.004 gives 1/0.004 = 250,
     * so the result is "1/250". A value of 2.0 gives a reciprocal of 0 and falls through to "2".
     */
    fun transExposureTimeToStr(exposureTime: Double): String {
        val reciprocal = (1 / exposureTime).toInt()
        if (reciprocal > 1) {
            return "1/$reciprocal"
        }
        // Between 0.5 and 1 s (e.g. 0.8) the reciprocal is 1 and toInt would give "0", so those
        // keep their decimal value.
        return if (exposureTime < 1) exposureTime.toString() else exposureTime.toInt().toString()
    }

    /**
     * Text that already contains "/", and text that is not a number, is returned trimmed. Only
     * values strictly between 0 and 1 are converted, so "0.01" becomes "1/100" and "2" stays "2".
     */
    fun normalizeShutter(raw: String): String {
        val trimmed = raw.trim()
        if (trimmed.isBlank() || trimmed.contains("/")) {
            return trimmed
        }
        val value = trimmed.toDoubleOrNull() ?: return trimmed
        return if (value > 0 && value < 1.0) {
            transExposureTimeToStr(value)
        } else {
            trimmed
        }
    }

    /**
     * Locale.US forces a dot as the decimal separator whatever the device locale. For example
     * 29.56 becomes "29.560000".
     */
    fun formatGeoForStorage(value: Double): String {
        return String.format(Locale.US, "%.6f", value)
    }

    /**
     * Moves certain region names from the country field into the province field. English names get
     * country "China" and Chinese names get "中国", and the city is replaced by the district. Two
     * country spellings are only renamed.
     */
    fun normalizeReverseAddress(address: AddressBean) {
        when (val country = address.country) {
            "Taiwan", "Macao", "Macau", "Hong Kong" -> {
                address.country = "China"
                address.province = country
                address.city = address.district
            }
            "台湾", "臺灣", "澳门", "澳門", "香港" -> {
                address.country = "中国"
                address.province = country
                address.city = address.district
            }
            "中华人民共和国" -> {
                address.country = "中国"
            }
            "中華民國" -> {
                address.country = "中國"
                address.province = "臺灣"
            }
        }
        // 直辖市：省份与城市相同时，城市取区县
        val city = address.city ?: ""
        val province = address.province ?: ""
        // If the city is one of the four listed municipalities and equals the province, the city
        // is replaced by the district. For example province and city "北京市" with district "朝阳区"
        // gives city "朝阳区".
        if ((city.contains("重庆") || city.contains("北京") || city.contains("上海") || city.contains("天津")) && province == city){
            address.province = city
            address.city = address.district
        }
    }

    /**
     * A null value returns a fixed string. Otherwise formatDmsToSecond uses the sign to pick N or
     * S.
     */
    fun decLatToDmsString(decimalVal: Double?, defaultDms: DoubleArray = doubleArrayOf(30.0, 9.0, 0.0)): String {
        if (decimalVal == null) return "30°09'00''N"
        return formatDmsToSecond(decimalVal, true, defaultDms)
    }

    /**
     * Longitude counterpart: a null value returns a fixed string, and the sign picks E or W.
     */
    fun decLngToDmsString(decimalVal: Double?, defaultDms: DoubleArray = doubleArrayOf(108.0, 32.0, 55.0)): String {
        if (decimalVal == null) return "108°32'55''E"
        return formatDmsToSecond(decimalVal, false, defaultDms)
    }

    /**
     * Converts the absolute value to degrees, minutes and seconds, and takes the hemisphere letter
     * from the original sign. For example 29.56 gives 29°33'36''N.
     */
    private fun formatDmsToSecond(decimalVal: Double, isLat: Boolean, defaultDms: DoubleArray): String {
        val decimal = abs(decimalVal)
        // The library conversion is tried first. The manual fallback below runs only if it returns
        // null.
        val dms = GeoLocation.decimalToDegreesMinutesSeconds(decimal)
                    ?: run {
                        // 兜底手动计算
                        val totalSec = round(decimal * 3600).toInt()
                        // Works on whole seconds. For example 29.56 × 3600 = 106416 s, which
                        // splits into 29 degrees, 33 minutes and 36 seconds.
                        doubleArrayOf((totalSec / 3600).toDouble(), ((totalSec % 3600) / 60).toDouble(), (totalSec % 60).toDouble())
                    }
        var d = dms[0].toInt()
        var m = dms[1].toInt()
        // Seconds are rounded, so 59.6 becomes 60. The carry steps below turn that into the next
        // minute, and 60 minutes into the next degree.
        var s = round(dms[2]).toInt()
        if (s >= 60) { s = 0; m += 1 }
        if (m >= 60) { m = 0; d += 1 }
        // Zero counts as positive, so 0.0 is shown as N or E.
        val dir = when {
            isLat && decimalVal >= 0 -> "N"
            isLat && decimalVal < 0 -> "S"
            !isLat && decimalVal >= 0 -> "E"
            else -> "W"
        }
        // Minutes and seconds are zero-padded to two digits, and Locale.US keeps the digits ASCII
        // on every device.
        return String.format(Locale.US, "%d°%02d'%02d''%s", d, m, s, dir)
    }

}
