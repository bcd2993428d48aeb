/*
 * Tests the path from a template list to a framed photo in the gallery, and the unlock choices
 * once free saves are used up. setUp starts the backend stub, installs Gallery, grants media
 * permissions, logs in, and registers the test on EventBus, where onAlbum records each
 * RefreshAlbumListEvent. The tests treat the first recorded event as the sign that a save
 * finished, then inspect Gallery.rows and the stub's counters. tearDown unregisters from EventBus
 * and stops the stub.
 */
package com.briviza.photoframe.activity

import android.Manifest
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.provider.MediaStore
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.briviza.photoframe.R
import com.briviza.photoframe.backend.BackendStub
import com.briviza.photoframe.base.ParamsString
import com.briviza.photoframe.bean.PhotoInfo
import com.briviza.photoframe.event.RefreshAlbumListEvent
import com.briviza.photoframe.view.CustomAuthControlPop
import com.briviza.photoframe.view.CustomCanvasOptionsPop
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.briviza.photoframe.activity.DealTestKit.itemAt
import com.briviza.photoframe.activity.DealTestKit.settle
import com.briviza.photoframe.activity.DealTestKit.exifJpeg
import com.briviza.photoframe.activity.DealTestKit.login
import com.briviza.photoframe.activity.DealTestKit.popup
import com.briviza.photoframe.activity.DealTestKit.texts
import com.briviza.photoframe.activity.DealTestKit.waitFor
import java.io.File
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.Duration
import rxhttp.RxHttp

/** A template is tapped, a photo with EXIF is picked, framed and saved to the gallery. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FramePhotoSaveTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var stub: BackendStub
    /**
     * Filled by onAlbum; a test waits for its first element before reading the gallery.
     */
    private val albumEvents = mutableListOf<RefreshAlbumListEvent>()

    /**
     * With no threadMode given, EventBus delivers on the posting thread, so events are added on
     * whichever thread posts them.
     */
    @Subscribe
    fun onAlbum(event: RefreshAlbumListEvent) {
        albumEvents.add(event)
    }

    @Before
    fun setUp() {
        stub = BackendStub.startForApp()
        // Gallery is installed before any activity starts, so saves land in Gallery.rows.
        Gallery.install()
        shadowOf(app).grantPermissions(
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.ACCESS_MEDIA_LOCATION,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED,
        )
        login(app)
        // Registration comes last in setUp and is undone in tearDown, so the instance of a
        // finished test receives no more events.
        EventBus.getDefault().register(this)
    }

    @After
    fun tearDown() {
        EventBus.getDefault().unregister(this)
        stub.stop()
    }

    @Test
    fun picksPhotoFramesItWithItsExifAndSavesToGallery() {
        val photo = exifJpeg(app.cacheDir)
        // Opens the list of topic 2 through EXTRA_TOPIC_ID.
        val list = Robolectric.buildActivity(
            TopicTemplateListActivity::class.java,
            Intent(app, TopicTemplateListActivity::class.java).putExtra(TopicTemplateListActivity.EXTRA_TOPIC_ID, "2"),
        ).setup().get()
        val rv = list.findViewById<RecyclerView>(R.id.list_rv)
        // The topic's fourth template is image_classic_001.
        rv.itemAt(3).performClick()
        val options = waitFor { popup<CustomCanvasOptionsPop>(list) }
        // PictureSelector ignores a request within 800 ms of the (fake) clock's start as a double tap.
        settle(Duration.ofSeconds(1))
        DealTestKit.forgetPictureSelectorTaps()
        options.findViewById<View>(R.id.confirm_tv).performClick()
        // PictureSelector was opened for up to nine photos; the picked photo comes back through its listener.
        val media = LocalMedia.generateLocalMedia(photo.path, "image/jpeg").apply {
            realPath = photo.path
            dateAddedTime = 1714558830L
        }
        waitFor { SelectorProviders.getInstance().selectorConfig.onResultCallListener }.onResult(arrayListOf(media))
        // Reads started intents one by one until one targets FrameDealActivity; any other intents
        // are skipped.
        val dealIntent = waitFor { generateSequence { shadowOf(list).nextStartedActivity }.firstOrNull { it.component?.className == FrameDealActivity::class.java.name } }
        assertEquals("image_classic_001", dealIntent.getStringExtra("extra_alias"))

        val deal = Robolectric.buildActivity(FrameDealActivity::class.java, dealIntent).setup().get()
        // Waits until the deal screen shows both an ISO text and the camera model.
        val texts = waitFor { texts(deal).takeIf { t -> t.any { it.contains("ISO") } && t.any { it.contains("EOS R5") } } }
        // One text must hold focal length, aperture, shutter and ISO in that order, such as 50mm
        // f/1.8 1/125s ISO400; the regex accepts spaces and either case.
        assertTrue(texts.toString(), texts.any { Regex("""50\s*mm.*f/1\.8.*1/125\s*s.*ISO\s*400""", RegexOption.IGNORE_CASE).containsMatchIn(it) })
        assertTrue(texts.toString(), texts.any { it.contains("2024") })
        // The place line of this frame is the GPS position, 29.563 N 106.551 E.
        assertTrue(texts.toString(), texts.any { it.contains("29°33'") && it.contains("106°33'") })

        deal.findViewById<View>(R.id.savePhotoIv).performClick()
        waitFor { albumEvents.firstOrNull() }
        // single() fails unless exactly one row was saved.
        val row = Gallery.rows.single()
        assertEquals("DCIM/Frame", row.getAsString(MediaStore.Images.Media.RELATIVE_PATH))
        // The file is decoded from the row's DATA path, which is where the activity wrote it.
        val saved = BitmapFactory.decodeFile(row.getAsString(MediaStore.MediaColumns.DATA))
        assertNotNull(saved)
        // The photo sits in the middle, the white frame below it holds the texts.
        val centre = saved.getPixel(saved.width / 2, saved.height / 3)
        assertTrue(Integer.toHexString(centre), Color.blue(centre) > 150 && Color.red(centre) < 80)
        // (4, height - 4) lies near the bottom-left corner, in the frame below the photo; red and
        // green above 200 mean a light colour.
        val frame = saved.getPixel(4, saved.height - 4)
        assertTrue(Integer.toHexString(frame), Color.red(frame) > 200 && Color.green(frame) > 200)
        // An 800 x 600 photo alone has a height of exactly 800 * 3 / 4 = 600, so a greater height
        // shows that the frame added space.
        assertTrue(saved.height > saved.width * 3 / 4)
        // The frame count goes to the server in the background, beside the album event.
        assertEquals(1, waitFor { stub.frameCounts()["image_classic_001"] })
    }

    /** checkFunAuth answers 0 once the free saves are used: VIP, a reward video and a comment are offered. */
    @Test
    fun savePastFreeQuotaOffersTheThreeUnlocks() {
        // Uses up the free quota for this alias before the screen opens, with a checkFunAuth call
        // that passes num 20.
        val burn = ParamsString("app/mediaBorderTemplate/checkFunAuth").add("alias", "image_classic_001").add("num", "20")
        RxHttp.postJson(burn.url).addAll(burn.param).toObservableResponse(String::class.java).blockingFirst()
        val info = PhotoInfo(path = exifJpeg(app.cacheDir).path, width = 800, height = 600, date = 1714558830000L, device = "EOS R5")
        val host = Robolectric.buildActivity(TopicTemplateListActivity::class.java).setup().get()
        openDealPage(host, "", "image_classic_001", "1", arrayListOf(info))
        // The controller is kept so the activity can be paused and resumed later in the test.
        val deal = Robolectric.buildActivity(FrameDealActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        val act = deal.get()
        waitFor { texts(act).takeIf { t -> t.any { it.contains("EOS R5") } } }

        // Each call taps save again and waits for a new auth popup, because choosing an option
        // closes the previous one.
        fun authPop(): CustomAuthControlPop {
            act.findViewById<View>(R.id.savePhotoIv).performClick()
            return waitFor { popup<CustomAuthControlPop>(act) }
        }
        fun choose(pop: CustomAuthControlPop, title: String) = DealTestKit.tapText(pop, title)

        choose(authPop(), "开通会员")
        // Choosing the VIP option must start VipPayActivity.
        assertEquals(VipPayActivity::class.java.name, shadowOf(act).nextStartedActivity.component?.className)
        // The ad stand-in has no ad: the load at start and the retry on this choice both say so.
        val pop = authPop()
        // Six seconds of looper time pass, so the notice from the failed start-up ad is gone
        // before the test checks that no notice is shown.
        settle(Duration.ofSeconds(6))
        assertTrue(texts(act).none { it == "没有广告" })
        choose(pop, "观看视频")
        waitFor { texts(act).firstOrNull { it == "没有广告" } }
        // A failed ad saves nothing.
        assertTrue(Gallery.rows.isEmpty())

        choose(authPop(), "好评解锁")
        deal.pause()
        // Thread.sleep waits in real time, not on Robolectric's looper clock; pausing, sleeping
        // 5.1 s and resuming stands for leaving the app to comment and coming back.
        Thread.sleep(5100)
        deal.resume()
        waitFor { albumEvents.firstOrNull() }
        // The comment unlock must make exactly one writeComment call and save exactly one row.
        assertEquals(1, stub.callCount("app/user/writeComment"))
        assertEquals(1, Gallery.rows.size)
    }
}
