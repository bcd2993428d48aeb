package com.briviza.photoframe

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.Paint
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.media.Image
import android.media.ImageReader
import android.os.Handler
import android.util.Range
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowCameraCaptureSessionImpl
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowCameraManager
import org.robolectric.shadows.ShadowImageReader

/**
 * Stand-in for the camera device, which these machines do not have (test class path only).
 * A back camera is registered with Robolectric's camera2 shadows; a still capture request makes the
 * "sensor" expose a made-up JPEG (sky over grass) into the ImageReader the request targets, which
 * Robolectric's own shadows never do. Everything from the shutter to the saved file is the app's code.
 */
object CameraDeviceStandIn {
    /** Shadows to list in @Config(shadows = ...). */
    val SHADOWS = arrayOf(ShotSession::class, JpegImageReader::class)

    fun install(cameraManager: CameraManager) {
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        val shadow = Shadow.extract<ShadowCameraCharacteristics>(characteristics)
        shadow.set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
        shadow.set(CameraCharacteristics.SENSOR_ORIENTATION, 90)
        shadow.set(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE, Range(0.6f, 10f))
        Shadow.extract<ShadowCameraManager>(cameraManager).addCamera("0", characteristics)
    }

    /** The capture session: a still capture puts one frame into each ImageReader it targets. */
    @Implements(className = "android.hardware.camera2.impl.CameraCaptureSessionImpl", isInAndroidSdk = false)
    class ShotSession : ShadowCameraCaptureSessionImpl() {
        @Implementation
        override fun capture(
            request: CaptureRequest,
            callback: CameraCaptureSession.CaptureCallback?,
            handler: Handler?
        ): Int {
            request.targets.filter { it.javaClass.name.contains("ShadowImageReader") }.forEach { surface ->
                // Robolectric's reader surface tells the reader's listener that a frame arrived.
                surface.unlockCanvasAndPost(surface.lockCanvas(null))
            }
            return 1
        }
    }

    /** The ImageReader hands out the sensor's JPEG. */
    @Implements(ImageReader::class)
    class JpegImageReader : ShadowImageReader() {
        @RealObject
        private lateinit var reader: ImageReader

        /** A 4:3 frame like the sensor's, kept small so the test stays quick. */
        @Implementation
        fun acquireNextImage(): Image = JpegImage(1200, 1200 * reader.height / reader.width)

        @Implementation
        fun acquireLatestImage(): Image = acquireNextImage()
    }

    private class JpegImage(private val w: Int, private val h: Int) : Image() {
        private val jpeg: ByteBuffer = run {
            val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            Canvas(bitmap).apply {
                drawColor(Color.rgb(90, 160, 230))
                // The sensor sits turned by 90 degrees: the ground on its right is the bottom of the upright photo.
                drawRect(w * 0.6f, 0f, w.toFloat(), h.toFloat(), Paint().apply { color = Color.rgb(60, 150, 60) })
            }
            val out = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)
            bitmap.recycle()
            ByteBuffer.wrap(out.toByteArray())
        }

        override fun getFormat() = ImageFormat.JPEG
        override fun getWidth() = w
        override fun getHeight() = h
        override fun getTimestamp() = 0L
        override fun getTransform() = 0
        override fun getScalingMode() = 0
        override fun getPlanes(): Array<Plane> = arrayOf(object : Plane() {
            override fun getRowStride() = 0
            override fun getPixelStride() = 0
            override fun getBuffer(): ByteBuffer = jpeg
        })

        override fun close() {}
    }
}
