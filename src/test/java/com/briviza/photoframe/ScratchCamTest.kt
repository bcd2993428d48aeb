package com.briviza.photoframe

import android.app.Activity
import android.content.Context
import android.graphics.BitmapFactory
import android.hardware.camera2.CameraManager
import android.os.Looper
import com.briviza.photoframe.view.GlCameraView
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = android.app.Application::class, shadows = [CameraDeviceStandIn.ShotSession::class, CameraDeviceStandIn.JpegImageReader::class])
class ScratchCamTest {
    @Test
    fun shoot() {
        val act = Robolectric.buildActivity(Activity::class.java).setup().get()
        CameraDeviceStandIn.install(act.getSystemService(Context.CAMERA_SERVICE) as CameraManager)
        val v = GlCameraView(act)
        act.setContentView(v)
        v.setAspectRatio(2f / 3f)
        v.openCamera()
        var res: String? = null
        for (i in 0 until 50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        println("zoom " + v.minZoom + " " + v.maxZoom + " uw=" + v.supportsUltraWide())
        v.takePhoto(File(act.cacheDir, "a.jpg")) { ok, p, w, h -> res = "$ok $p $w $h" }
        for (i in 0 until 200) { if (res != null) break; shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        println("RES $res")
        assertTrue(res!!.startsWith("true"))
        val b = BitmapFactory.decodeFile(File(act.cacheDir, "a.jpg").path)
        println("px top " + Integer.toHexString(b.getPixel(b.width/2, 10)) + " bottom " + Integer.toHexString(b.getPixel(b.width/2, b.height-10)))
        v.releaseCamera()
    }
}
