/*
 * Shows a live camera preview drawn through OpenGL and takes still photos cropped to a chosen
 * aspect ratio. openCamera picks a lens, sizes a preview SurfaceTexture and a JPEG ImageReader,
 * and opens the device on a private handler thread. Once the device opens, startSession runs a
 * repeating preview request into the texture, and each new frame asks the GL thread to redraw.
 * takePhoto sends one still capture to the reader; onJpegAvailable rotates, mirrors, crops and
 * writes it, and finishShot posts the outcome to the main thread. closeCamera undoes openCamera,
 * releasing the texture on the GL thread, and releaseCamera also stops the handler thread.
 */
package com.briviza.photoframe.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.media.ImageReader
import android.opengl.GLES11Ext
import android.opengl.GLES20
import android.opengl.GLSurfaceView
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.util.AttributeSet
import android.util.Size
import android.view.Surface
import java.io.File
import java.io.FileOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10

/**
 * 相机取景 View：camera2 把预览输出到 SurfaceTexture，由 GL 绘制（居中裁剪铺满），
 * 拍照走 ImageReader(JPEG)，按传感器方向转正、按 [setAspectRatio] 的比例居中裁剪后写入文件。
 */
class GlCameraView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : GLSurfaceView(context, attrs), GLSurfaceView.Renderer {

    private val cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
    /**
     * Results of takePhoto are posted through this handler, so callers get them on the main
     * thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Created on the first openCamera and kept across close and reopen; only releaseCamera stops
     * it.
     */
    private var cameraThread: HandlerThread? = null
    private var cameraHandler: Handler? = null

    private var cameraDevice: CameraDevice? = null
    private var captureSession: CameraCaptureSession? = null
    private var previewBuilder: CaptureRequest.Builder? = null
    private var imageReader: ImageReader? = null
    private var previewTexture: SurfaceTexture? = null
    private var previewSurface: Surface? = null
    /**
     * Kept as the preview size when the camera lists no SurfaceTexture size within the 1920 cap.
     */
    private var previewSize = Size(1920, 1440)
    private var characteristics: CameraCharacteristics? = null
    /**
     * True from the openCamera request until onOpened or onDisconnected. It blocks a second open
     * and tells setLensFacing that a reopen is needed.
     */
    private var isOpening = false

    private var useFront = false
    private var flashOn = false
    /** 取景卡片宽/高（竖持），拍照结果按它居中裁剪 */
    private var aspectWh = 2f / 3f
    private var zoomListener: ((Float) -> Unit)? = null
    /**
     * File and callback of the photo in progress. While it is set, takePhoto refuses new shots,
     * and finishShot or closeCamera clear it so the callback runs once.
     */
    private var pendingShot: Pair<File, (Boolean, String, Int, Int) -> Unit>? = null

    /**
     * Clamped to the camera's range, pushed into the preview request and reported to the listener.
     * Before a camera is open both bounds are 1, so any value becomes 1. With a range of 0.6 to
     * 10, setting 12 gives 10.
     */
    var zoom = 1f
        set(value) {
            field = value.coerceIn(minZoom, maxZoom)
            applyZoom(previewBuilder)
            repeatPreview()
            zoomListener?.invoke(field)
        }

    val minZoom: Float
        get() = zoomRange()?.lower ?: 1f

    /**
     * Below API 30 the device's maximum digital zoom is the upper bound; without characteristics
     * the bound is 1.
     */
    val maxZoom: Float
        get() = zoomRange()?.upper
            ?: characteristics?.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM) ?: 1f

    /**
     * Uses a GLES 2 context with this view as its own renderer, and draws only on requestRender,
     * which each new preview frame triggers.
     */
    init {
        setEGLContextClientVersion(2)
        setRenderer(this)
        renderMode = RENDERMODE_WHEN_DIRTY
    }

    fun setAspectRatio(wh: Float) {
        // Non-positive ratios are ignored and the previous one stays. The ratio only affects
        // photos cropped afterwards.
        if (wh > 0f) aspectWh = wh
        requestRender()
    }

    fun setFlash(on: Boolean) {
        // Read only when the next still request is built; the preview request never sets the flash
        // mode.
        flashOn = on
    }

    fun setLensFacing(front: Boolean) {
        if (useFront == front) return
        useFront = front
        // 已打开时换到另一颗镜头，变焦回到 1x
        if (cameraDevice != null || isOpening) {
            closeCamera()
            zoom = 1f
            openCamera()
        }
    }

    /**
     * True only when the API 30 zoom ratio range reaches below 1x.
     */
    fun supportsUltraWide(): Boolean = minZoom < 1f

    fun setOnZoomChangedListener(listener: (Float) -> Unit) {
        zoomListener = listener
    }

    /**
     * CONTROL_ZOOM_RATIO_RANGE exists from API 30; the result is null below that or before any
     * camera was opened.
     */
    private fun zoomRange(): android.util.Range<Float>? =
        if (Build.VERSION.SDK_INT >= 30) {
            characteristics?.get(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE)
        } else {
            null
        }

    /**
     * Prefers the first camera facing the wanted way, then falls back to the first camera of any
     * facing; null when the device lists none.
     */
    private fun findCameraId(): String? {
        val facing = if (useFront) CameraCharacteristics.LENS_FACING_FRONT else CameraCharacteristics.LENS_FACING_BACK
        val ids = cameraManager.cameraIdList
        return ids.firstOrNull {
            cameraManager.getCameraCharacteristics(it).get(CameraCharacteristics.LENS_FACING) == facing
        } ?: ids.firstOrNull()
    }

    @SuppressLint("MissingPermission")
    fun openCamera() {
        if (cameraDevice != null || isOpening) return
        // Failures while listing cameras end the open quietly, with nothing created.
        val cameraId = runCatching { findCameraId() }.getOrNull() ?: return
        val handler = cameraHandler ?: HandlerThread("GlCameraView").let { thread ->
            thread.start()
            cameraThread = thread
            Handler(thread.looper).also { cameraHandler = it }
        }
        val chars = cameraManager.getCameraCharacteristics(cameraId)
        characteristics = chars
        val map = chars.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
        // Picks the largest area among sizes with both sides at most 1920. Given 1920x1440 and
        // 1920x1080, it picks 1920x1440.
        previewSize = map?.getOutputSizes(SurfaceTexture::class.java)
            ?.filter { it.width <= 1920 && it.height <= 1920 }
            ?.maxByOrNull { it.width * it.height } ?: previewSize
        // The largest JPEG size is used for stills. The reader holds at most two images, and its
        // listener runs on the camera thread.
        val jpegSize = map?.getOutputSizes(ImageFormat.JPEG)?.maxByOrNull { it.width * it.height }
            ?: Size(4032, 3024)
        imageReader = ImageReader.newInstance(jpegSize.width, jpegSize.height, ImageFormat.JPEG, 2).apply {
            setOnImageAvailableListener({ reader -> onJpegAvailable(reader) }, handler)
        }
        // 预览纹理先以分离状态创建，GL 线程就绪后再挂到 OES 纹理上
        val texture = SurfaceTexture(false).apply {
            setDefaultBufferSize(previewSize.width, previewSize.height)
            setOnFrameAvailableListener { requestRender() }
        }
        previewTexture = texture
        previewSurface = Surface(texture)
        // Runs on the GL thread. If the GL surface is not created yet, textureId is 0 and the
        // attach waits for onSurfaceCreated or the next draw.
        queueEvent { attachPreviewTexture() }
        isOpening = true
        cameraManager.openCamera(cameraId, object : CameraDevice.StateCallback() {
            override fun onOpened(camera: CameraDevice) {
                // The texture captured here is compared with the current one. If closeCamera or a
                // reopen replaced it meanwhile, this device is stale and is closed without
                // becoming current.
                if (previewTexture !== texture) {
                    camera.close()
                    return
                }
                isOpening = false
                cameraDevice = camera
                startSession(camera)
            }

            override fun onDisconnected(camera: CameraDevice) {
                isOpening = false
                camera.close()
                // A device that was already replaced does not clear the newer one.
                if (cameraDevice == camera) cameraDevice = null
            }

            override fun onError(camera: CameraDevice, error: Int) {
                onDisconnected(camera)
            }
        }, handler)
    }

    /**
     * Both the preview surface and the reader surface must be in the session, because takePhoto
     * captures into the reader through this same session.
     */
    @Suppress("DEPRECATION")
    private fun startSession(camera: CameraDevice) {
        val preview = previewSurface ?: return
        val reader = imageReader ?: return
        camera.createCaptureSession(listOf(preview, reader.surface), object : CameraCaptureSession.StateCallback() {
            override fun onConfigured(session: CameraCaptureSession) {
                // A session configured for a device that was closed or replaced meanwhile is
                // dropped.
                if (cameraDevice != camera) return
                captureSession = session
                previewBuilder = camera.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW).apply {
                    addTarget(preview)
                    set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE)
                    // The preview starts at the current zoom, including a zoom set before the
                    // session existed.
                    applyZoom(this)
                }
                repeatPreview()
            }

            override fun onConfigureFailed(session: CameraCaptureSession) {}
        }, cameraHandler)
    }

    /**
     * Does nothing until a session exists. Errors from a session that was closed in the meantime
     * are swallowed.
     */
    private fun repeatPreview() {
        val session = captureSession ?: return
        val builder = previewBuilder ?: return
        runCatching { session.setRepeatingRequest(builder.build(), null, cameraHandler) }
    }

    private fun applyZoom(builder: CaptureRequest.Builder?) {
        builder ?: return
        // With a ratio range, the ratio is set directly. Otherwise a centred crop of the active
        // array is used; for example, 4000x3000 at zoom 2 gives 2000x1500 starting at (1000, 750).
        if (Build.VERSION.SDK_INT >= 30 && zoomRange() != null) {
            builder.set(CaptureRequest.CONTROL_ZOOM_RATIO, zoom)
            return
        }
        val active = characteristics?.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE) ?: return
        val w = (active.width() / zoom).toInt()
        val h = (active.height() / zoom).toInt()
        val left = (active.width() - w) / 2
        val top = (active.height() - h) / 2
        builder.set(CaptureRequest.SCALER_CROP_REGION, Rect(left, top, left + w, top + h))
    }

    /**
     * Refuses at once when the camera is not ready or a shot is pending; that refusal runs on the
     * caller's thread, while all later results arrive on the main thread.
     */
    fun takePhoto(file: File, callback: (ok: Boolean, path: String, width: Int, height: Int) -> Unit) {
        val camera = cameraDevice
        val session = captureSession
        val reader = imageReader
        if (camera == null || session == null || reader == null || pendingShot != null) {
            callback(false, "", 0, 0)
            return
        }
        // Set before the request is built, so every failure below can report through finishShot.
        pendingShot = file to callback
        val request = runCatching { camera.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE).apply {
            addTarget(reader.surface)
            set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE)
            set(
                CaptureRequest.CONTROL_AE_MODE,
                if (flashOn) CaptureRequest.CONTROL_AE_MODE_ON_ALWAYS_FLASH else CaptureRequest.CONTROL_AE_MODE_ON
            )
            // The still request gets the same zoom as the preview, so the photo matches what was
            // framed.
            applyZoom(this)
        }.build() }.getOrElse { finishShot(false, "", 0, 0); return }
        // Success is not handled here: the JPEG arrives through the reader listener. Only failures
        // end the shot in this callback.
        runCatching {
            session.capture(request, object : CameraCaptureSession.CaptureCallback() {
                override fun onCaptureFailed(
                    session: CameraCaptureSession,
                    request: CaptureRequest,
                    failure: android.hardware.camera2.CaptureFailure
                ) {
                    finishShot(false, "", 0, 0)
                }
            }, cameraHandler)
        }.onFailure { finishShot(false, "", 0, 0) }
    }

    /** 相机线程：取出 JPEG，转正并按取景比例裁剪后写入目标文件 */
    private fun onJpegAvailable(reader: ImageReader) {
        // The image is always closed, even if copying fails, so the reader's two slots do not fill
        // up.
        val image = runCatching { reader.acquireNextImage() }.getOrNull() ?: return
        val bytes = try {
            val buffer = image.planes[0].buffer
            ByteArray(buffer.remaining()).also { buffer.get(it) }
        } finally {
            image.close()
        }
        // With no pending shot, for example after closeCamera, the bytes are dropped.
        val file = pendingShot?.first ?: return
        // Any exception while decoding, rotating or writing counts as a failed shot.
        val result = runCatching { writeShot(bytes, file) }.getOrNull()
        if (result == null) {
            finishShot(false, "", 0, 0)
        } else {
            finishShot(true, file.absolutePath, result.width, result.height)
        }
    }

    /**
     * Returns the size of the written photo, or null when the JPEG cannot be decoded.
     */
    private fun writeShot(jpeg: ByteArray, file: File): Size? {
        val source = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.size) ?: return null
        val sensorDegrees = characteristics?.get(CameraCharacteristics.SENSOR_ORIENTATION) ?: 0
        val upright = Matrix().apply {
            postRotate(sensorDegrees.toFloat())
            // 前置镜头与预览一致做镜像
            if (useFront) postScale(-1f, 1f)
        }
        val rotated = Bitmap.createBitmap(source, 0, 0, source.width, source.height, upright, true)
        // createBitmap can return the source itself, so it is recycled only when a new bitmap was
        // made.
        if (rotated !== source) source.recycle()
        // 居中裁剪到取景卡片的宽高比
        var cropW = rotated.width
        // The crop fits the ratio first by full width, then by full height. At 3024x4032 with
        // ratio 2/3, the height would be 4536, so the crop becomes 2688x4032 at offset (168, 0).
        var cropH = (cropW / aspectWh).toInt()
        if (cropH > rotated.height) {
            cropH = rotated.height
            cropW = (cropH * aspectWh).toInt()
        }
        val cropped = Bitmap.createBitmap(
            rotated, (rotated.width - cropW) / 2, (rotated.height - cropH) / 2, cropW, cropH
        )
        if (cropped !== rotated) rotated.recycle()
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { cropped.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        val size = Size(cropped.width, cropped.height)
        cropped.recycle()
        return size
    }

    /**
     * The callback is taken and pendingShot cleared before posting, so a second call for the same
     * shot does nothing.
     */
    private fun finishShot(ok: Boolean, path: String, width: Int, height: Int) {
        val callback = pendingShot?.second ?: return
        pendingShot = null
        mainHandler.post { callback(ok, path, width, height) }
    }

    /**
     * Can be called when nothing is open. The handler thread keeps running so openCamera can reuse
     * it.
     */
    fun closeCamera() {
        isOpening = false
        runCatching { captureSession?.close() }
        captureSession = null
        previewBuilder = null
        cameraDevice?.close()
        cameraDevice = null
        imageReader?.close()
        imageReader = null
        previewSurface?.release()
        previewSurface = null
        // The texture is captured before the field is cleared, so the GL event releases this
        // texture and not one a later openCamera creates.
        val texture = previewTexture
        previewTexture = null
        // 纹理须在 GL 线程上解除绑定后释放
        queueEvent {
            runCatching { texture?.detachFromGLContext() }
            texture?.release()
        }
        // A shot still in progress is reported as failed on the main thread.
        pendingShot?.second?.let { callback -> mainHandler.post { callback(false, "", 0, 0) } }
        pendingShot = null
    }

    fun releaseCamera() {
        closeCamera()
        cameraThread?.quitSafely()
        cameraThread = null
        cameraHandler = null
    }

    // ---- GL 绘制：OES 纹理铺满，按视图比例居中裁剪 ----

    private var program = 0
    /**
     * Zero until onSurfaceCreated generates the OES texture; attachPreviewTexture waits for a
     * non-zero id.
     */
    private var textureId = 0
    /**
     * The SurfaceTexture currently attached to textureId; it is only touched on the GL thread.
     */
    private var attachedTexture: SurfaceTexture? = null
    private val texMatrix = FloatArray(16)
    /**
     * Start at 1 and never drop below 1, so the view ratio in onDrawFrame never divides by zero.
     */
    private var surfaceWidth = 1
    private var surfaceHeight = 1
    private val quad: ByteBuffer = ByteBuffer.allocateDirect(QUAD.size * 4).order(ByteOrder.nativeOrder()).apply {
        asFloatBuffer().put(QUAD)
    }

    /**
     * GL thread only. The previous texture is detached first so a texture from a reopened camera
     * can take over the same texture id.
     */
    private fun attachPreviewTexture() {
        val texture = previewTexture ?: return
        if (textureId == 0 || attachedTexture === texture) return
        runCatching { attachedTexture?.detachFromGLContext() }
        texture.attachToGLContext(textureId)
        attachedTexture = texture
    }

    override fun onSurfaceCreated(gl: GL10?, config: EGLConfig?) {
        val ids = IntArray(1)
        GLES20.glGenTextures(1, ids, 0)
        textureId = ids[0]
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId)
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR)
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR)
        program = GLES20.glCreateProgram().also { p ->
            GLES20.glAttachShader(p, compileShader(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER))
            GLES20.glAttachShader(p, compileShader(GLES20.GL_FRAGMENT_SHADER, FRAGMENT_SHADER))
            GLES20.glLinkProgram(p)
        }
        // A new GL context has a new texture id, so the old attachment is forgotten and the
        // current texture is attached again.
        attachedTexture = null
        attachPreviewTexture()
    }

    private fun compileShader(type: Int, source: String): Int = GLES20.glCreateShader(type).also {
        GLES20.glShaderSource(it, source)
        GLES20.glCompileShader(it)
    }

    override fun onSurfaceChanged(gl: GL10?, width: Int, height: Int) {
        surfaceWidth = width.coerceAtLeast(1)
        surfaceHeight = height.coerceAtLeast(1)
        GLES20.glViewport(0, 0, width, height)
    }

    /**
     * updateTexImage takes in the newest camera frame. If it fails, the frame stays cleared to
     * black.
     */
    override fun onDrawFrame(gl: GL10?) {
        GLES20.glClearColor(0f, 0f, 0f, 1f)
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)
        attachPreviewTexture()
        val texture = attachedTexture ?: return
        runCatching { texture.updateTexImage() }.getOrElse { return }
        texture.getTransformMatrix(texMatrix)
        // 预览帧竖持时宽高互换；按视图比例裁掉多余的一边
        val sensorDegrees = characteristics?.get(CameraCharacteristics.SENSOR_ORIENTATION) ?: 90
        // With a 1920x1440 preview at 90 degrees, frameWh is 0.75; a 1080x1920 view gives 0.5625.
        // The frame is wider than the view, so scaleX is 0.75 and only the centre three quarters
        // of its width is shown.
        val frameWh = if (sensorDegrees % 180 == 0) {
            previewSize.width.toFloat() / previewSize.height
        } else {
            previewSize.height.toFloat() / previewSize.width
        }
        val viewWh = surfaceWidth.toFloat() / surfaceHeight
        val scaleX = if (frameWh > viewWh) viewWh / frameWh else 1f
        val scaleY = if (frameWh > viewWh) 1f else frameWh / viewWh
        GLES20.glUseProgram(program)
        val position = GLES20.glGetAttribLocation(program, "aPosition")
        quad.position(0)
        GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 0, quad)
        GLES20.glEnableVertexAttribArray(position)
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "uTexMatrix"), 1, false, texMatrix, 0)
        GLES20.glUniform2f(GLES20.glGetUniformLocation(program, "uScale"), scaleX, scaleY)
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId)
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)
        GLES20.glDisableVertexAttribArray(position)
    }

    companion object {
        /**
         * The four corners of the whole viewport, in triangle-strip order.
         */
        private val QUAD = floatArrayOf(-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f)

        /**
         * Maps each corner from -1..1 to texture space 0..1, shrunk around the centre by uScale,
         * then applies the SurfaceTexture's transform.
         */
        private const val VERTEX_SHADER = """
            attribute vec2 aPosition;
            uniform mat4 uTexMatrix;
            uniform vec2 uScale;
            varying vec2 vTexCoord;
            void main() {
                gl_Position = vec4(aPosition, 0.0, 1.0);
                vec2 uv = (aPosition * 0.5) * uScale + 0.5;
                vTexCoord = (uTexMatrix * vec4(uv, 0.0, 1.0)).xy;
            }
        """

        /**
         * Samples the camera's external OES texture, which needs the external-image extension.
         */
        private const val FRAGMENT_SHADER = """
            #extension GL_OES_EGL_image_external : require
            precision mediump float;
            uniform samplerExternalOES uTexture;
            varying vec2 vTexCoord;
            void main() {
                gl_FragColor = texture2D(uTexture, vTexCoord);
            }
        """
    }
}
