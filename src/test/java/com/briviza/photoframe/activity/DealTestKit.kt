package com.briviza.photoframe.activity

import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.exifinterface.media.ExifInterface
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.briviza.photoframe.base.ParamsString
import com.briviza.photoframe.bean.UserBean
import com.briviza.photoframe.fragment.PhotoPreviewFragment
import com.briviza.photoframe.util.CommonUtil
import com.briviza.photoframe.util.Preferences
import com.luck.picture.lib.utils.DoubleUtils
import java.io.File
import java.time.Duration
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import rxhttp.RxHttp

/** Shared steps of the frame-editing tests: a visitor login, an EXIF photo, view lookups, looper waits. */
object DealTestKit {
    fun login(app: Application) {
        Preferences.setFirstIn(app, false)
        val login = ParamsString("app/auth/loginByVisitor").add("visitorOpenId", "app2-visitor")
        CommonUtil.saveLoginInfo(app, RxHttp.postJson(login.url).addAll(login.param).toObservableResponse(UserBean::class.java).blockingFirst())
    }

    /** A blue 800x600 JPEG shot by "Canon EOS R5" at 50 mm f/1.8 1/125 s ISO 400 in Chongqing. */
    fun exifJpeg(dir: File): File {
        val file = File(dir, "IMG_${System.nanoTime()}.jpg")
        val bitmap = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).drawColor(Color.rgb(30, 60, 220))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        ExifInterface(file.path).apply {
            setAttribute(ExifInterface.TAG_MAKE, "Canon")
            setAttribute(ExifInterface.TAG_MODEL, "Canon EOS R5")
            setAttribute(ExifInterface.TAG_FOCAL_LENGTH, "50/1")
            setAttribute(ExifInterface.TAG_F_NUMBER, "1.8")
            setAttribute(ExifInterface.TAG_EXPOSURE_TIME, "0.008")
            setAttribute(ExifInterface.TAG_PHOTOGRAPHIC_SENSITIVITY, "400")
            setAttribute(ExifInterface.TAG_DATETIME_ORIGINAL, "2024:05:01 10:20:30")
            setLatLong(29.563, 106.551)
            saveAttributes()
        }
        return file
    }

    fun allViews(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { allViews(g.getChildAt(it)) } } ?: emptyList())

    fun texts(v: View) = allViews(v).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }

    fun texts(act: Activity) = texts(act.window.decorView)

    /** Taps the clickable view that holds the text [text] under [root] (a row, a tile). */
    fun tapText(root: View, text: String) =
        generateSequence(allViews(root).filterIsInstance<TextView>().first { it.text == text } as View) { it.parent as? View }
            .first { it.hasOnClickListeners() }.performClick()

    inline fun <reified T : View> popup(act: Activity): T? =
        allViews(act.window.decorView).filterIsInstance<T>().lastOrNull { it.isAttachedToWindow }

    fun pages(act: FragmentActivity) =
        act.supportFragmentManager.fragments.filterIsInstance<PhotoPreviewFragment>().sortedBy { it.tag }

    /** Taps a bottom tool by its alias and lets the panel slide in. */
    fun tool(act: Activity, alias: String) {
        allViews(act.window.decorView).first { it.tag == alias }.performClick()
        settle()
    }

    fun settle(time: Duration = Duration.ofMillis(600)) = shadowOf(Looper.getMainLooper()).idleFor(time)

    /** PictureSelector ignores a call within 800 ms of its last one; that mark outlives a test, whose clock starts anew. */
    fun forgetPictureSelectorTaps() = DoubleUtils::class.java.getDeclaredField("lastClickTime").run {
        isAccessible = true
        setLong(null, 0L)
    }

    /** The item view at [position] once the list holds it (scrolled into view). */
    fun RecyclerView.itemAt(position: Int): View = waitFor {
        if ((adapter?.itemCount ?: 0) > position) scrollToPosition(position)
        findViewHolderForAdapterPosition(position)?.itemView
    }

    /**
     * Runs the main looper (network answers, posted renders, animations) until [get] gives a value,
     * moving its clock by [step] each round; a zero step runs only what is due, for screens whose
     * clock-driven work (camera frames, playback) would pile up.
     */
    fun <T> waitFor(step: Duration = Duration.ofMillis(50), get: () -> T?): T {
        val end = System.currentTimeMillis() + 60_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(step)
            get()?.let { return it }
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
    }
}

/** The gallery (MediaStore) as far as the app uses it: insert a row, write its file, clear IS_PENDING. */
class Gallery : ContentProvider() {
    companion object {
        val rows = mutableListOf<ContentValues>()

        /** Serves MediaStore from an empty gallery. */
        fun install() {
            Robolectric.setupContentProvider(Gallery::class.java, MediaStore.AUTHORITY)
            rows.clear()
        }

        /** The first row whose write has finished (no longer pending). */
        fun saved() = rows.firstOrNull { it.getAsInteger(MediaStore.MediaColumns.IS_PENDING) == 0 }
    }

    override fun onCreate() = true

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val row = ContentValues(values)
        row.put(MediaStore.MediaColumns.DATA, File(context!!.cacheDir, "gallery_${rows.size}").path)
        rows.add(row)
        return Uri.withAppendedPath(uri, "${rows.size - 1}")
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(File(rows[uri.lastPathSegment!!.toInt()].getAsString(MediaStore.MediaColumns.DATA)), ParcelFileDescriptor.parseMode(mode))

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?): Int {
        rows[uri.lastPathSegment!!.toInt()].putAll(values)
        return 1
    }

    override fun delete(uri: Uri, selection: String?, args: Array<out String>?): Int = 0
    override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor = MatrixCursor(arrayOf("_id"))
    override fun getType(uri: Uri): String = "image/jpeg"
}
