/*
 * Drives FrameDealActivity's edit tools under Robolectric with native graphics and checks each
 * tool's effect on both preview pages. Every test starts a backend stub and logs in, then calls
 * openDeal. openDeal launches the deal screen from a TopicTemplateListActivity host with two
 * photos that carry the same parameters, and waits until both pages have a render state. A test
 * then opens a tool by name, works the panel's controls or popups, and compares page bitmaps,
 * views or theme values. Each helper that acts on the UI calls settle afterwards, so queued work
 * has run before any assertion; tearDown stops the stub.
 */
package com.briviza.photoframe.activity

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.widget.RadioButton
import com.briviza.photoframe.fragment.PhotoPreviewFragment
import com.briviza.photoframe.view.CustomLogoColorPop
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.config.SelectorProviders
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.SeekBar
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.briviza.photoframe.R
import com.briviza.photoframe.activity.DealTestKit.allViews
import com.briviza.photoframe.activity.DealTestKit.itemAt
import com.briviza.photoframe.activity.DealTestKit.exifJpeg
import com.briviza.photoframe.activity.DealTestKit.login
import com.briviza.photoframe.activity.DealTestKit.pages
import com.briviza.photoframe.activity.DealTestKit.popup
import com.briviza.photoframe.activity.DealTestKit.settle
import com.briviza.photoframe.activity.DealTestKit.texts
import com.briviza.photoframe.activity.DealTestKit.tool
import com.briviza.photoframe.activity.DealTestKit.waitFor
import com.briviza.photoframe.backend.BackendStub
import com.briviza.photoframe.base.ParamsString
import com.briviza.photoframe.bean.PhotoInfo
import com.briviza.photoframe.view.CustomConfirmPop
import com.briviza.photoframe.view.CustomInputPop
import com.lxj.xpopup.impl.LoadingPopupView
import com.makeramen.roundedimageview.RoundedImageView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import rxhttp.RxHttp

/** Each edit tool of FrameDealActivity changes the frame as it says, on every page in batch mode. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FrameDealToolsTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A new stub is started before each test and stopped after it; the call counts asserted below
     * are read from it.
     */
    private lateinit var stub: BackendStub

    @Before
    fun setUp() {
        // The stub is started before login(app), so login runs against the stub.
        stub = BackendStub.startForApp()
        login(app)
    }

    @After
    fun tearDown() = stub.stop()

    /** Two photos with their parameters, opened on [alias]; batch is on by default. */
    private fun openDeal(alias: String): FrameDealActivity {
        // Two PhotoInfo objects, each from its own exifJpeg call, with the same size and camera
        // data; having two pages lets every test check that a batch change reaches both.
        val photos = (1..2).map {
            PhotoInfo(path = exifJpeg(app.cacheDir).path, width = 800, height = 600, date = 1714558830000L, device = "EOS R5",
                brand = "Canon", focalLength = "50", aperture = "1.8", exposureTime = "1/125", iso = "400")
        }
        // The host exists only to give openDealPage an activity to start from; the intent it
        // starts is then read back from the host's shadow.
        val host = Robolectric.buildActivity(TopicTemplateListActivity::class.java).setup().get()
        openDealPage(host, "", alias, "1", ArrayList(photos))
        val act = Robolectric.buildActivity(FrameDealActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // The takeIf yields null until there are exactly two pages and each has a non-null
        // renderState, so waitFor keeps polling until both frames have rendered.
        waitFor { pages(act).takeIf { p -> p.size == 2 && p.all { it.renderState != null } } }
        settle()
        return act
    }

    /**
     * Controls are looked up inside this panel; the same id progress_sb serves the height, radius,
     * shadow and width tools.
     */
    private fun panel(act: FrameDealActivity) = act.findViewById<View>(R.id.deal_func_layout)

    private fun drag(act: FrameDealActivity, seekBarId: Int, progress: Int) {
        val bar = panel(act).findViewById<SeekBar>(seekBarId)
        // Calls the listener directly with fromUser = true, as a real drag would report, instead
        // of setting the progress programmatically.
        shadowOf(bar).onSeekBarChangeListener.onProgressChanged(bar, progress, true)
        settle()
    }

    /**
     * Renders each page's main view with index 0; the !! fails the test at once if a page has
     * nothing to draw.
     */
    private fun bitmaps(act: FrameDealActivity) = pages(act).map { it.getMainViewBitmap(0)!! }

    /**
     * Counts blue pixels (blue above 150, red below 90) on a 4-pixel grid, so one pixel in sixteen
     * is tested; a 400 x 300 bitmap gives 100 x 75 = 7500 samples. Since the photo is blue, this
     * count tracks the photo's share of the frame.
     */
    private fun bluePixels(b: Bitmap) = (0 until b.width step 4).sumOf { x ->
        (0 until b.height step 4).count { y -> b.getPixel(x, y).let { Color.blue(it) > 150 && Color.red(it) < 90 } }
    }

    private fun closePanel(act: FrameDealActivity) {
        // Tapping the pager mask leaves the tool panel; the settle that follows lets the pages
        // redraw before the next bitmaps call.
        act.findViewById<View>(R.id.pager_mask).performClick()
        settle()
    }

    @Test
    fun heightPaddingCornerAndShadowChangeEveryPage() {
        val act = openDeal("image_classic_002")
        val before = bitmaps(act)

        tool(act, "frameHeight")
        drag(act, R.id.progress_sb, 100)
        closePanel(act)
        val taller = bitmaps(act)
        // Each page is compared with its own earlier render, not with the other page.
        taller.indices.forEach { assertTrue(taller[it].height > before[it].height) }

        tool(act, "framePadding")
        // Left and top padding are both set to their maximum before the panel closes, so a single
        // redraw reflects both changes.
        drag(act, R.id.left_padding_sb, 100)
        drag(act, R.id.top_padding_sb, 100)
        closePanel(act)
        val padded = bitmaps(act)
        // Padding takes room from the photo inside the frame, so fewer blue samples remain than in
        // the taller frame before padding.
        padded.indices.forEach { assertTrue(bluePixels(padded[it]) < bluePixels(taller[it])) }

        tool(act, "frameRadius")
        drag(act, R.id.progress_sb, 100)
        closePanel(act)
        // The corner radius is read from each page's RoundedImageView rather than from pixels.
        pages(act).forEach { assertTrue((it.requireView().findViewById<View>(R.id.photo_iv) as RoundedImageView).cornerRadius > 0f) }

        tool(act, "frameShadow")
        drag(act, R.id.progress_sb, 80)
        // No closePanel here: the new shadow value must reach each page's current theme while the
        // panel is still open, and 80 is stored as 80f.
        pages(act).forEach { assertEquals(80f, it.getCurrentTheme()!!.container!!.frameShadow) }
    }

    @Test
    fun themeSwatchRecoloursTheFrameOfEveryPage() {
        val act = openDeal("image_classic_002")
        // Samples the pixel 3 px in from the bottom-right corner of each page, a spot in the
        // frame's border rather than in the photo.
        val before = bitmaps(act).map { it.getPixel(it.width - 3, it.height - 3) }
        tool(act, "theme")
        val swatches = panel(act).findViewById<android.view.ViewGroup>(R.id.theme_choose_rg)
        // The second swatch is the dark theme (the first, white, is the template's default).
        swatches.getChildAt(1).performClick()
        settle()
        val after = bitmaps(act).map { it.getPixel(it.width - 3, it.height - 3) }
        // Red must drop by more than 100. For example, white has red 255, so after the change red
        // must be below 155. The message shows both colours in hex.
        after.indices.forEach { assertTrue("${Integer.toHexString(before[it])} -> ${Integer.toHexString(after[it])}", Color.red(after[it]) < Color.red(before[it]) - 100) }
    }

    @Test
    fun textsAndBrandLogoAreEdited() {
        val act = openDeal("image_classic_002")
        tool(act, "text")
        // Tapping the name row opens a CustomInputPop; the confirmed text must appear among the
        // texts of both pages.
        panel(act).findViewById<View>(R.id.name_value_tv).performClick()
        val input = waitFor { popup<CustomInputPop>(act) }
        input.findViewById<EditText>(R.id.pop_content_et).setText("Leica Q3")
        input.findViewById<View>(R.id.pop_confirm_tv).performClick()
        settle()
        // The assertion message lists every text on the page, to show what was there instead.
        pages(act).forEach { page -> assertTrue(texts(page.requireView()).toString(), texts(page.requireView()).contains("Leica Q3")) }
        closePanel(act)

        tool(act, "brandIcon")
        val icons = panel(act).findViewById<RecyclerView>(R.id.custom_icon_rv)
        // After the first logo tile is chosen, no page may have a shown photo_logo_iv; every view
        // is checked, because the view may be missing or only hidden.
        icons.itemAt(0).performClick()
        settle()
        pages(act).forEach { page ->
            assertTrue(allViews(page.requireView()).none { it.id == R.id.photo_logo_iv && it.isShown })
        }

        // The fourth tile ("sony") is a style-1 logo: its colour is picked in a popup and tints the logo.
        icons.itemAt(3).performClick()
        val colours = waitFor { popup<CustomLogoColorPop>(act) }
        // Black is chosen in the colour popup, so the drawn logo's centre can be compared with
        // Color.BLACK exactly.
        colours.findViewById<RadioButton>(R.id.color_black_rb).isChecked = true
        colours.findViewById<View>(R.id.confirm_tv).performClick()
        settle()
        pages(act).forEach { page ->
            val logo = waitFor { page.requireView().findViewById<ImageView>(R.id.photo_logo_iv).takeIf { it.drawable is BitmapDrawable && it.width > 1 } }
            // The centre pixel must be exactly opaque black, which means the tint covers the
            // middle of the logo.
            assertEquals(Color.BLACK, centre(logo))
        }
    }

    /** The centre pixel of [v] as drawn, tint included. */
    private fun centre(v: View) = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)
        .also { v.draw(Canvas(it)) }.let { it.getPixel(it.width / 2, it.height / 2) }

    /**
     * Returns the frame layout's background. A ColorDrawable is a plain colour; any other drawable
     * is an image, such as the blurred photo.
     */
    private fun frameBackground(page: PhotoPreviewFragment) = page.requireView().findViewById<View>(R.id.frame_main_layout).background

    @Test
    fun blurAndColourExtractBackgroundsAreTakenFromThePhoto() {
        // image_ticket_stub_001 offers the swatches tagged blur-dark and color-extract that are
        // looked up below.
        val act = openDeal("image_ticket_stub_001")
        tool(act, "theme")
        val swatches = panel(act).findViewById<ViewGroup>(R.id.theme_choose_rg)
        // The photo is blue; the blur theme's own colour is a translucent black and the extract theme's a beige.
        swatches.findViewWithTag<View>("blur-dark").performClick()
        pages(act).forEach { page ->
            val blur = waitFor { frameBackground(page)?.takeIf { it !is ColorDrawable } }
            // Draws the drawable into a 40 x 40 bitmap and samples its centre at (20, 20); blue
            // must exceed red by more than 50.
            val drawn = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).also { blur.setBounds(0, 0, 40, 40); blur.draw(Canvas(it)) }
            assertTrue(drawn.getPixel(20, 20).let { Color.blue(it) > Color.red(it) + 50 })
        }
        swatches.findViewWithTag<View>("color-extract").performClick()
        pages(act).forEach { page ->
            waitFor<Int> { (frameBackground(page) as? ColorDrawable)?.color?.takeIf { Color.blue(it) > Color.red(it) + 30 } }
        }
    }

    @Test
    fun frameWidthWidensTheBorderOnAllSidesOfEveryPage() {
        val act = openDeal("image_classic_011")
        tool(act, "frameWidth")
        drag(act, R.id.progress_sb, 100)
        // The photo starts flush with the frame; the width tool sets one border on all four sides.
        pages(act).forEach { page ->
            val lp = page.requireView().findViewById<View>(R.id.photo_iv).layoutParams as ViewGroup.MarginLayoutParams
            // The set of the four margins has size 1 only when all four are equal; margins 24, 24,
            // 24, 24 give {24}.
            assertTrue(lp.leftMargin > 0 && setOf(lp.leftMargin, lp.topMargin, lp.rightMargin, lp.bottomMargin).size == 1)
        }
    }

    @Test
    fun switchedTemplateKeepsThePhotoParameters() {
        val act = openDeal("image_classic_002")
        tool(act, "switchFrame")
        // The fourth group holds the signature templates.
        val groups = panel(act).findViewById<RecyclerView>(R.id.switch_template_indicator_rv)
        groups.itemAt(3).performClick()
        val grid = panel(act).findViewById<RecyclerView>(R.id.switch_template_rv)
        // Searches the adapter's items for alias image_sig_001 and yields its view holder. The
        // result is null while the list is still loading or the holder is unbound, so waitFor
        // retries.
        val sig = waitFor {
            (0 until (grid.adapter?.itemCount ?: 0)).firstOrNull { i ->
                (grid.adapter as? com.briviza.photoframe.adapter.SwitchTemplateAdapter)?.getItem(i)?.alias == "image_sig_001"
            }?.let { grid.findViewHolderForAdapterPosition(it) }
        }
        sig.itemView.performClick()
        // Switching templates asks for confirmation first; the switch starts only after the
        // confirm tap.
        waitFor { popup<CustomConfirmPop>(act) }.findViewById<View>(R.id.pop_confirm_tv).performClick()
        // The switch counts as done when both pages have a theme again and the signature layout's
        // photo_sign_tv is present in both.
        waitFor { pages(act).takeIf { p -> p.size == 2 && p.all { it.renderState?.let { s -> s.theme != null } == true && it.requireView().findViewById<View>(R.id.photo_sign_tv) != null } } }
        settle()
        pages(act).forEach { page ->
            val t = texts(page.requireView()).joinToString()
            // The photos' ISO, aperture and focal length (400, 1.8, 50) must still be shown after
            // the switch; the message lists the joined texts.
            assertTrue(t, t.contains("400") && t.contains("1.8") && t.contains("50"))
        }
    }

    @Test
    fun borderSettingsSavedAsNamedSetAreListedAppliedAndDeletedOnce() {
        val act = openDeal("image_classic_002")
        // Saves twice, with n = 0 and then n = 1, which names the two sets 我的白框0 and 我的白框1.
        repeat(2) { n ->
            act.findViewById<View>(R.id.saveParamsIv).performClick()
            // Each save asks for confirmation first, and only then opens the name input.
            waitFor { popup<CustomConfirmPop>(act) }.findViewById<View>(R.id.pop_confirm_tv).performClick()
            val input = waitFor { popup<CustomInputPop>(act) }
            input.findViewById<EditText>(R.id.pop_content_et).setText("我的白框$n")
            input.findViewById<View>(R.id.pop_confirm_tv).performClick()
            // The answer is handled (its loading gone) before the list opens, so the list loads once.
            waitFor<Boolean> { (stub.callCount("app/editorCustomBorderParam/add") == n + 1 && popup<LoadingPopupView>(act)?.isShow != true).takeIf { it } }
        }
        tool(act, "chooseOptions")
        // The tab is found by its label text, 边框参数(本边框), because it has no id to look it up by.
        allViews(panel(act)).first { it is android.widget.TextView && it.text == "边框参数(本边框)" }.performClick()
        val list = panel(act).findViewById<RecyclerView>(R.id.choose_options_rv)
        // Both saved sets must be listed before one is deleted.
        waitFor { list.adapter?.itemCount?.takeIf { it == 2 } }
        assertTrue(texts(list).contains("我的白框0"))

        // Deleting the first set leaves exactly the second one.
        list.itemAt(0).findViewById<View>(R.id.item_delete_iv).performClick()
        // The delete icon opens a confirmation popup; the del call is made only after the confirm
        // tap.
        waitFor { popup<CustomConfirmPop>(act) }.findViewById<View>(R.id.pop_confirm_tv).performClick()
        waitFor { stub.callCount("app/editorCustomBorderParam/del").takeIf { it == 1 } }
        // The server must receive exactly one del call before the list is expected to shrink to
        // one item.
        waitFor { list.adapter?.itemCount?.takeIf { it == 1 } }
        // Only the set names are compared, since the list also shows other texts.
        assertEquals(listOf("我的白框1"), texts(list).filter { it.startsWith("我的白框") })

        // Tapping the remaining set applies it, and the screen still shows both pages.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        settle()
        assertEquals(2, pages(act).size)
    }

    @Test
    fun cropWithCustomRatioReplacesOnlyTheCurrentPhoto() {
        val act = openDeal("image_classic_002")
        tool(act, "crop")
        // The crop tool only starts PhotoCropActivity; the test builds that activity itself from
        // the started intent.
        val cropIntent = shadowOf(act).nextStartedActivity
        val crop = Robolectric.buildActivity(PhotoCropActivity::class.java, cropIntent).setup().get()
        settle()
        val ratios = crop.findViewById<RecyclerView>(R.id.crop_ratio_rv)
        // The ratio tile at index 8 opens the custom-ratio popup that is awaited next.
        ratios.itemAt(8).performClick()
        val pop = waitFor { popup<com.briviza.photoframe.view.CustomCropRatioPop>(crop) }
        // Width 2 and height 3 enter a 2:3 ratio.
        pop.findViewById<EditText>(R.id.crop_width_et).setText("2")
        pop.findViewById<EditText>(R.id.crop_height_et).setText("3")
        pop.findViewById<View>(R.id.confirm_tv).performClick()
        settle()
        crop.findViewById<View>(R.id.commit_tv).performClick()
        waitFor { crop.isFinishing.takeIf { it } }
        // Waits until page 0's photoInfo reports a width other than the 800 it started with.
        val cropped = waitFor { pages(act)[0].photoInfo?.takeIf { it.width != 800 } }
        // Width over height must be 2/3 ≈ 0.667, within 0.02; a 400 x 600 result gives 0.667.
        assertEquals(2f / 3f, cropped.width!!.toFloat() / cropped.height!!, 0.02f)
        // The second page still has its original width of 800, so the crop touched only the
        // current photo.
        assertEquals(800, pages(act)[1].photoInfo!!.width)
    }

    @Test
    fun cameraParameterSetReplacesThePhotoParameters() {
        // Creates a camera-parameter set titled 旅行机 on the stub before the screen opens, so that
        // it is the first item the options list shows.
        val add = ParamsString("app/editorCustomCameraParam/add").add("title", "旅行机")
            .add("config", """{"cameraParam":{"name":"X100V","focal":"23","apert":"2.0","shutter":"1/500","iso":"160"}}""")
        // blockingFirst waits for the stub's answer, so the set exists before openDeal runs.
        RxHttp.postJson(add.url).addAll(add.param).toObservableResponse(String::class.java).blockingFirst()
        val act = openDeal("image_classic_002")
        tool(act, "chooseOptions")
        val list = panel(act).findViewById<RecyclerView>(R.id.choose_options_rv)
        list.itemAt(0).performClick()
        settle()
        pages(act).forEach { page ->
            val t = texts(page.requireView()).joinToString()
            // The model name and ISO from the applied set must replace the photo's own values on
            // both pages.
            assertTrue(t, t.contains("X100V") && t.contains("160"))
        }
    }

    @Test
    fun chosenStickerIsDrawnOnEveryPage() {
        val act = openDeal("image_classic_005")
        val before = bitmaps(act)
        tool(act, "illust")
        panel(act).findViewById<RecyclerView>(R.id.custom_icon_rv).itemAt(0).performClick()
        // Waits on each page until the sticker view holds a BitmapDrawable.
        pages(act).forEach { page -> waitFor<BitmapDrawable> { page.requireView().findViewById<ImageView>(R.id.photo_sticker_iv).drawable as? BitmapDrawable } }
        settle()
        // Every page's render must differ from its render before the sticker was chosen.
        bitmaps(act).forEachIndexed { i, b -> assertTrue(!b.sameAs(before[i])) }
    }

    /** Taps the list's "add" tile, picks the blue EXIF photo in PictureSelector and waits for the server's [addPath]. */
    private fun uploadThroughAddTile(list: RecyclerView, addPath: String) {
        // One second passes and the recorded taps are cleared, so PictureSelector does not drop
        // the tap on the add tile as a repeat.
        settle(java.time.Duration.ofSeconds(1))
        DealTestKit.forgetPictureSelectorTaps()
        list.itemAt(0).performClick()
        val photo = exifJpeg(app.cacheDir)
        val media = LocalMedia.generateLocalMedia(photo.path, "image/jpeg").apply { realPath = photo.path }
        // Waits until PictureSelector has registered its result listener, then hands it the photo
        // as if the user had picked it.
        waitFor { SelectorProviders.getInstance().selectorConfig.onResultCallListener }.onResult(arrayListOf(media))
        // Exactly one upload call must have reached the stub on addPath.
        waitFor { stub.callCount(addPath).takeIf { it == 1 } }
    }

    @Test
    fun uploadedBrandLogoIsListedAndApplied() {
        val act = openDeal("image_classic_002")
        tool(act, "brandIcon")
        // The own logos ("自定义") are the last tab; its first tile is "add".
        waitFor { allViews(panel(act)).firstOrNull { it is android.widget.TextView && it.text == "自定义" } }.performClick()
        val icons = panel(act).findViewById<RecyclerView>(R.id.custom_icon_rv)
        uploadThroughAddTile(icons, "app/editorBrandIcon/add")
        // The upload sits right after the add tile, at index 1.
        icons.itemAt(1).performClick()
        pages(act).forEach { page ->
            val bmp = waitFor { (page.requireView().findViewById<ImageView>(R.id.photo_logo_iv).drawable as? BitmapDrawable)?.bitmap }
            // The uploaded photo is rgb(30, 60, 220); the stand-in's own icons are never below 64 in red.
            assertTrue(bmp.getPixel(bmp.width / 2, bmp.height / 2).let { Color.blue(it) > 180 && Color.red(it) < 50 })
        }
    }

    @Test
    fun uploadedAvatarIsListedAppliedHiddenAndDeleted() {
        val act = openDeal("image_classic_004")
        tool(act, "userAvatar")
        // The own avatars ("我的") are the first tab: "add", "hide", then the uploads.
        val avatars = panel(act).findViewById<RecyclerView>(R.id.custom_icon_rv)
        uploadThroughAddTile(avatars, "app/editorUserAvatar/add")
        // Index 2 is the uploaded avatar, after the add and hide tiles.
        avatars.itemAt(2).performClick()
        pages(act).forEach { page ->
            val header = page.requireView().findViewById<View>(R.id.photo_header_iv)
            // The uploaded photo is blue; the layout's demo avatar is not.
            waitFor<Int> { centre(header).takeIf { Color.blue(it) > 180 && Color.red(it) < 50 } }
        }
        // The "hide" tile toggles the avatar, and the theme that is saved agrees with the frame.
        listOf(false, true).forEach { shown ->
            avatars.itemAt(1).performClick()
            settle()
            // The first tap hides the avatar and the second shows it again; the saved
            // themeRenderModel and each page's header visibility must both match.
            assertEquals(shown, act.themeRenderModel?.userAvatar?.show)
            pages(act).forEach { page -> assertEquals(shown, page.requireView().findViewById<View>(R.id.photo_header_iv).isShown) }
        }

        // The alert icon on the uploaded tile asks for its deletion.
        avatars.itemAt(2).findViewById<View>(R.id.item_alert_iv).performClick()
        waitFor { popup<CustomConfirmPop>(act) }.findViewById<View>(R.id.pop_confirm_tv).performClick()
        waitFor { stub.callCount("app/editorUserAvatar/del").takeIf { it == 1 } }
        // After the deletion only the add and hide tiles remain, which makes 2 items.
        assertEquals(2, avatars.adapter!!.itemCount)
    }

    @Test
    fun pinchAppliedInPhotoAdjustCropsOnlyTheCurrentPhoto() {
        val act = openDeal("image_classic_002")
        // Tapping page 0's photo opens the adjust overlay that the gestures are sent to.
        pages(act)[0].getPhotoIv()!!.performClick()
        settle()
        val overlay = act.findViewById<View>(R.id.photo_adjust_overlay)
        val (cx, cy) = overlay.width / 2f to overlay.height / 2f
        // Builds a touch event whose pointers sit at ±spread from the centre: (i * 2 - 1) is -1
        // for pointer 0 and +1 for pointer 1.
        fun touch(action: Int, pointers: Int, spread: Float, t: Long) = overlay.dispatchTouchEvent(MotionEvent.obtain(0, t, action, pointers,
            Array(pointers) { i -> MotionEvent.PointerProperties().apply { id = i; toolType = MotionEvent.TOOL_TYPE_FINGER } },
            Array(pointers) { i -> MotionEvent.PointerCoords().apply { x = cx + (i * 2 - 1) * spread; y = cy; pressure = 1f; size = 1f } },
            0, 0, 1f, 1f, 0, 0, 0, 0))
        // Two fingers spread from 100 to 300 px apart: a zoom about the centre.
        touch(MotionEvent.ACTION_DOWN, 1, 50f, 0)
        // The second pointer goes down; its index, 1, is shifted into the action's pointer-index
        // bits.
        touch(MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, 50f, 10)
        (1..10).forEach { touch(MotionEvent.ACTION_MOVE, 2, 50f + it * 10f, 10L + it * 10) }
        // The second finger lifts at spread 150 (300 px apart), then the first lifts 10 ms later.
        touch(MotionEvent.ACTION_POINTER_UP or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, 150f, 120)
        touch(MotionEvent.ACTION_UP, 1, 150f, 130)
        // Leaving the overlay with back is what makes the zoom take effect on the page.
        act.findViewById<View>(R.id.backIv).performClick()
        settle()
        val shown = pages(act)[0].getPhotoIv()!!.drawable.intrinsicWidth
        // A zoom shows less of the photo, so the displayed drawable must be narrower than 700 px,
        // below the 800 width given to the photos in openDeal.
        assertTrue("$shown", shown < 700)
        // Only page 0's overlayPath contains adjust_, so the second photo was left as it was.
        assertEquals(listOf(true, false), pages(act).map { it.photoInfo!!.overlayPath.orEmpty().contains("adjust_") })
    }
}
