/*
 * Caches remote fonts, copies a bundled demo image into app storage, copies photos into per-widget
 * folders, and publishes images and videos to the device gallery. Font requests all pass through
 * obtainTypeface, which checks an in-memory LRU cache first, then a file path recorded in
 * Preferences, then downloads into filesDir/font_cache. A lock object per file name, kept in
 * inFlightLocks, makes work on the same file name run one caller at a time. Downloads and asset
 * copies write a ".tmp" sibling first and move it into place only when it is non-empty. Font
 * callbacks reach the main thread through postToMain, while the photo copy callback runs on its
 * worker thread.
 */
package com.briviza.photoframe.util

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.LruCache
import com.orhanobut.logger.Logger
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.nio.channels.FileChannel
import java.nio.file.Files
import java.util.concurrent.ConcurrentHashMap
import kotlin.concurrent.thread

object FileCommonUtil {

    private const val TAG = "FontCache"
    private const val FONT_CACHE_DIR = "font_cache"
    private const val FONT_CACHE_CONNECT_TIMEOUT_MS = 15000
    private const val FONT_CACHE_READ_TIMEOUT_MS = 30000
    private const val MODEL_DEMO_ASSET_NAME = "model_demo_pic.png"
    private const val MODEL_DEMO_TAG = "ModelDemoPic"

    /**
     * Volatile so that the worker thread's reset is seen by later callers of
     * ensureModelDemoPicCopied, which read it to decide whether to start another copy thread.
     */
    @Volatile
    private var modelDemoCopyStarted = false

    /**
     * Holds up to 32 typefaces keyed by the sanitized file name from extractFontFileName, not by
     * URL, so two URLs that end in the same name share one entry.
     */
    private val typefaceMemoryCache = LruCache<String, Typeface>(32)
    /**
     * One monitor object per file name; obtainTypeface synchronizes on it so concurrent requests
     * for the same font wait instead of downloading twice.
     */
    private val inFlightLocks = ConcurrentHashMap<String, Any>()
    /**
     * Bound to the main looper; postToMain uses it when called from a background thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Deletes only the regular files directly inside dir and then dir itself; it does not recurse,
     * so File.delete on the directory returns false while subdirectories remain.
     */
    private fun deleteDir(dir: File) {
        if (dir.exists() && dir.isDirectory) {
            val files = dir.listFiles()
            if (files != null) {
                for (file in files) {
                    if (file != null && file.isFile) {
                        file.delete()
                    }
                }
            }
            dir.delete()
        }
    }



    /**
     * Replaces destPath with a byte copy of src through FileChannel.transferTo. It returns false
     * for a null or missing src, a blank destPath, an existing destination that cannot be deleted,
     * a file that cannot be created, or any IOException during the copy.
     */
    private fun copyFile(src: File?, destPath: String?): Boolean {

        if (null == src || !src.exists()) return false
        if (null == destPath || destPath.isBlank()) return false

        val file = File(destPath)
        try {
            //当文件已经存在时,删除
            if (file.exists()) {
                if (!file.delete()) {   //删除失败,返回false
                    return false
                }
            }

            // createNewFile creates no parent directories, so callers must create the folder
            // first, as getCopyPhotoSaveDir does for photo copies.
            if (!file.createNewFile())
            {
                return false
            }

        } catch (e: IOException) {
            e.printStackTrace()
            return false
        }
        var input: FileChannel? = null
        var output: FileChannel? = null
        try {
            input = FileInputStream(src).channel
            output = FileOutputStream(file).channel
            input.transferTo(0, input.size(), output)
            return true
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                input?.close()
                output?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return false
    }


    /**
     * The flag is set before the thread starts so repeated calls start only one copy; it is
     * cleared on a failed copy or an exception so a later call can try again.
     */
    fun ensureModelDemoPicCopied(context: Context?) {
        val ctx = context ?: return
        if (modelDemoCopyStarted) return
        modelDemoCopyStarted = true
        val appContext = ctx.applicationContext
        thread(name = "copy-model-demo-pic") {
            try {
                if (ensureModelDemoPicCopiedSync(appContext).isEmpty()) {
                    modelDemoCopyStarted = false
                }
            } catch (e: Exception) {
                Logger.t(MODEL_DEMO_TAG).e("ensureModelDemoPicCopied error: ${e.message}")
                modelDemoCopyStarted = false
            }
        }
    }

    /**
     * Runs on the calling thread. A path stored in Preferences wins while that file still exists
     * and is non-empty; otherwise the asset is copied to filesDir and the new path is stored. On
     * failure the stored path is cleared and "" is returned, which ensureModelDemoPicCopied treats
     * as the signal to allow a retry.
     */
    fun ensureModelDemoPicCopiedSync(context: Context): String {
        val appContext = context.applicationContext
        val existingPath = Preferences.getModelDemoPicPath(appContext)
        if (existingPath.isNotBlank()) {
            val existingFile = File(existingPath)
            if (existingFile.exists() && existingFile.isFile && existingFile.length() > 0L) {
                return existingPath
            }
        }

        val target = File(appContext.filesDir, MODEL_DEMO_ASSET_NAME)
        val success = copyAssetFile(appContext, MODEL_DEMO_ASSET_NAME, target)
        if (!success) {
            Preferences.setModelDemoPicPath(appContext, "")
            return ""
        }

        val absolutePath = target.absolutePath
        Preferences.setModelDemoPicPath(appContext, absolutePath)
        Logger.t(MODEL_DEMO_TAG).i("copied to $absolutePath")
        return absolutePath
    }


    /**
     * Streams the asset into "<name>.tmp" in the destination folder, then renames it over
     * destFile, falling back to copyFile and deleting the temp when the rename fails. It returns
     * true only when destFile ends up non-empty. A missing asset throws from assets.open, which is
     * logged and gives false.
     */
    private fun copyAssetFile(context: Context, assetName: String, destFile: File): Boolean {
        val parent = destFile.parentFile
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return false
        }

        // parentFile is null only for a bare relative name; in that case the temp file goes to
        // filesDir.
        val tempFile = File(parent ?: context.filesDir, destFile.name + ".tmp")
        if (tempFile.exists()) {
            tempFile.delete()
        }

        return try {
            context.assets.open(assetName).use { input ->
                tempFile.outputStream().use { output ->
                    val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
                    while (true) {
                        val read = input.read(buffer)
                        if (read == -1) break
                        output.write(buffer, 0, read)
                    }
                    output.flush()
                }
            }

            // An empty asset counts as a failure, so a zero-length file is never moved into place.
            if (!tempFile.exists() || tempFile.length() <= 0L) {
                tempFile.delete()
                return false
            }

            if (destFile.exists()) {
                destFile.delete()
            }

            if (tempFile.renameTo(destFile)) {
                destFile.exists() && destFile.length() > 0L
            } else {
                val copied = copyFile(tempFile, destFile.absolutePath)
                tempFile.delete()
                copied && destFile.exists() && destFile.length() > 0L
            }
        } catch (e: Exception) {
            Logger.t(MODEL_DEMO_TAG).e("copyAssetFile failed: $assetName, ${e.message}")
            if (tempFile.exists()) {
                tempFile.delete()
            }
            false
        }
    }



    /**
     * Returns filesDir/font_cache and creates it when missing. The mkdirs result is ignored, so a
     * missing folder shows up later as a failed write.
     */
    private fun getFontCacheDir(context: Context): File {
        val dir = File(context.filesDir, FONT_CACHE_DIR)
        if (!dir.exists()) dir.mkdirs()
        return dir
    }

    /**
     * Worked example: "a/b/My Font.ttf?v=2#x" becomes "My Font.ttf?v=2#x" after the last '/', then
     * "My Font.ttf", then "My_Font.ttf". A URL ending in '/' yields a blank name, so "font_<hash
     * as unsigned decimal>.ttf" is used instead.
     */
    fun extractFontFileName(fontUrl: String): String {
        val raw = fontUrl.substringAfterLast('/')
            .substringBefore('?')
            .substringBefore('#')
            .trim()
        val candidate = if (raw.isBlank()) {
            "font_${fontUrl.hashCode().toUInt()}.ttf"
        } else {
            raw
        }
        // Every character outside letters, digits, '.', '_' and '-' becomes '_', so the result
        // holds no path separator and can serve as one file name and as the key for caches, locks
        // and Preferences.
        return candidate.replace(Regex("[^a-zA-Z0-9._-]"), "_")
    }

    private fun isValidFontFile(file: File?): Boolean {
        return file != null && file.exists() && file.isFile && file.length() > 0L
    }

    /**
     * Prefers the path recorded in Preferences when that file is a valid font file. Otherwise it
     * returns the default font_cache location, which may not exist yet, so the caller checks it
     * again with isValidFontFile.
     */
    private fun resolveCacheFile(context: Context, fileName: String): File {
        val mappedPath = Preferences.getCacheFontFilePath(context, fileName)
        if (!mappedPath.isNullOrBlank()) {
            val mappedFile = File(mappedPath)
            if (isValidFontFile(mappedFile)) {
                return mappedFile
            }
        }
        return File(getFontCacheDir(context), fileName)
    }


    /**
     * Typeface.createFromFile throws for files it cannot read as fonts; any exception here becomes
     * null, so obtainTypeface can delete the file and download again.
     */
    private fun createTypefaceSafely(file: File): Typeface? {
        return try {
            Typeface.createFromFile(file)
        } catch (e: Exception) {
            Logger.t(TAG).e("createTypeface failed: ${file.absolutePath}, ${e.message}")
            null
        }
    }


    /**
     * Sends a GET with a 15 s connect timeout and a 30 s read timeout and follows redirects. Any
     * status outside 200..299 is logged and returns false. The body is streamed to "<name>.tmp"
     * and moved into place the same way as in copyAssetFile. The result is true only when destFile
     * passes isValidFontFile.
     */
    private fun downloadFontFile(fontUrl: String, destFile: File): Boolean {
        // The temp file must sit beside destFile so that renameTo stays within one folder; without
        // a parent the download cannot start.
        val parent = destFile.parentFile ?: return false
        if (!parent.exists() && !parent.mkdirs()) {
            return false
        }

        val tempFile = File(parent, destFile.name + ".tmp")
        if (tempFile.exists()) {
            tempFile.delete()
        }

        var conn: HttpURLConnection? = null
        return try {
            conn = (URL(fontUrl).openConnection() as HttpURLConnection).apply {
                connectTimeout = FONT_CACHE_CONNECT_TIMEOUT_MS
                readTimeout = FONT_CACHE_READ_TIMEOUT_MS
                instanceFollowRedirects = true
                requestMethod = "GET"
                doInput = true
                setRequestProperty("Accept", "*/*")
            }

            // Reading responseCode sends the request, so connection and timeout errors surface
            // here and go to the catch block.
            val code = conn.responseCode
            if (code !in 200..299) {
                Logger.t(TAG).e("download http code=$code url=$fontUrl")
                return false
            }

            conn.inputStream.use { input ->
                tempFile.outputStream().use { output ->
                    val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
                    while (true) {
                        val read = input.read(buffer)
                        if (read == -1) break
                        output.write(buffer, 0, read)
                    }
                    output.flush()
                }
            }

            if (!tempFile.exists() || tempFile.length() <= 0L) {
                tempFile.delete()
                return false
            }

            if (destFile.exists()) {
                destFile.delete()
            }

            if (tempFile.renameTo(destFile)) {
                isValidFontFile(destFile)
            } else {
                val copied = copyFile(tempFile, destFile.absolutePath)
                tempFile.delete()
                copied && isValidFontFile(destFile)
            }
        } catch (e: Exception) {
            Logger.t(TAG).e("download failed: $fontUrl, ${e.message}")
            if (tempFile.exists()) tempFile.delete()
            false
        } finally {
            // Runs on every path, including the early return for a bad status code.
            conn?.disconnect()
        }
    }

    /**
     * Blocks on disk and network, so the public callers run it on a worker thread or require that
     * of their caller. Lookup order is memory cache, recorded or default file, then download. It
     * returns null when every step fails.
     */
    private fun obtainTypeface(context: Context, fontUrl: String): Typeface? {
        val appContext = context.applicationContext
        val fileName = extractFontFileName(fontUrl)

        typefaceMemoryCache.get(fileName)?.let { return it }

        // 同一文件名共用一把锁，避免重复下载
        val lock = inFlightLocks[fileName]
            ?: Any().let { inFlightLocks.putIfAbsent(fileName, it) ?: it }

        // If two threads create a lock at the same moment, putIfAbsent returns the one already
        // stored, so both end up synchronizing on the same object.
        synchronized(lock) {
            // Checked again under the lock: a thread that waited picks up the typeface the
            // previous holder just cached, without touching disk or network.
            typefaceMemoryCache.get(fileName)?.let { return it }

            val mappedFile = resolveCacheFile(appContext, fileName)
            if (isValidFontFile(mappedFile)) {
                val mappedTypeface = createTypefaceSafely(mappedFile)
                if (mappedTypeface != null) {
                    typefaceMemoryCache.put(fileName, mappedTypeface)
                    // Records the path again, so a font found at the default location without a
                    // stored mapping gets one.
                    Preferences.putCacheFontFilePath(appContext, fileName, mappedFile.absolutePath)
                    return mappedTypeface
                }
                // The file exists but cannot be loaded as a font, so it is removed and replaced by
                // a fresh download below.
                mappedFile.delete()
            }

            // A download always targets font_cache/<fileName>, even when the mapping pointed
            // somewhere else.
            val destFile = File(getFontCacheDir(appContext), fileName)
            val downloaded = downloadFontFile(fontUrl, destFile)
            if (downloaded) {
                val downloadedTypeface = createTypefaceSafely(destFile)
                if (downloadedTypeface != null) {
                    Preferences.putCacheFontFilePath(appContext, fileName, destFile.absolutePath)
                    typefaceMemoryCache.put(fileName, downloadedTypeface)
                    return downloadedTypeface
                }
                // A downloaded file that cannot be parsed is deleted, so the next call downloads
                // it again instead of failing on it.
                destFile.delete()
            }
        }

        return null
    }


    private fun postToMain(block: () -> Unit) {
        // When already on the main thread the block runs inline, so a callback may fire before
        // loadRemoteFontTypeface returns.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            block()
        } else {
            mainHandler.post(block)
        }
    }

    // ============ 公开 API 区 ============

    /**
     * 异步加载字体
     */
    fun loadRemoteFontTypeface(
        context: Context?,
        fontUrl: String?,
        callback: (Typeface) -> Unit,
        fallback: Typeface = Typeface.DEFAULT
    ) {
        // A null context returns without invoking the callback at all.
        val ctx = context ?: return
        if (fontUrl.isNullOrBlank()) {
            postToMain { callback(fallback) }
            return
        }

        val fileName = extractFontFileName(fontUrl)
        // A memory hit skips starting a thread and delivers the cached typeface directly.
        typefaceMemoryCache.get(fileName)?.let { cached ->
            postToMain { callback(cached) }
            return
        }

        val appContext = ctx.applicationContext
        // Every cache miss starts its own thread. The per-name lock in obtainTypeface serializes
        // misses for the same font. Exceptions are replaced by fallback, so each started thread
        // invokes the callback exactly once.
        thread(name = "font-load-$fileName") {
            val typeface = try {
                obtainTypeface(appContext, fontUrl) ?: fallback
            } catch (e: Exception) {
                Logger.t(TAG).e("loadRemoteFontTypeface error: ${e.message}")
                fallback
            }
            postToMain { callback(typeface) }
        }
    }

    /**
     * 同步加载字体（禁止主线程调用）
     */
    fun loadRemoteFontTypefaceSync(
        context: Context,
        fontUrl: String?,
        fallback: Typeface = Typeface.DEFAULT
    ): Typeface {
        // Returns fallback for a blank URL, for a failed load or for any Exception, so callers
        // need no try/catch.
        if (fontUrl.isNullOrBlank()) return fallback
        return try {
            val appContext = context.applicationContext
            obtainTypeface(appContext, fontUrl) ?: fallback
        } catch (e: Exception) {
            Logger.t(TAG).e("loadRemoteFontTypefaceSync error: ${e.message}")
            fallback
        }
    }
    /**
     * Trims the URLs, drops null or blank ones and removes duplicates, then loads each in turn on
     * the calling thread. Results stay in the memory cache and on disk, and failures are only
     * logged. Distinct URLs that map to the same file name hit the memory cache after the first
     * load.
     */
    fun preloadRemoteFonts(context: Context, fontUrls: Collection<String?>) {
        val appContext = context.applicationContext
        fontUrls.asSequence()
            .mapNotNull { it?.trim()?.takeIf { value -> value.isNotBlank() } }
            .distinct()
            .forEach { url ->
                try {
                    obtainTypeface(appContext, url)
                } catch (e: Exception) {
                    Logger.t(TAG).e("preloadRemoteFonts error: $url, ${e.message}")
                }
            }
    }


    fun clearFontCache(context: Context, fontUrlOrFileName: String?) {
        if (fontUrlOrFileName.isNullOrBlank()) return
        // Input containing '/' is treated as a URL and reduced with extractFontFileName; any other
        // text is used as the file name as it stands.
        val fileName = if (fontUrlOrFileName.contains('/')) {
            extractFontFileName(fontUrlOrFileName)
        } else {
            fontUrlOrFileName
        }
        // When a lock exists for this name, this waits until an in-flight obtainTypeface for it
        // leaves its synchronized block before removing the cache entry and the lock.
        synchronized(inFlightLocks[fileName] ?: Any()) {
            typefaceMemoryCache.remove(fileName)
            inFlightLocks.remove(fileName)
        }

        val appContext = context.applicationContext
        // Deletes both the recorded file and the default font_cache file, since the two can
        // differ.
        Preferences.getCacheFontFilePath(appContext, fileName)
            ?.takeIf { it.isNotBlank() }
            ?.let { File(it).delete() }
        File(getFontCacheDir(appContext), fileName).delete()

        // The map is written back only when an entry was actually removed.
        val map = Preferences.getCacheFontFileMap(appContext)
        if (map.remove(fileName) != null) {
            Preferences.setCacheFontFileMap(appContext, map)
        }
    }

    /**
     * Clears the memory cache, all locks, the files directly inside font_cache and the whole
     * Preferences mapping. Files at recorded paths outside font_cache are not deleted; only their
     * mapping is forgotten.
     */
    fun clearAllFontCache(context: Context) {
        typefaceMemoryCache.evictAll()
        inFlightLocks.clear()

        val appContext = context.applicationContext
        getFontCacheDir(appContext).listFiles()?.forEach { it.delete() }
        Preferences.setCacheFontFileMap(appContext, null)
    }







    /**
     * Returns filesDir/photoCopy/<widDir>, creating it when missing; widDir is appended as given.
     */
    fun getCopyPhotoSaveDir(context: Context,widDir: String): String {

        val root: File = context.filesDir
        if (!root.exists()) root.mkdir()
        val file: File = File(root.absolutePath + "/photoCopy/" + widDir + "/")
        if (!file.exists()){
            file.mkdirs()
        }
        return file.absolutePath
    }



    private fun getCopyPhotoSavePath(context: Context, srcPath: String, widDir: String): String {
        // Example: srcPath "/x/a.png" gives "copy_<5 random chars>_<millis>.png". A srcPath with
        // no '.' falls back to the extension "jpg".
        val fileName = "copy" + "_" + StringUtils.getRandomString(5) + "_" + System.currentTimeMillis() + "." + srcPath.substringAfterLast(".","jpg")
        val path = getCopyPhotoSaveDir(context,widDir) + File.separator + fileName
        return File(path).absolutePath
    }

    fun getCopyPhotoSavePath(context: Context,widDir: String): String {
        // Passes ".jpg" as srcPath so the extension resolves to "jpg"; it returns a new path but
        // creates no file.
        return getCopyPhotoSavePath(context, ".jpg", widDir)
    }

    /**
     * Copies on a new thread and calls callback on that worker thread with the destination path,
     * or "" on failure, so UI work must be moved to the main thread by the caller.
     */
    fun copyFile(context: Context,widgetAlias: String,srcPath: String, callback:((String) -> Unit)) {
        thread {
            try {
                val destPath = getCopyPhotoSavePath(context, srcPath, widgetAlias)
                callback(if (copyFile(File(srcPath), destPath)) destPath else "")
            } catch (e: Exception) {
                Logger.t("frag").i("copyFile--------error----->${e.message}")
                callback("")
            }
        }
    }
    /**
     * Same copy as the async version but on the calling thread; any failure returns "".
     */
    fun copyFileSync(context: Context,widgetAlias: String,srcPath: String):String {
        try {
            val destPath = getCopyPhotoSavePath(context,srcPath,widgetAlias)
            return if (copyFile(File(srcPath), destPath)) destPath else ""
        } catch (e: Exception) {
            Logger.t("frag").i("copyFile--------error----->${e.message}")
            return ""
        }
    }

    /**
     * Deletes only the regular files directly inside dir, keeping subdirectories and dir itself;
     * exceptions are printed and swallowed.
     */
    private fun deleteDirChildren(dir: File) {
        try {
            if (dir.exists() && dir.isDirectory) {
                val files = dir.listFiles()
                if (files != null) {
                    for (file in files) {
                        if (file != null && file.isFile) {
                            file.delete()
                        }
                    }
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }




    /**
     * 保存图片到相册
     */
    fun notifyFileToAlbum(
        context: Context,
        filePath: String,
        callback: ((Boolean) -> Unit)? = null
    ) {
        // On Android 10 and later the callback reports the real result of copying into MediaStore.
        // On older versions it gets true right after the scan broadcast is sent, without waiting
        // for the scan.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Android 10+ 插入媒体库
            savePhotoToGallery(context, File(filePath), callback)
        } else {
            context.sendBroadcast(
                Intent(
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    Uri.parse("file://$filePath")
                )
            )
            callback?.invoke(true)
        }
    }


    /**
     * Runs on the calling thread and invokes callback synchronously. It inserts a row under
     * DCIM/widget/ named after the file, marked IS_PENDING while the bytes are written. The row is
     * then published, or deleted on failure. RELATIVE_PATH and IS_PENDING are MediaStore columns
     * from API 29.
     */
    fun savePhotoToGallery(mContext: Context, file: File, callback: ((Boolean) -> Unit)? = null) {
        val contentValues = ContentValues()
        val resolver = mContext.contentResolver
        contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, file.name)
        contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/*")
        contentValues.put(
            MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/" + "widget" + "/"
        )
        // DATE_ADDED and DATE_MODIFIED are stored in seconds, hence the division by 1000.
        val now = System.currentTimeMillis() / 1000
        contentValues.put(MediaStore.Images.Media.DATE_ADDED, now)
        contentValues.put(MediaStore.Images.Media.DATE_MODIFIED, now)
        contentValues.put(MediaStore.Images.Media.DATE_TAKEN, now)
        contentValues.put(MediaStore.Images.Media.IS_PENDING, 1)

        // An exception from insert is printed and treated like a null Uri, which reports false.
        val uri = runCatching {
            resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
        }.getOrElse {
            it.printStackTrace()
            null
        }

        if (uri == null) {
            callback?.invoke(false)
            return
        }

        var success = false
        var fis: BufferedInputStream? = null
        var os: OutputStream? = null
        try {
            fis = BufferedInputStream(Files.newInputStream(file.toPath()))
            os = resolver.openOutputStream(uri)
            // openOutputStream may return null; then success stays false and the placeholder row
            // is deleted below.
            if (os != null) {
                val buffer = ByteArray(4096)
                var length: Int
                // 支持大文件和流式写入
                while (fis.read(buffer).also { length = it } != -1) {
                    os.write(buffer, 0, length)
                }
                os.flush()
                success = true
            }
        } catch (e: IOException) {
            e.printStackTrace()
            success = false
        } finally {
            try {
                os?.close()
                fis?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        // A failed update is only printed; the callback still receives true.
        if (success) {
            val values = ContentValues()
            values.put(MediaStore.Images.Media.IS_PENDING, 0)
            try {
                resolver.update(uri, values, null, null)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            callback?.invoke(true)
        } else {
            // 失败时可删除占位uri
            try {
                resolver.delete(uri, null, null)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            callback?.invoke(false)
        }
    }
    fun notifyVideoToAlbum(
        context: Context,
        filePath: String,
        callback: ((Boolean) -> Unit)? = null
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Android 10 及以上通过 ContentResolver 插入
            saveVideoToGallery(context, File(filePath),callback)
        } else {
            context.sendBroadcast(
                Intent(
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    Uri.fromFile(File(filePath))
                )
            )
            callback?.invoke(true)
        }
    }

    // 保存视频到相册
    fun saveVideoToGallery(mContext: Context, file: File, callback: ((Boolean) -> Unit)? = null) {
        // Same flow as savePhotoToGallery, but for video rows with MIME type video/mp4 under
        // DCIM/Camera/.
        val contentValues = ContentValues()
        val resolver = mContext.contentResolver
        contentValues.put(MediaStore.Video.Media.DISPLAY_NAME, file.name)
        contentValues.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
        contentValues.put(
            MediaStore.Video.Media.RELATIVE_PATH,
            Environment.DIRECTORY_DCIM + "/Camera/"
        )
        val now = System.currentTimeMillis() / 1000
        contentValues.put(MediaStore.Video.Media.DATE_ADDED, now)
        contentValues.put(MediaStore.Video.Media.DATE_MODIFIED, now)
        contentValues.put(MediaStore.Video.Media.DATE_TAKEN, now)
        contentValues.put(MediaStore.Video.Media.IS_PENDING, 1)
        val uri = runCatching {
            resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues)
        }.getOrElse {
            it.printStackTrace()
            null
        }
        if (uri == null) {
            callback?.invoke(false)
            return
        }
        var success = false
        var fis: BufferedInputStream? = null
        var os: OutputStream? = null
        try {
            fis = BufferedInputStream(Files.newInputStream(file.toPath()))
            os = resolver.openOutputStream(uri)
            if (os != null) {
                val buffer = ByteArray(4096)
                var length: Int
                // 支持大文件和流式写入
                while (fis.read(buffer).also { length = it } != -1) {
                    os.write(buffer, 0, length)
                }
                os.flush()
                success = true
            }
        } catch (e: IOException) {
            e.printStackTrace()
            success = false
        } finally {
            try {
                os?.close()
                fis?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        if (success) {
            val values = ContentValues()
            values.put(MediaStore.Video.Media.IS_PENDING, 0)
            try {
                resolver.update(uri, values, null, null)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            callback?.invoke(true)
        } else {
            // 失败时可删除占位uri
            try {
                resolver.delete(uri, null, null)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            callback?.invoke(false)
        }
    }




}
