/*
 * Frames a generated 600x400 solid-blue JPEG with frame models looked up by alias in ModelConfig.
 * Each case calls initFrameViews, binds a render state from FrameRenderStateBuilder, and asks for
 * a 1080-wide bitmap. assertFramed collects the visible TextViews, checks the expected texts,
 * reports texts clipped by their view's height, and counts blue photo pixels against dark text
 * pixels. Native graphics mode is what gives real pixels to count. Two cases vary a Gson copy of
 * the shared theme: parameters switched off, and a narrow width-to-height ratio on a city card.
 */
package com.briviza.photoframe.model

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.briviza.photoframe.R
import com.briviza.photoframe.bean.EditTemplateThemeBean
import com.briviza.photoframe.bean.PhotoInfo
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * A frame model picked by its alias frames a made-up photo: the saved bitmap holds the photo
 * and a frame area with the device, parameter, date and place texts, each laid out whole.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application::class)
class FrameRenderTest {
    private val context = RuntimeEnvironment.getApplication()

    // Dark text on white, dates as yyyy-MM-dd; the ticket's own lines carry the same texts.
    private val theme = Gson().fromJson(
        """{"container":{"bgType":"color","bgColor":"#FFFFFF"},
           "deviceName":{"show":true,"color":"#111111"},
           "shootTime":{"show":true,"color":"#111111","defaultFormat":"yyyy-MM-dd"},
           "exif":{"show":true,"color":"#111111"},"location":{"show":true,"color":"#111111"},
           "text1":{"show":true,"color":"#111111","currentText":"Test Cam X1"},
           "text2":{"show":true,"color":"#111111","currentText":"35mm f/1.8 1/500s ISO200"},
           "text3":{"show":true,"color":"#111111","currentText":"2024-05-01"}}""",
        EditTemplateThemeBean::class.java
    )

    /**
     * The PhotoInfo values feed the frame texts. For example, latitude 29.563 becomes 29°33'47"N:
     * 0.563 × 60 = 33.78 gives 33', and 0.78 × 60 = 46.8 rounds to 47".
     */
    private fun photo(): PhotoInfo {
        val file = File(context.cacheDir, "photo.jpg")
        val bitmap = Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        return PhotoInfo(
            path = file.path, width = 600, height = 400, date = 1714564800000L, device = "Test Cam X1",
            focalLength = "35", aperture = "1.8", exposureTime = "1/500", iso = "200",
            latitude = "29.563", longitude = "106.551"
        )
    }

    /**
     * Visibility is checked at every level, so children of a hidden parent are skipped even when
     * they are VISIBLE themselves. Both GONE and INVISIBLE count as hidden.
     */
    private fun shownTextViews(view: View): List<TextView> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { shownTextViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Views lower than their lines (a bar too low for them), which leave them out of the saved image. */
    private fun cutTexts(views: List<TextView>) = views.filter {
        // A view needs its text layout's height plus its top and bottom compound padding. A 40 px
        // layout with 4 px of padding on each side needs 48 px, so a 44 px view is reported. Blank
        // texts are ignored because nothing can be cut from them.
        it.text.isNotBlank() && it.height < it.layout.height + it.compoundPaddingTop + it.compoundPaddingBottom
    }

    private fun assertFramed(alias: String, vararg texts: String) {
        val model = ModelConfig.getModelByName(context, alias)
        model.initFrameViews()
        model.bindRenderState(FrameRenderStateBuilder.build(photo(), theme, alias))
        val bitmap = model.getMainBitmap(1080)!!

        val views = shownTextViews(model.modelView)
        val shown = views.joinToString(" | ") { it.text }
        texts.forEach { assertTrue("$alias shows '$it' in: $shown", shown.contains(it)) }
        val cut = cutTexts(views)
        // The message lists each clipped text with its view height.
        assertTrue("$alias cuts ${cut.joinToString { "'${it.text}' (${it.height} px)" }}", cut.isEmpty())
        val pixels = IntArray(bitmap.width * bitmap.height).also {
            bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        }
        // Photo pixels are strong blue with little red or green. Dark pixels have all channels
        // below 90, which matches the #111111 text and never the blue photo.
        val photoPixels = pixels.count { Color.blue(it) > 200 && Color.red(it) < 60 && Color.green(it) < 60 }
        val darkPixels = pixels.count { Color.red(it) < 90 && Color.green(it) < 90 && Color.blue(it) < 90 }
        // Thresholds are shares of the bitmap. For a 1080x900 result (972000 px) the photo needs
        // over 194400 px, the non-photo area over 48600 px, and the text at least 201 dark pixels.
        assertTrue("$alias draws the photo ($photoPixels px)", photoPixels > pixels.size / 5)
        assertTrue("$alias draws a frame beside the photo", pixels.size - photoPixels > pixels.size / 20)
        assertTrue("$alias draws text in the frame ($darkPixels px)", darkPixels > 200)
    }

    @Test
    fun classicFrameShowsDeviceParamsAndDate() =
        assertFramed(ModelConfig.FRAME_CLASSIC_01, "Test Cam X1", "2024-05-01", "1.8", "35")

    @Test
    fun classicFrameWithTwoLineParamsShowsThePlace() =
        assertFramed(ModelConfig.FRAME_CLASSIC_02, "2024-05-01", "1/500", "29°33'47\"N")

    @Test
    fun paramsSwitchedOffHideTheirLabelsToo() {
        val model = ModelConfig.getModelByName(context, ModelConfig.FRAME_CLASSIC_11)
        model.initFrameViews()
        // The Gson round trip deep-copies the theme, so switching exif off changes only this copy.
        val paramsOff = Gson().fromJson(Gson().toJson(theme), EditTemplateThemeBean::class.java).apply { exif?.show = false }
        model.bindRenderState(FrameRenderStateBuilder.build(photo(), paramsOff, ModelConfig.FRAME_CLASSIC_11))

        val shown = shownTextViews(model.modelView).joinToString(" | ") { it.text }
        // The device name must be the only visible text; a parameter label left showing would
        // appear in the joined string.
        assertEquals("Test Cam X1", shown)
    }

    @Test
    fun scaledBarFrameDrawnBeforeItsFirstLayoutShowsItsTexts() =
        assertFramed(ModelConfig.FRAME_CANON_01, "f/1.8", "ISO200")

    @Test
    fun cityCardNarrowedByItsRatioShrinksItsBarsWhole() {
        val model = ModelConfig.getModelByName(context, ModelConfig.FRAME_CITY_05)
        model.initFrameViews()
        // widthHeightRatio 0.4 is the 2:5 card.
        val tall = Gson().fromJson(Gson().toJson(theme), EditTemplateThemeBean::class.java).apply { widthHeightRatio = 0.4f }
        model.bindRenderState(FrameRenderStateBuilder.build(photo(), tall, ModelConfig.FRAME_CITY_05))
        model.getMainBitmap(1080)
        // What the card posts once sized: held to 2:5 in the 1:2 view, its bars shrink to its width.
        model.initScaledView()
        val spec = { size: Int -> View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY) }
        // A 2:5 card held to the full 2160 px height of this 1:2 view is 864 px wide, and 864 /
        // 1080 = 0.8. That is the scaleY expected of the bottom bar below.
        model.modelView.apply { measure(spec(1080), spec(2160)); layout(0, 0, 1080, 2160) }

        val bottom = model.modelView.findViewById<View>(R.id.frame_bottom_layout)
        assertEquals(0.8f, bottom.scaleY, 0.01f)
        val views = shownTextViews(bottom)
        assertTrue(views.joinToString { it.text }.contains("2024-05-01"))
        // Comparing with an empty list makes a failure print the clipped views themselves.
        assertEquals(emptyList<TextView>(), cutTexts(views))
    }

    @Test
    fun ticketFrameShowsItsTexts() =
        assertFramed(ModelConfig.TICKET_STUB_01, "Test Cam X1", "f/1.8", "2024-05-01")

    @Test
    fun brandFrameShowsDateAndParams() =
        assertFramed(ModelConfig.FRAME_LEICA_02, "2024-05-01", "1.8", "ISO200")
}
