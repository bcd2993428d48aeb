package com.briviza.photoframe.activity

import android.Manifest
import android.media.MediaFormat
import android.media.MediaMetadataRetriever
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.briviza.photoframe.R
import com.briviza.photoframe.activity.DealTestKit.allViews
import com.briviza.photoframe.activity.DealTestKit.waitFor
import com.briviza.photoframe.backend.BackendStub
import com.briviza.photoframe.base.ParamsString
import com.briviza.photoframe.util.CanvasOptionsHelper
import com.briviza.photoframe.view.CustomAuthControlPop
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaExtractor
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import rxhttp.RxHttp

/** A video template frames a picked video and saves it to the gallery. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class VideoFrameSaveTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var stub: BackendStub

    @Before
    fun setUp() {
        stub = BackendStub.startForApp()
        Gallery.install()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_EXTERNAL_STORAGE)
        DealTestKit.login(app)
    }

    @After
    fun tearDown() = stub.stop()

    @Test
    fun framesPickedVideoAndSavesItToGallery() {
        val deal = openDeal().get()
        // The model shows the video's own date and place.
        waitFor(Duration.ZERO) { texts(deal).takeIf { t -> t.any { it.contains("2026.03.14") } && t.any { it.contains("30°09'00''N") } } }
        deal.findViewById<View>(R.id.saveVideoIv).performClick()
        val row = waitFor(Duration.ZERO) { Gallery.saved() }
        assertEquals("DCIM/Frame", row.getAsString(MediaStore.MediaColumns.RELATIVE_PATH))
        assertEquals("video/mp4", row.getAsString(MediaStore.MediaColumns.MIME_TYPE))
        // Every frame went through the decoder, the overlay and the encoder into the saved file.
        val saved = File(row.getAsString(MediaStore.MediaColumns.DATA)).readBytes()
        assertEquals(FRAMES * FRAME_BYTES, saved.size)
        // Grey survives the YUV round trip, so changed bytes are the frame drawn over it.
        assertTrue(saved.any { it != GREY })
        assertEquals(1, waitFor(Duration.ZERO) { stub.frameCounts()["video_classic_002"] })
        // The rendered file is not left in the cache.
        assertEquals(emptyList<String>(), File(app.cacheDir, "frame").list().orEmpty().filter { it.startsWith("video_") })
    }

    /** Past the free saves the video screen offers the photos' unlocks: the ad stand-in has none, a comment saves. */
    @Test
    fun savePastFreeQuotaUnlocksByComment() {
        val burn = ParamsString("app/mediaBorderTemplate/checkFunAuth").add("alias", "video_classic_002").add("num", "20")
        RxHttp.postJson(burn.url).addAll(burn.param).toObservableResponse(String::class.java).blockingFirst()
        val deal = openDeal()
        val act = deal.get()
        fun choose(title: String) {
            act.findViewById<View>(R.id.saveVideoIv).performClick()
            val pop = waitFor(Duration.ZERO) { DealTestKit.popup<CustomAuthControlPop>(act) }
            DealTestKit.tapText(pop, title)
        }
        // The ad loaded at start has failed and its notice is gone before the choice retries it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        choose("观看视频")
        waitFor(Duration.ZERO) { texts(act).firstOrNull { it == "没有广告" } }
        assertTrue(Gallery.rows.isEmpty())

        choose("好评解锁")
        deal.pause()
        Thread.sleep(5100)
        deal.resume()
        waitFor(Duration.ZERO) { Gallery.saved() }
        assertEquals(1, stub.callCount("app/user/writeComment"))
    }

    /** Picks the made-up video for a video template, as from the template list. */
    private fun openDeal(): ActivityController<VideoFrameDealActivity> {
        val video = madeUpVideo()
        val host = Robolectric.buildActivity(TopicTemplateListActivity::class.java).setup().get()
        // PictureSelector ignores a call within 800 ms of the clock start as a double tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        DealTestKit.forgetPictureSelectorTaps()
        CanvasOptionsHelper.show(host, "video_classic_002", "1")
        val media = LocalMedia.generateLocalMedia(video.path, "video/mp4").apply { realPath = video.path }
        waitFor(Duration.ZERO) { SelectorProviders.getInstance().selectorConfig.onResultCallListener }.onResult(arrayListOf(media))
        val intent = waitFor(Duration.ZERO) { generateSequence { shadowOf(host).nextStartedActivity }.firstOrNull { it.component?.className == VideoFrameDealActivity::class.java.name } }
        return Robolectric.buildActivity(VideoFrameDealActivity::class.java, intent).setup()
    }

    /**
     * The video device part, which Robolectric's media shadows leave to the test: a made-up clip of
     * grey NV12 frames whose "codec" is the identity, with its metadata and playback length.
     */
    private fun madeUpVideo(): File {
        val file = File(app.cacheDir, "VID_${System.nanoTime()}.mp4").apply { writeBytes(ByteArray(16)) }
        val source = DataSource.toDataSource(file.path)
        ShadowMediaExtractor.addTrack(source, MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, W, H), ByteArray(FRAMES * FRAME_BYTES) { GREY })
        val identity = ShadowMediaCodec.CodecConfig(FRAME_BYTES, FRAME_BYTES) { input, output -> output.put(input) }
        ShadowMediaCodec.addDecoder(MediaFormat.MIMETYPE_VIDEO_AVC, identity)
        ShadowMediaCodec.addEncoder(MediaFormat.MIMETYPE_VIDEO_AVC, identity)
        mapOf(
            MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH to "$W",
            MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT to "$H",
            MediaMetadataRetriever.METADATA_KEY_DURATION to "3000",
            MediaMetadataRetriever.METADATA_KEY_DATE to "20260314T020304.000Z",
            MediaMetadataRetriever.METADATA_KEY_LOCATION to "+30.1500+108.5486/",
        ).forEach { (key, value) -> ShadowMediaMetadataRetriever.addMetadata(source, key, value) }
        ShadowMediaPlayer.addMediaInfo(source, ShadowMediaPlayer.MediaInfo(3000, 0))
        return file
    }

    /** Every text in the window, shown or not. */
    private fun texts(act: android.app.Activity) = allViews(act.window.decorView).filterIsInstance<TextView>().map { it.text.toString() }

    private companion object {
        const val W = 96
        const val H = 160
        const val FRAMES = 3
        const val FRAME_BYTES = W * H * 3 / 2
        const val GREY: Byte = 128.toByte()
    }
}
