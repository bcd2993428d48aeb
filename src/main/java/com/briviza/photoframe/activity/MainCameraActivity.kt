/*
 * Runs a camera screen that shows a live preview inside a card sized to one of five aspect ratios,
 * optionally covered by a decorative frame model, and saves each shot to the gallery. Orientation
 * readings pass through hysteresis and a 280 ms stability delay before deviceOrientation changes.
 * A fading mask then covers a joint rotation of the controls, the preview content and the frame.
 * The frame state lives in frameAlias, currentTheme and frameModel, which applyFrameStyle sets and
 * clearAppliedFrame clears; it is cached in Preferences and restored in onCreate. Shooting runs an
 * optional countdown, captures to a cache file, then composites or rotates the image on a worker
 * thread before writing it to the gallery.
 */
package com.briviza.photoframe.activity

import android.app.Activity
import android.media.AudioAttributes
import android.media.SoundPool
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.OrientationEventListener
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.lxj.xpopup.XPopup
import com.rxjava.rxlife.lifeOnMain
import com.briviza.photoframe.R
import com.briviza.photoframe.base.BindActivity
import com.briviza.photoframe.base.ParamsString
import com.briviza.photoframe.bean.AddressBean
import com.briviza.photoframe.bean.CustomParamsBean
import com.briviza.photoframe.bean.EditTemplateConfigBean
import com.briviza.photoframe.bean.EditTemplateThemeBean
import com.briviza.photoframe.bean.PhotoInfo
import com.briviza.photoframe.databinding.ActivityCameraBinding
import com.briviza.photoframe.dpToPx
import com.briviza.photoframe.event.ParamsChooseEvent
import com.briviza.photoframe.model.BaseFrameModel
import com.briviza.photoframe.model.FrameRenderStateBuilder
import com.briviza.photoframe.model.ModelConfig
import com.briviza.photoframe.toJson
import com.briviza.photoframe.toast
import com.briviza.photoframe.util.CommonUtil
import com.briviza.photoframe.util.ImageLoader
import com.briviza.photoframe.util.LocationUtil
import com.briviza.photoframe.util.PermissionUtil
import com.briviza.photoframe.util.Preferences
import com.briviza.photoframe.view.CustomCameraRatioPop
import com.briviza.photoframe.view.CustomConfirmPop
import com.briviza.photoframe.view.CustomSwitchTemplateView

import java.io.File

import kotlin.concurrent.thread
import kotlin.math.abs

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import rxhttp.RxHttp
import rxhttp.wrapper.utils.GsonUtil

/**
 * Main-thread activity; every method here that touches views is reached from the main thread, a
 * posted Runnable, or runOnUiThread.
 */
class MainCameraActivity : BindActivity<ActivityCameraBinding>() {

    /**
     * 0 or 1; switchCamera flips it and passes lensFacing == 1 to the preview view.
     */
    private var lensFacing = 0
    /**
     * 0 means flash off and 1 means flash on; switchFlash toggles between the two.
     */
    private var flashMode = 0
    /**
     * Blocks onShootClicked while a countdown, capture or save is in progress; finishSaveUi and
     * the failure branches clear it.
     */
    private var isShooting = false
    /**
     * Index into the parallel arrays RATIO_ICONS, RATIO_TEXTS and PREVIEW_WH; the default 1
     * selects 3:2.
     */
    private var ratioPos = 1
    /**
     * Index into DELAY_SECONDS and DELAY_ICONS, cycled by switchDelay.
     */
    private var delayIndex = 0
    private var countdownTimer: CountDownTimer? = null
    private var showGuideline = false
    /**
     * The zoom actually applied to the preview; a pinch can set any value between minZoom and
     * maxZoom.
     */
    private var currentZoom = 1f
    /**
     * The preset button last chosen (0.5, 1 or 2). Pinch gestures leave it unchanged, so it
     * decides which button is highlighted.
     */
    private var selectedZoomStep = 1f
    private var userLatitude: String? = null
    private var userLongitude: String? = null
    private var userAddress: AddressBean? = null
    private var orientationListener: OrientationEventListener? = null
    /**
     * Snapped device rotation, one of 0, 90, 180 or 270. It changes only inside the stability
     * Runnable built in scheduleOrientationChange.
     */
    private var deviceOrientation = 0
    /**
     * Whether the top bar and zoom row are shown; switchShowHideOptionBtn toggles it.
     */
    private var showOptionBtn = true

    override fun getViewBinding(): ActivityCameraBinding {
        return ActivityCameraBinding.inflate(layoutInflater)
    }

    /**
     * The frame renderer for frameAlias. It is null when no frame is applied, and every frame path
     * checks this together with currentTheme and a non-blank alias.
     */
    private var frameModel: BaseFrameModel? = null

    /**
     * restoreCachedFrame overwrites this in onCreate with the cached alias, or with "" when the
     * cache is invalid, so this initial value does not outlive onCreate.
     */
    private var frameAlias = "image_classic_001"

    /**
     * The theme currently rendered. normalizeThemeForCamera mutates its widthHeightRatio on every
     * refresh.
     */
    private var currentTheme: EditTemplateThemeBean? = null

    /**
     * Created on first open of the template panel and dropped by hideTemplatePanel, so each open
     * builds a new view with the current frameAlias.
     */
    private var switchTemplateView: CustomSwitchTemplateView? = null

    private var templateBackCallback: OnBackPressedCallback? = null

    /** 快门提示音（使用 raw/take_photo） */
    private var shutterSoundPool: SoundPool? = null
    /**
     * Stays 0 when the pool is missing; playShutterSound treats 0 as "no sound loaded".
     */
    private var shutterSoundId = 0

    /**
     * Order matters: restoreCachedFrame must set the frame fields before applyPreviewCardSize,
     * whose posted block calls refreshFrameForCurrentRatio and so renders the restored frame.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initShutterSound()
        initClicks()
        initOrientationListener()
        restoreCachedFrame()
        applyPreviewCardSize()
        startCamera()
        refreshUltraWideZoomOption()
        fetchUserLocationIfGranted()
    }

    /**
     * One stream is enough because only the shutter sound is played, and the sonification
     * attributes classify it as a UI sound rather than media.
     */
    private fun initShutterSound() {
        shutterSoundPool = SoundPool.Builder()
            .setMaxStreams(1)
            .setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build()
            )
            .build()
        // load returns its id asynchronously in the pool; a play call made before loading
        // completes is simply silent.
        shutterSoundId = shutterSoundPool?.load(this, R.raw.take_photo, 1) ?: 0
    }

    /**
     * Checks run in order: the user setting, then pool presence, then a loaded id; any failure
     * skips the sound without affecting the capture.
     */
    private fun playShutterSound() {
        if (!Preferences.isCameraSoundEnabled(this)) return
        val pool = shutterSoundPool ?: return
        if (shutterSoundId == 0) return
        pool.play(shutterSoundId, 1f, 1f, 1, 0, 1f)
    }

    /**
     * Wires every button, the pinch gesture and the preview's zoom feedback; called once from
     * onCreate.
     */
    private fun initClicks() {
        // Enabled only while the template panel is open, so Back closes the panel first and
        // otherwise leaves the camera.
        templateBackCallback = onBackPressedDispatcher.addCallback(this, false) {
            hideTemplatePanel()
        }
        binding.backIv.setOnClickListener {
            finish()
        }
        binding.ratioIv.setOnClickListener {
            showRatioPop()
        }
        binding.flashIv.setOnClickListener {
            switchFlash()
        }
        binding.guidelineIv.setOnClickListener {
            toggleGuideline()
        }
        binding.delayIv.setOnClickListener {
            switchDelay()
        }
        binding.switchLensIv.setOnClickListener {
            switchCamera()
        }
        binding.zoom05Tv.setOnClickListener {
            setZoomLevel(0.5f)
        }
        binding.zoom10Tv.setOnClickListener {
            setZoomLevel(1f)
        }
        binding.zoom20Tv.setOnClickListener {
            setZoomLevel(2f)
        }
        binding.shootIv.setOnClickListener {
            onShootClicked()
        }
        binding.optionIv.setOnClickListener {
            switchShowHideOptionBtn()
        }
        binding.modelIv.setOnClickListener {
            toggleTemplatePanel()
        }
        // A pinch multiplies the preview's live zoom by the gesture scale. For example, zoom 2.0
        // with scale 1.1 requests 2.2, and setZoomLevel then clamps it to the device range.
        binding.previewHostLayout.setOnPinchScaleListener { scale ->
            setZoomLevel(binding.cameraPreviewView.zoom * scale, fromGesture = true)
        }
        // Zoom changes reported by the preview view update the label without calling setZoomLevel,
        // which avoids writing the zoom back to the view.
        binding.cameraPreviewView.setOnZoomChangedListener { zoom ->
            currentZoom = zoom
            refreshZoomUi()
        }
        binding.maskView.setOnClickListener {
            hideTemplatePanel()
        }
    }

    /**
     * Main-looper handler that hosts the orientation stability delay and the mask hide delay, so
     * cancelPendingOrientationChange can remove them.
     */
    private val orientationHandler = Handler(Looper.getMainLooper())
    /**
     * Non-null only while a stability delay is queued.
     */
    private var orientationStableRunnable: Runnable? = null
    /**
     * The orientation waiting for its stability delay. It equals deviceOrientation whenever
     * nothing is pending.
     */
    private var pendingOrientation = 0

    /**
     * Listener readings are snapped first; a reading equal to the current orientation cancels any
     * pending change, so the device must stay near the new angle for the whole 280 ms.
     */
    private fun initOrientationListener() {
        orientationListener = object : OrientationEventListener(this) {
            override fun onOrientationChanged(orientation: Int) {
                // ORIENTATION_UNKNOWN is reported when the device lies roughly flat; ignoring it
                // keeps the last orientation.
                if (orientation == ORIENTATION_UNKNOWN) return
                val snapped = snapOrientationWithHysteresis(orientation, deviceOrientation)
                // The device fell back toward its current orientation before the delay ended, so a
                // pending change to another angle is dropped.
                if (snapped == deviceOrientation) {
                    if (pendingOrientation != deviceOrientation) {
                        cancelPendingOrientationChange()
                    }
                    return
                }
                scheduleOrientationChange(snapped)
            }
        }
        // Devices without a usable sensor keep a null listener, so the enable and disable calls in
        // onResume, onPause and onDestroy become no-ops.
        if (orientationListener?.canDetectOrientation() == true) {
            orientationListener?.enable()
        } else {
            orientationListener = null
        }
    }

    /** 进入磁滞角度：距目标方向不超过该值才切换到该方向 */
    private val ORIENTATION_ENTER_DEG = 28

    /** 退出磁滞角度：须离当前方向超过该值再尝试换向 */
    private val ORIENTATION_STAY_DEG = 58

    /** 换向须在该方向上连续稳定的时间（ms），避免手抖 */
    private val ORIENTATION_STABLE_MS = 280L

    /**
     * 带磁滞的方向判定：
     * - 离当前方向不超过 STAY → 不动
     * - 超过 STAY 且落在某目标方向 ENTER 范围内 → 换到该方向
     * - 角度落在两个目标中间的灰区 → 保持当前方向
     */
    private fun snapOrientationWithHysteresis(orientation: Int, current: Int): Int {
        // Normalises to 0..359 first, so -10 becomes 350 and 360 becomes 0 before any comparison.
        val o = (orientation % 360 + 360) % 360
        // Hysteresis check. With current 0, a reading of 55 stays 0, while a reading of 65 passes
        // on to the target loop.
        if (orientationAngleDiff(o, current) <= ORIENTATION_STAY_DEG) {
            return current
        }
        // Continuing the example, 65 is 25 degrees from 90, which is within 28, so 90 is returned.
        // A reading of 60 is 30 degrees from 90 and 60 degrees from 0, a grey zone that keeps
        // current.
        val targets = intArrayOf(0, 90, 180, 270)
        for (t in targets) {
            if (orientationAngleDiff(o, t) <= ORIENTATION_ENTER_DEG) {
                return t
            }
        }
        return current
    }

    /**
     * Shortest angular distance on the circle, in 0..180. For example, a=350 and b=0 give d=350
     * and a result of min(350, 10) = 10.
     */
    private fun orientationAngleDiff(a: Int, b: Int): Int {
        val d = abs(a - b) % 360
        return minOf(d, 360 - d)
    }

    /**
     * Repeated readings of the same target keep the first timer, so the delay counts from when
     * that angle was first seen.
     */
    private fun scheduleOrientationChange(snapped: Int) {
        if (snapped == pendingOrientation && orientationStableRunnable != null) {
            return
        }
        // A different target restarts the delay from zero.
        cancelPendingOrientationChange()
        pendingOrientation = snapped
        // The Runnable checks again when it fires, because cancelPendingOrientationChange or a
        // newer target may have changed pendingOrientation during the delay.
        orientationStableRunnable = Runnable {
            orientationStableRunnable = null
            if (pendingOrientation != snapped) return@Runnable
            if (snapped == deviceOrientation) return@Runnable
            deviceOrientation = snapped
            onDeviceOrientationChanged(snapped)
        }.also { orientationHandler.postDelayed(it, ORIENTATION_STABLE_MS) }
    }

    /**
     * Resets pendingOrientation to the committed value, which keeps the "nothing pending"
     * invariant used by onOrientationChanged and scheduleOrientationChange.
     */
    private fun cancelPendingOrientationChange() {
        orientationStableRunnable?.let { orientationHandler.removeCallbacks(it) }
        orientationStableRunnable = null
        pendingOrientation = deviceOrientation
    }

    /**
     * Called from onPause so the mask does not stay visible or half faded while the activity is
     * paused. Cancelling also drops any pending withEndAction.
     */
    private fun cancelOrientationMaskAnim() {
        val mask = binding.orientationMaskView
        mask.animate().cancel()
        mask.visibility = View.GONE
        mask.alpha = 0f
    }

    /**
     * Runs only after the stability delay has committed the new orientation.
     */
    private fun onDeviceOrientationChanged(orientation: Int) {
        runOrientationTransition(orientation)
    }

    /** 遮罩全程包裹：淡入 -> 控件/取景/边框一起转 -> 淡出 */
    private fun runOrientationTransition(orientation: Int) {
        // Timeline: the mask fades in over 140 ms, then the controls, preview content and frame
        // rotate over 180 ms. Once the frame animation ends, the mask waits 40 ms and fades out
        // over 200 ms.
        showOrientationMask {
            // 同一时长、同一时机一起动
            applyControlsRotation(orientation)
            applyPreviewContentRotation(orientation)
            applyFrameOrientation(orientation) {
                orientationHandler.postDelayed({ hideOrientationMask() }, 40)
            }
        }
    }

    /**
     * onShown runs only if the fade-in finishes normally, because withEndAction is skipped when
     * the animation is cancelled.
     */
    private fun showOrientationMask(onShown: () -> Unit) {
        val mask = binding.orientationMaskView
        // Cancelling first means a quick second orientation change drops the previous fade-in and
        // its onShown, so only the latest transition rotates the views.
        mask.animate().cancel()
        // The mask covers everything except zoomLayout, which is raised above it straight after.
        mask.bringToFront()
        binding.zoomLayout.bringToFront()
        mask.alpha = 0f
        mask.visibility = View.VISIBLE
        mask.animate()
            .alpha(1f)
            .setDuration(140)
            .withEndAction { onShown() }
            .start()
    }

    /**
     * Returns early when the mask is already hidden, so a late call from the posted 40 ms delay is
     * harmless.
     */
    private fun hideOrientationMask() {
        val mask = binding.orientationMaskView
        if (mask.visibility != View.VISIBLE && mask.alpha <= 0f) return
        mask.animate().cancel()
        mask.animate()
            .alpha(0f)
            .setDuration(200)
            .withEndAction {
                mask.visibility = View.GONE
                mask.alpha = 0f
            }
            .start()
    }

    /**
     * Work is posted per view so width and height are measured before the pivot is set. Device 90
     * gives -90 degrees, 270 gives 90 degrees, and 180 gives 180 degrees.
     */
    private fun applyControlsRotation(orientation: Int) {
        val deg = orientationRotationDegrees(orientation)
        rotatableControlViews().forEach { view ->
            view.post {
                // Unmeasured views keep their existing pivot rather than getting a pivot of 0,0.
                if (view.width > 0 && view.height > 0) {
                    view.pivotX = view.width / 2f
                    view.pivotY = view.height / 2f
                }
                view.translationX = 0f
                view.translationY = 0f
                view.animate()
                    .rotation(deg)
                    .setDuration(180)
                    .start()
            }
        }
    }

    /**
     * 取景 / 网格线内容随设备旋转（不转 previewCard）：
     * 180° 时翻转，其余方向归零
     */
    private fun applyPreviewContentRotation(orientation: Int) {
        // Only 180 flips the preview and grid; at 90 or 270 they stay at 0, and the frame alone
        // turns with the device.
        val deg = if (orientation == 180) 180f else 0f
        val previews = listOf<View>(binding.cameraPreviewView, binding.gridLineView)
        previews.forEach { view ->
            view.post {
                if (view.width > 0 && view.height > 0) {
                    view.pivotX = view.width / 2f
                    view.pivotY = view.height / 2f
                }
                view.translationX = 0f
                view.translationY = 0f
                view.animate()
                    .rotation(deg)
                    .setDuration(180)
                    .start()
            }
        }
    }

    /**
     * The views counter-rotated by applyControlsRotation; a new on-screen control must be added
     * here to turn with the others.
     */
    private fun rotatableControlViews(): List<View> = listOf(
        binding.ratioIv,
        binding.flashIv,
        binding.guidelineIv,
        binding.delayIv,
        binding.switchLensIv,
        binding.backIv,
        binding.shootIv,
        binding.optionIv,
        binding.modelIv,
        binding.zoom05Tv,
        binding.zoom10Tv,
        binding.zoom20Tv,
        binding.countdownTv
    )

    /**
     * 边框视图随设备方向旋转：90/270 时宽高互换并居中，
     * 旋转结束后更新打孔并回调 onComplete。
     */
    private fun applyFrameOrientation(orientation: Int, onComplete: (() -> Unit)? = null) {
        // Captures the frame fields once so the posted blocks below use consistent values even if
        // the fields change later.
        val model = frameModel
        val theme = currentTheme
        val alias = frameAlias
        // With no frame, onComplete still runs so runOrientationTransition can hide the mask.
        if (model == null || theme == null || alias.isBlank()) {
            onComplete?.invoke()
            return
        }
        // The rotated frame can extend past its parent bounds during and after rotation, so
        // clipping is turned off along the host, card and overlay chain.
        binding.previewHostLayout.clipChildren = false
        binding.previewCard.clipChildren = false
        binding.previewCard.clipToOutline = false
        binding.previewOverlayLayer.clipChildren = false
        val frameView = model.modelView
        frameView.animate().cancel()
        // Resets every transform so the measurements taken in the posts below reflect the frame's
        // unrotated layout.
        frameView.rotation = 0f
        frameView.scaleX = 1f
        frameView.scaleY = 1f
        frameView.translationX = 0f
        frameView.translationY = 0f
        val previewView = binding.cameraPreviewView
        // Posted so the preview and host sizes come from a completed layout pass.
        binding.previewHostLayout.post {
            // Uses the preview size, or the host size when the preview is not measured yet; base
            // is the width and cellH the height.
            val base = previewView.width.takeIf { it > 0 } ?: binding.previewHostLayout.width
            val cellH = previewView.height.takeIf { it > 0 } ?: binding.previewHostLayout.height
            if (base <= 0 || cellH <= 0) {
                onComplete?.invoke()
                return@post
            }
            // At 90 or 270, width and height are swapped and the view is centred. For example, a
            // 1000×1500 cell gives a 1500×1000 frame that fills the cell after a -90 or 90 degree
            // rotation.
            val isNinety = orientation == 90 || orientation == 270
            val lp = frameView.layoutParams as? FrameLayout.LayoutParams
                ?: FrameLayout.LayoutParams(base, cellH)
            if (isNinety) {
                lp.width = cellH
                lp.height = base
            } else {
                lp.width = FrameLayout.LayoutParams.MATCH_PARENT
                lp.height = FrameLayout.LayoutParams.MATCH_PARENT
            }
            lp.gravity = android.view.Gravity.CENTER
            frameView.layoutParams = lp
            // For a landscape frame the content ratio is the swapped cell's width over height, for
            // example 1500 / 1000 = 1.5. In portrait it is null, so normalizeThemeForCamera uses
            // frameContentWh instead.
            val targetWh = if (isNinety) cellH.toFloat() / base.toFloat() else null
            normalizeThemeForCamera(theme, targetWh)
            val info = buildLivePhotoInfo()
            val state = FrameRenderStateBuilder.build(info, theme, alias)
            // A first post lets the new layout params take effect before the model binds its state
            // and lays out.
            frameView.post {
                model.bindCameraPreviewState(state)
                model.refreshCameraFrameLayout()
                model.fillCameraFrameParent()
                // A second post waits for the model's layout so w and h hold the resized frame
                // before the pivot is set.
                frameView.post {
                    val w = frameView.width
                    val h = frameView.height
                    if (w <= 0 || h <= 0) {
                        onComplete?.invoke()
                        return@post
                    }
                    frameView.pivotX = w / 2f
                    frameView.pivotY = h / 2f
                    frameView.translationX = 0f
                    frameView.translationY = 0f
                    val degrees = orientationRotationDegrees(orientation)
                    frameView.animate()
                        .rotation(degrees)
                        .setDuration(180)
                        .withEndAction {
                            // The hole punch is updated only after the rotation settles, then the
                            // z-order is restored with the mask and zoom row on top, and finally
                            // onComplete runs.
                            model.updateCameraHolePunch()
                            bringPreviewOverlaysToFront()
                            binding.orientationMaskView.bringToFront()
                            binding.zoomLayout.bringToFront()
                            onComplete?.invoke()
                        }
                        .start()
                }
            }
        }
    }

    /**
     * Counter-rotation applied to views: device 90 gives -90, 270 gives 90, and 180 gives 180. Any
     * other value, including 0, gives 0.
     */
    private fun orientationRotationDegrees(orientation: Int): Float = when (orientation) {
        90 -> -90f
        270 -> 90f
        180 -> 180f
        else -> 0f
    }

    /**
     * True at 90 or 270, which is when frame content uses the inverted ratio.
     */
    private fun isLandscapeDevice(): Boolean =
        deviceOrientation == 90 || deviceOrientation == 270

    /**
     * Out-of-range ratioPos falls back to index 1, which is 2/3 (3:2).
     */
    private fun currentPreviewWh(): Float =
        PREVIEW_WH.getOrElse(ratioPos) { PREVIEW_WH[1] }

    /** 机身横握时边框内容按宽/高的倒数计算 */
    private fun frameContentWh(): Float {
        // Example: at 3:2, portrait returns 2/3 ≈ 0.667 and landscape returns 1 / (2/3) = 1.5. A
        // non-positive ratio is returned unchanged so that no division by zero happens.
        val baseWh = currentPreviewWh()
        if (!isLandscapeDevice() || baseWh <= 0f) return baseWh
        return 1f / baseWh
    }

    /**
     * Called once from onCreate. An invalid cache leaves no frame applied, so later frame paths
     * see a blank alias and return early.
     */
    private fun restoreCachedFrame() {
        val cachedAlias = Preferences.getCameraFrameAlias(this)
        val cachedTheme = parseThemeJson(Preferences.getCameraFrameThemeJson(this))
        // The cached alias must still be known to ModelConfig; otherwise the cache is ignored but
        // not erased.
        if (cachedAlias.isBlank() || cachedTheme == null || !ModelConfig.isAliasExist(cachedAlias)) {
            frameAlias = ""
            currentTheme = null
            return
        }
        frameAlias = cachedAlias
        // persist is false because the values came from Preferences and are already stored there.
        applyFrameStyle(cachedAlias, cachedTheme, persist = false)
    }

    /**
     * Returns null for null, blank or malformed JSON; runCatching turns parse exceptions into
     * null.
     */
    private fun parseThemeJson(json: String?): EditTemplateThemeBean? {
        if (json.isNullOrBlank()) return null
        return runCatching {
            GsonUtil.fromJson(json, EditTemplateThemeBean::class.java)
        }.getOrNull()
    }

    /**
     * The popup reports the chosen index, which updates the icon, the preview ratio and the card
     * size in that order; the card resize then refreshes the frame.
     */
    private fun showRatioPop() {
        val pop = CustomCameraRatioPop(this, ratioPos) { pos ->
            ratioPos = pos
            binding.ratioIv.setImageResource(
                RATIO_ICONS.getOrElse(pos) { R.mipmap.camera_ratio_3to2_icon }
            )
            binding.cameraPreviewView.setAspectRatio(currentPreviewWh())
            applyPreviewCardSize()
        }
        XPopup.Builder(this)
            .atView(binding.guidelineIv)
            .offsetY(dpToPx(90))
            .hasShadowBg(false)
            .isCenterHorizontal(true)
            .asCustom(pop)
            .show()
    }

    /** 以中间预览区为宽度基准，按当前比例计算取景卡片宽高 */
    private fun applyPreviewCardSize() {
        // Posted because the parent and the top and bottom bars must be measured; if they are not,
        // the calculation stops without changing the card.
        binding.previewCard.post {
            val parent = binding.previewCard.parent as? ViewGroup ?: return@post
            val sidePadding = dpToPx(16)
            var cardWidth = parent.width - dpToPx(32)
            val topLimit = binding.topBarLayout.height
            val bottomLimit = binding.bottomBarLayout.height
            // The available height is the parent minus both bars and 16 dp. The width is the
            // parent minus 32 dp, which is 16 dp on each side.
            var cardHeight = parent.height - topLimit - bottomLimit - sidePadding
            if (cardWidth <= 0 || cardHeight <= 0) return@post
            val wh = currentPreviewWh()
            // Fits the width first and falls back to fitting the height. For example, a 904×1500
            // space at 2/3 needs a height of 1356, which fits. At 1/2 it would need 1808, so the
            // width shrinks to 1500 × 0.5 = 750.
            val targetHeight = (cardWidth / wh).toInt()
            if (targetHeight > cardHeight) {
                cardWidth = (cardHeight * wh).toInt().coerceAtLeast(1)
            } else {
                cardHeight = targetHeight
            }
            val lp = binding.previewCard.layoutParams as ConstraintLayout.LayoutParams
            lp.width = cardWidth
            lp.height = cardHeight
            binding.previewCard.layoutParams = lp
            binding.previewCard.post {
                refreshFrameForCurrentRatio()
                bringPreviewOverlaysToFront()
                binding.cameraPreviewView.requestRender()
            }
        }
    }

    /**
     * Builds a placeholder photo for live rendering: empty path, current time, device model and
     * brand, and whatever location has arrived so far.
     */
    private fun buildLivePhotoInfo(): PhotoInfo {
        val wh = frameContentWh()
        val outW = 2048
        // The height follows the content ratio. For example, with a width of 2048, portrait 3:2
        // (0.667) gives 3072 and landscape (1.5) gives 1365; the height is kept at least 1.
        val outH = (outW / wh).toInt().coerceAtLeast(1)
        return PhotoInfo(
            path = "",
            width = outW,
            height = outH,
            date = System.currentTimeMillis(),
            latitude = userLatitude ?: "",
            longitude = userLongitude ?: "",
            device = Build.MODEL,
            brand = Build.BRAND,
            address = userAddress
        )
    }

    /**
     * Runs only when location permission is already granted; no permission request is made here.
     */
    private fun fetchUserLocationIfGranted() {
        if (!PermissionUtil.isDeviceLocationGranted(this)) return
        LocationUtil.fetchOnce(this) { lat, lng ->
            if (isFinishing || isDestroyed) return@fetchOnce
            // A missing coordinate leaves the location fields unset.
            if (lat == null || lng == null) return@fetchOnce
            // Coordinates are stored as formatted strings because PhotoInfo takes strings, with ""
            // meaning unknown.
            userLatitude = CommonUtil.formatGeoForStorage(lat)
            userLongitude = CommonUtil.formatGeoForStorage(lng)
            // The frame is redrawn once with coordinates now and once more when the reverse
            // address returns.
            applyLocationToFrameIfNeeded()
            fetchReverseAddress(lat, lng)
        }
    }

    /**
     * Asks the server for an address at these coordinates; on failure the empty error handler
     * leaves userAddress as it was.
     */
    private fun fetchReverseAddress(lat: Double, lng: Double) {
        val params = ParamsString("app/position/reverseAddressBDC")
            .add("lng", lng.toString())
            .add("lat", lat.toString())
        RxHttp.postJson(params.url)
            .addAll(params.param)
            .toObservableResponse(AddressBean::class.java)
            .lifeOnMain(this)
            .subscribe({ result ->
                if (isFinishing || isDestroyed) return@subscribe
                // The result is normalised in place before it is stored and drawn.
                CommonUtil.normalizeReverseAddress(result)
                userAddress = result
                applyLocationToFrameIfNeeded()
            }, {})
    }

    /**
     * Without an applied frame, the location is only stored and is used by the next render.
     */
    private fun applyLocationToFrameIfNeeded() {
        if (frameModel == null || currentTheme == null || frameAlias.isBlank()) return
        refreshFrameForCurrentRatio()
    }

    /**
     * Re-renders the applied frame from the current ratio, orientation and location; without a
     * full set of frame fields it does nothing.
     */
    private fun refreshFrameForCurrentRatio() {
        val model = frameModel ?: return
        val theme = currentTheme ?: return
        val alias = frameAlias
        if (alias.isBlank()) return
        // Recomputes widthHeightRatio for the current ratio and orientation before the state is
        // built.
        normalizeThemeForCamera(theme)
        val info = buildLivePhotoInfo()
        model.bindCameraPreviewState(FrameRenderStateBuilder.build(info, theme, alias))
        model.refreshCameraFrameLayout()
        model.fillCameraFrameParent()
        // In landscape, applyFrameOrientation swaps the frame size and updates the hole punch
        // after rotating, so it is not updated here.
        if (isLandscapeDevice()) {
            // 横屏时由 applyFrameOrientation 调整边框方向
            applyFrameOrientation(deviceOrientation)
        } else {
            model.updateCameraHolePunch()
        }
    }

    /**
     * Toggles between the two flash states and keeps the icon in step with the preview setting.
     */
    private fun switchFlash() {
        flashMode = if (flashMode == 0) {
            1
        } else {
            0
        }
        binding.cameraPreviewView.setFlash(flashMode == 1)
        binding.flashIv.setImageResource(
            if (flashMode == 1) {
                R.mipmap.camera_flahs_on_icon
            } else {
                R.mipmap.camera_flash_off_icon
            }
        )
    }

    /**
     * The grid view's flag and the icon both follow the same Boolean.
     */
    private fun toggleGuideline() {
        showGuideline = !showGuideline
        binding.gridLineView.showGuideline = showGuideline
        binding.guidelineIv.setImageResource(
            if (showGuideline) {
                R.mipmap.camera_guideline_show_icon
            } else {
                R.mipmap.camera_guideline_hide_icon
            }
        )
    }

    private fun switchDelay() {
        // Cycles through 0, 3, 5 and 10 seconds, then back to 0.
        delayIndex = (delayIndex + 1) % DELAY_SECONDS.size
        binding.delayIv.setImageResource(DELAY_ICONS[delayIndex])
    }

    /**
     * A lens switch resets zoom to the 1.0 preset, because the new lens may have a different zoom
     * range.
     */
    private fun switchCamera() {
        lensFacing = if (lensFacing == 0) {
            1
        } else {
            0
        }
        binding.cameraPreviewView.setLensFacing(lensFacing == 1)
        currentZoom = 1f
        selectedZoomStep = 1f
        // The new lens may lack an ultra-wide camera, so the 0.5 button is shown or hidden again.
        refreshUltraWideZoomOption()
        refreshZoomUi()
    }

    /**
     * Hides the top bar and zoom row with INVISIBLE, which keeps their layout space, so the
     * topBarLayout height read by applyPreviewCardSize stays the same.
     */
    private fun switchShowHideOptionBtn() {
        showOptionBtn = !showOptionBtn
        if (showOptionBtn) {
            binding.zoomLayout.visibility = View.VISIBLE
            binding.topBarLayout.visibility = View.VISIBLE
        } else {
            binding.zoomLayout.visibility = View.INVISIBLE
            binding.topBarLayout.visibility = View.INVISIBLE
        }
        binding.optionIv.setImageResource(
            if (showOptionBtn) {
                R.mipmap.camera_option_show_icon
            } else {
                R.mipmap.camera_option_hide_icon
            }
        )
    }

    /**
     * Hides the 0.5 button when unsupported, and moves any sub-1 zoom or 0.5 selection back to
     * 1.0.
     */
    private fun refreshUltraWideZoomOption() {
        val supportsUltraWide = binding.cameraPreviewView.supportsUltraWide()
        binding.zoom05Tv.visibility = if (supportsUltraWide) View.VISIBLE else View.GONE
        if (!supportsUltraWide && (currentZoom < 1f || selectedZoomStep < 0.75f)) {
            selectedZoomStep = 1f
            setZoomLevel(1f)
        }
    }

    private fun setZoomLevel(level: Float, fromGesture: Boolean = false) {
        val minZoom = binding.cameraPreviewView.minZoom
        val maxZoom = binding.cameraPreviewView.maxZoom
        // Pinch zoom is clamped into the device range and leaves the selected preset unchanged.
        if (fromGesture) {
            currentZoom = level.coerceIn(minZoom, maxZoom)
        } else {
            // Button values snap to a preset: below 0.75 gives 0.5 (or 1 without ultra-wide), up
            // to 1.5 gives 1, and above that gives 2.
            selectedZoomStep = when {
                level < 0.75f -> if (binding.cameraPreviewView.supportsUltraWide()) 0.5f else 1f
                level <= 1.5f -> 1f
                else -> 2f
            }
            // The 0.5 preset uses the device's minimum zoom rather than a literal 0.5. The 1 and 2
            // presets are clamped into the range.
            currentZoom = when (selectedZoomStep) {
                0.5f -> minZoom
                2f -> 2f.coerceIn(minZoom, maxZoom)
                else -> 1f.coerceIn(minZoom, maxZoom)
            }
        }
        refreshZoomUi()
        binding.cameraPreviewView.zoom = currentZoom
    }

    /**
     * Puts the default labels back, then shows the live zoom on the highlighted button. For
     * example, a pinch to 2.34 with preset 2 shows "2.3" on the 2.0 button.
     */
    private fun refreshZoomUi() {
        binding.zoom05Tv.text = "0.5"
        binding.zoom10Tv.text = "1.0"
        binding.zoom20Tv.text = "2.0"
        val activeTv = when {
            selectedZoomStep < 0.75f -> binding.zoom05Tv
            selectedZoomStep > 1.5f -> binding.zoom20Tv
            else -> binding.zoom10Tv
        }
        // Only the highlighted button shows the actual zoom; the other two keep their preset text.
        activeTv.text = formatZoomText(currentZoom)
        styleZoom(binding.zoom05Tv, selectedZoomStep < 0.75f)
        styleZoom(binding.zoom10Tv, selectedZoomStep in 0.75f..1.5f)
        styleZoom(binding.zoom20Tv, selectedZoomStep > 1.5f)
    }

    private fun formatZoomText(zoom: Float): String = String.format("%.1f", zoom)

    /**
     * Selected buttons get the highlight background and black text; the others get no background
     * and white text.
     */
    private fun styleZoom(tv: TextView, selected: Boolean) {
        if (selected) {
            tv.setBackgroundResource(R.drawable.camera_zoom_selected_bg)
            tv.setTextColor(ContextCompat.getColor(this, R.color.black))
        } else {
            tv.background = null
            tv.setTextColor(ContextCompat.getColor(this, R.color.white))
        }
    }

    /**
     * Opens or closes the template panel. While it is open, the mask view and the back callback
     * both close it.
     */
    private fun toggleTemplatePanel() {
        if (binding.templatePanelLayout.visibility == View.VISIBLE) {
            hideTemplatePanel()
        } else {
            // Built on demand with the current frameAlias; hideTemplatePanel drops it, so later
            // opens get a new instance.
            if (switchTemplateView == null) {
                switchTemplateView = CustomSwitchTemplateView(
                    this,
                    frameAlias,
                    CustomSwitchTemplateView.Mode.CAMERA
                ).apply {
                    // A negative item id stands for "remove frame" and asks for confirmation.
                    // Unknown aliases ask the user to update. Picking the applied frame again
                    // skips the network request.
                    setSwitchTemplateCallback { item ->
                        if (item.id < 0) {
                            XPopup.Builder(this@MainCameraActivity)
                                .asCustom(
                                    CustomConfirmPop(
                                        this@MainCameraActivity,
                                        "",
                                        "是否取消应用边框？"
                                    ) { isConfirm ->
                                        if (isConfirm) {
                                            clearAppliedFrame()
                                        }
                                    }
                                ).show()
                            return@setSwitchTemplateCallback
                        }
                        // A blank alias or one ModelConfig does not know cannot be rendered, so
                        // the panel closes with a prompt.
                        if (item.alias.isBlank() || !ModelConfig.isAliasExist(item.alias)) {
                            this@MainCameraActivity.toast(getString(R.string.please_update_version_use))
                            hideTemplatePanel()
                            return@setSwitchTemplateCallback
                        }
                        hideTemplatePanel()
                        // The same alias with no theme loaded still falls through and fetches a
                        // theme.
                        if (item.alias == frameAlias && currentTheme != null) {
                            this@MainCameraActivity.toast("已是当前边框")
                            return@setSwitchTemplateCallback
                        }
                        fetchAndApplyFrame(item.alias, item.id.toString())
                    }
                    setEditTemplateCallback { item ->
                        openCameraTemplateEdit(item.alias, item.id.toString())
                    }
                }
            }
            // Clears the container before adding the panel view, so a view is never added twice.
            binding.templatePanelLayout.removeAllViews()
            binding.templatePanelLayout.addView(switchTemplateView)
            binding.templatePanelLayout.visibility = View.VISIBLE
            binding.maskView.visibility = View.VISIBLE
            templateBackCallback?.isEnabled = true
        }
    }

    /**
     * Does nothing if the panel is already hidden. Turning off the back callback lets Back leave
     * the activity again.
     */
    private fun hideTemplatePanel() {
        if (binding.templatePanelLayout.visibility != View.VISIBLE) return
        binding.maskView.visibility = View.GONE
        binding.templatePanelLayout.visibility = View.GONE
        binding.templatePanelLayout.removeAllViews()
        templateBackCallback?.isEnabled = false
        // Drops the panel view so the next open builds one reflecting the current frameAlias.
        switchTemplateView = null
    }

    /**
     * Removes the frame and clears the cache with empty strings, so restoreCachedFrame treats it
     * as having no frame on the next launch.
     */
    private fun clearAppliedFrame() {
        hideTemplatePanel()
        frameAlias = ""
        currentTheme = null
        // Blank cache values fail the isBlank check in restoreCachedFrame.
        Preferences.setCameraFrameAlias(this, "")
        Preferences.setCameraFrameThemeJson(this, "")
        removeCurrentFrameModel()
        resetLivePreviewFullSize()
        val wh = currentPreviewWh()
        binding.cameraPreviewView.setAspectRatio(wh)
        applyPreviewCardSize()
        binding.gridLineView.showGuideline = showGuideline
        bringPreviewOverlaysToFront()
        binding.cameraPreviewView.requestRender()
        toast("已取消边框")
    }

    /**
     * Prepares the editor with the current ratio text. The current theme JSON is passed only when
     * editing the frame already applied.
     */
    private fun openCameraTemplateEdit(alias: String, templateId: String) {
        if (alias.isBlank()) return
        if (!ModelConfig.isAliasExist(alias)) {
            this@MainCameraActivity.toast(getString(R.string.please_update_version_use))
            return
        }
        val ratioText = RATIO_TEXTS.getOrElse(ratioPos) { "3:2" }
        val currentJson = if (alias == frameAlias && currentTheme != null) {
            currentTheme?.toJson()
        } else {
            null
        }
        val intent = createCameraTemplateEditIntent(
            this,
            alias,
            templateId,
            ratioText,
            currentJson
        )
        // A null intent means the editor could not be prepared yet; the panel then stays open so
        // the user can retry.
        if (intent == null) {
            toast("演示图准备中，请稍后重试")
            return
        }
        hideTemplatePanel()
        templateEditLauncher.launch(intent)
    }

    /**
     * Declared as a property, so the launcher is registered during construction; the Activity
     * Result API requires registration before the activity reaches STARTED.
     */
    private val templateEditLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
        val data = result.data ?: return@registerForActivityResult
        val alias = data.getStringExtra("extra_alias").orEmpty()
        val themeJson = data.getStringExtra("result_theme_json").orEmpty()
        val parsedTheme = parseThemeJson(themeJson)
        // JSON is preferred. When it is missing or does not parse, the Parcelable extra is read,
        // using the typed getter on API 33 and above and the deprecated one below.
        val theme = parsedTheme ?: if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            data.getParcelableExtra(
                "result_theme_config",
                EditTemplateThemeBean::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            data.getParcelableExtra<EditTemplateThemeBean>("result_theme_config")
        } ?: return@registerForActivityResult
        if (alias.isBlank()) return@registerForActivityResult
        // The result is stored because it came from the user's edit, unlike the cached restore in
        // onCreate.
        applyFrameStyle(alias, theme.toJson().let { parseThemeJson(it) } ?: theme, persist = true)
        toast("已应用边框样式")
    }

    /**
     * Fetches the template's camera config for the current canvas ratio and applies its default
     * theme, or else its first theme.
     */
    private fun fetchAndApplyFrame(alias: String, templateId: String) {
        if (!ModelConfig.isAliasExist(alias)) {
            this@MainCameraActivity.toast(getString(R.string.please_update_version_use))
            return
        }
        progressDialog.show()
        // Out-of-range ratioPos falls back to "3:2", matching the fallback in currentPreviewWh.
        val ratioText = RATIO_TEXTS.getOrElse(ratioPos) { "3:2" }
        val params = ParamsString("app/editorTemplate/getConfig")
            .add("alias", alias)
            .add("id", templateId)
            .add("type", "camera")
            .add("canvasRatio", ratioText)
        RxHttp.postJson(params.url)
            .addAll(params.param)
            .toObservableResponse(EditTemplateConfigBean::class.java)
            .lifeOnMain(this)
            .subscribe({ config ->
                progressDialog.dismiss()
                // An empty config shows a message and leaves the current frame untouched.
                val theme = config.defaultTheme() ?: config.theme.firstOrNull()
                theme ?: run {
                    toast("边框配置为空")
                    return@subscribe
                }
                applyFrameStyle(alias, theme, persist = true)
                toast("已切换边框")
            }, {
                progressDialog.dismiss()
                toast("边框加载失败，请重试")
            })
    }

    /**
     * 应用边框到实时预览：
     * - cameraPreviewView 置于 previewHostLayout 最底层并充满容器
     * - 边框打孔视图插入其上，随后按当前方向刷新布局与旋转
     * - persist 为 true 时缓存别名与样式
     */
    private fun applyFrameStyle(alias: String, theme: EditTemplateThemeBean, persist: Boolean) {
        // An unknown alias leaves all frame fields unchanged.
        if (!ModelConfig.isAliasExist(alias)) {
            this@MainCameraActivity.toast(getString(R.string.please_update_version_use))
            return
        }
        frameAlias = alias
        // Serialising and re-parsing gives a separate Gson-created instance, so the
        // widthHeightRatio written next lands on that instance; if parsing fails, the given theme
        // is used directly.
        val stableTheme = theme.toJson().let { parseThemeJson(it) } ?: theme
        normalizeThemeForCamera(stableTheme)
        currentTheme = stableTheme
        val basePreviewWh = currentPreviewWh()
        // Built now, before the views change, using the current ratio, orientation and location.
        val info = buildLivePhotoInfo()
        ensureLivePreviewInHost()
        resetLivePreviewFullSize()
        removeCurrentFrameModel()
        // The previous model is removed first, so at most one frame view is in the host.
        val model = ModelConfig.getModelByName(this, alias).apply {
            initFrameViews()
        }
        frameModel = model
        // Inserted at index 1, just above the preview at index 0.
        val overlay = model.prepareCameraHoleOverlay()
        binding.previewHostLayout.addView(overlay, 1, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        ))
        // Posted so the overlay is attached before binding. The rendering order is bind, aspect
        // ratio, model layout, card resize, z-order, then the three rotations for the current
        // orientation.
        binding.previewHostLayout.post {
            model.bindCameraPreviewState(FrameRenderStateBuilder.build(info, stableTheme, alias))
            binding.cameraPreviewView.setAspectRatio(basePreviewWh)
            model.refreshCameraFrameLayout()
            applyPreviewCardSize()
            binding.gridLineView.showGuideline = showGuideline
            bringPreviewOverlaysToFront()
            applyControlsRotation(deviceOrientation)
            applyPreviewContentRotation(deviceOrientation)
            applyFrameOrientation(deviceOrientation)
            binding.cameraPreviewView.requestRender()
        }
        // Only persisted applies are cached. The alias and the normalised theme JSON are saved
        // together.
        if (persist) {
            Preferences.setCameraFrameAlias(this, alias)
            Preferences.setCameraFrameThemeJson(this, stableTheme.toJson())
        }
    }

    /**
     * Sets the theme's widthHeightRatio. An explicit positive containerWh wins; otherwise
     * frameContentWh is used when the canvas text parses into two positive numbers, and 0 is used
     * when it does not.
     */
    private fun normalizeThemeForCamera(theme: EditTemplateThemeBean, containerWh: Float? = null) {
        // Example: at 3:2 in portrait with no containerWh, this gives 2/3; in landscape it gives
        // 1.5. applyFrameOrientation passes the swapped cell ratio instead.
        val translateWh = containerWh?.takeIf { it > 0f } ?: frameContentWh()
        val canvasText = RATIO_TEXTS.getOrElse(ratioPos) { "3:2" }
        val parts = canvasText.split(":").map { it.toIntOrNull() ?: 0 }
        val canvasW = parts.getOrNull(0) ?: 0
        val canvasH = parts.getOrNull(1) ?: 0
        // canvasW and canvasH only act as a validity check; their values never enter the ratio.
        val widthHeightRatio = when {
            containerWh != null && containerWh > 0f -> containerWh
            canvasW > 0 && canvasH > 0 -> translateWh
            else -> 0f
        }
        theme.widthHeightRatio = widthHeightRatio
    }

    /**
     * Makes the preview the bottom child of the host, moving it from any other parent first.
     */
    private fun ensureLivePreviewInHost() {
        val host = binding.previewHostLayout
        val preview = binding.cameraPreviewView
        // A preview in another container is detached so it can be added to the host.
        if (preview.parent != null && preview.parent != host) {
            (preview.parent as? ViewGroup)?.removeView(preview)
        }
        if (preview.parent == null) {
            host.addView(preview, 0, FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            ))
        } else {
            moveChildToIndex(host, preview, 0)
        }
    }

    /**
     * Also restores full-size layout params, because a frame layout may have changed them.
     */
    private fun resetLivePreviewFullSize() {
        ensureLivePreviewInHost()
        binding.cameraPreviewView.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        bringPreviewOverlaysToFront()
    }

    /** 按 预览 -> 边框 -> 覆盖层（网格）的顺序整理子 View 层级 */
    private fun bringPreviewOverlaysToFront() {
        // Target order inside the host is preview at 0, frame view at 1 and overlay layer at 2.
        // The grid sits at the bottom of the overlay layer, and the zoom row is raised last.
        val host = binding.previewHostLayout
        val layer = binding.previewOverlayLayer
        moveChildToIndex(host, binding.cameraPreviewView, 0)
        frameModel?.modelView?.let { frameView ->
            if (frameView.parent == host) {
                // The index is capped at the last child, so a host with fewer children does not
                // get an index past its end.
                moveChildToIndex(host, frameView, 1.coerceAtMost(host.childCount - 1))
            }
        }
        // The overlay layer is moved only if it is already a child of the host; moveChildToIndex
        // ignores foreign views.
        moveChildToIndex(host, layer, 2.coerceAtMost(host.childCount - 1))
        moveChildToIndex(layer, binding.gridLineView, 0)
        binding.zoomLayout.bringToFront()
    }

    /**
     * Moves a child of host to index, clamped into range. Non-children and children already in
     * place are left alone.
     */
    private fun moveChildToIndex(host: ViewGroup, child: View, index: Int) {
        if (child.parent != host) return
        // If host has no children, this clamp would fail, but the parent check above means host
        // contains child.
        val target = index.coerceIn(0, host.childCount - 1)
        if (host.indexOfChild(child) == target) return
        host.removeView(child)
        // After removal the count is one smaller. For example, with 3 children, target 2 becomes 2
        // of 2, an append that puts the child last.
        host.addView(child, target.coerceAtMost(host.childCount))
    }

    /**
     * Stops the model's pending font loads, detaches its view from whatever parent holds it, and
     * clears frameModel.
     */
    private fun removeCurrentFrameModel() {
        frameModel?.cancelPendingFontLoads()
        frameModel?.modelView?.let { view ->
            (view.parent as? ViewGroup)?.removeView(view)
        }
        frameModel = null
    }

    /**
     * Sets the preview ratio before opening, so the first frames already use the selected ratio.
     */
    private fun startCamera() {
        binding.cameraPreviewView.setAspectRatio(currentPreviewWh())
        binding.cameraPreviewView.openCamera()
    }

    /**
     * With no delay the photo is taken at once. Otherwise a one-second countdown runs and takes
     * the photo at zero.
     */
    private fun onShootClicked() {
        if (isShooting) return
        val delay = DELAY_SECONDS[delayIndex]
        if (delay <= 0) {
            takePhoto()
            return
        }
        // Set before the countdown starts, so repeated taps during the countdown are ignored.
        isShooting = true
        binding.countdownTv.visibility = View.VISIBLE
        countdownTimer?.cancel()
        // Any earlier timer is cancelled above, so only one countdown runs.
        countdownTimer = object : CountDownTimer(delay * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Shows whole seconds rounded up. For example, 2990 ms left shows 3 and 990 ms
                // left shows 1.
                binding.countdownTv.text = ((millisUntilFinished / 1000L) + 1).toString()
            }

            override fun onFinish() {
                binding.countdownTv.visibility = View.GONE
                takePhoto()
            }
        }.start()
    }

    /**
     * Marks the shot as busy, plays the shutter sound, captures to a new cache file, and hands the
     * file on for saving.
     */
    private fun takePhoto() {
        isShooting = true
        playShutterSound()
        progressDialog.show()
        val outputFile = File(CommonUtil.getRandomPhotoCachePath(this))
        // The result is moved to the UI thread with runOnUiThread, whatever thread the preview
        // view calls back on.
        binding.cameraPreviewView.takePhoto(outputFile) { ok, filePath, width, height ->
            runOnUiThread {
                if (!ok) {
                    progressDialog.dismiss()
                    isShooting = false
                    toast("拍照失败")
                    return@runOnUiThread
                }
                saveCapturedWithFrame(filePath, width, height)
            }
        }
    }

    /**
     * 有边框时将边框合成到 Bitmap 再写入相册；否则按设备方向旋转原图后写入相册。
     */
    private fun saveCapturedWithFrame(filePath: String, width: Int, height: Int) {
        // Uses the orientation at save time, so the image matches the current device rotation.
        val rotateDegrees = captureRotationDegrees(deviceOrientation)
        val model = frameModel
        val theme = currentTheme
        val alias = frameAlias
        // Without an applied frame, the raw file is rotated if needed and saved directly.
        if (model == null || theme == null || alias.isBlank()) {
            thread {
                var savePath = filePath
                if (rotateDegrees != 0) {
                    // If rotation fails, the unrotated capture is saved instead.
                    val rotatedPath = rotateCaptureFile(savePath, rotateDegrees)
                    if (rotatedPath != null) savePath = rotatedPath
                }
                CommonUtil.savePhotoToGallery(this@MainCameraActivity, File(savePath)) { saved ->
                    finishSaveUi(saved)
                }
            }
            return
        }
        thread {
            // With a frame, the model composites the capture with the frame and the rotation; null
            // means compositing failed.
            val frameBitmap = model.exportCapturedPhoto(filePath, width, height, 0, rotateDegrees)
            if (frameBitmap == null) {
                runOnUiThread {
                    progressDialog.dismiss()
                    isShooting = false
                    toast("边框合成失败")
                }
                return@thread
            }
            val outPath = CommonUtil.getRandomRepairPhotoPath(this)
            // The bitmap is recycled once the save callback runs, and a blank path counts as a
            // failed save.
            CommonUtil.saveBitmapToFile(this@MainCameraActivity, frameBitmap, outPath) { savedPath ->
                frameBitmap.recycle()
                if (savedPath.isBlank()) {
                    finishSaveUi(false)
                    return@saveBitmapToFile
                }
                CommonUtil.savePhotoToGallery(this@MainCameraActivity, File(savedPath)) { saved ->
                    finishSaveUi(saved)
                }
            }
        }
    }

    /** 按设备方向换算拍摄结果需要的旋转角度 */
    private fun captureRotationDegrees(orientation: Int): Int = when (orientation) {
        // Unlike orientationRotationDegrees, the device angle is passed through unchanged. For
        // example, 90 gives 90 here but -90 for views.
        90, 180, 270 -> orientation
        else -> 0
    }

    /**
     * Returns the rotated file's path, or null if loading, rotating or saving fails.
     */
    private fun rotateCaptureFile(filePath: String, rotateDegrees: Int): String? {
        return runCatching {
            // return null inside runCatching returns from rotateCaptureFile itself.
            val source = ImageLoader.getOriginBitmapSampled(filePath, 4096) ?: return null
            val rotated = CommonUtil.rotateBitmap(source, rotateDegrees) ?: source
            // The source is recycled only when rotation produced a new bitmap, so a bitmap still
            // being saved is never recycled here.
            if (rotated !== source && !source.isRecycled) {
                source.recycle()
            }
            val outPath = CommonUtil.getRandomPhotoCachePath(this)
            CommonUtil.saveBitmapToFileSync(this, rotated, outPath)
            if (!rotated.isRecycled) {
                rotated.recycle()
            }
            outPath
        }.getOrNull()
    }

    /**
     * This is the end of every save path. It clears isShooting so the next shot is allowed.
     */
    private fun finishSaveUi(saved: Boolean) {
        runOnUiThread {
            progressDialog.dismiss()
            isShooting = false
            toast(if (saved) "已保存到相册" else "保存到相册失败")
        }
    }

    /**
     * Delivered on the main thread while the activity is between onStart and onStop, when it is
     * registered with EventBus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onParamsChoose(event: ParamsChooseEvent) {
        customParams = event.params
        toast("已应用参数：${event.params.title.orEmpty()}")
    }

    /**
     * Stored when chosen; it is not read by any method in this class.
     */
    private var customParams: CustomParamsBean? = null

    /**
     * The isRegistered check prevents a double registration, which EventBus would reject.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Reopens the camera on every resume, because onPause closes it.
     */
    override fun onResume() {
        super.onResume()
        orientationListener?.enable()
        binding.cameraPreviewView.onResume()
        binding.cameraPreviewView.openCamera()
        // A countdown that was visible at pause time starts over from the full delay. isShooting
        // is cleared first so onShootClicked does not return early.
        if (binding.countdownTv.visibility == View.VISIBLE) {
            isShooting = false
            onShootClicked()
        }
    }

    /**
     * Stops the orientation pipeline and the mask, then the countdown, sensor and camera, all
     * before super.onPause.
     */
    override fun onPause() {
        cancelPendingOrientationChange()
        cancelOrientationMaskAnim()
        // A running countdown stops here, and onResume starts it again.
        if (binding.countdownTv.visibility == View.VISIBLE) countdownTimer?.cancel()
        orientationListener?.disable()
        binding.cameraPreviewView.closeCamera()
        binding.cameraPreviewView.onPause()
        super.onPause()
    }

    /**
     * Unregisters so no event reaches a stopped activity.
     */
    override fun onStop() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onStop()
    }

    /**
     * Releases the sound pool, stops the timers and frame font loads, detaches the frame view and
     * releases the camera.
     */
    override fun onDestroy() {
        cancelPendingOrientationChange()
        orientationListener?.disable()
        orientationListener = null
        countdownTimer?.cancel()
        shutterSoundPool?.release()
        shutterSoundPool = null
        shutterSoundId = 0
        frameModel?.cancelPendingFontLoads()
        removeCurrentFrameModel()
        binding.cameraPreviewView.releaseCamera()
        super.onDestroy()
    }

    /**
     * The three ratio arrays are parallel by index (ratioPos), and so are the two delay arrays
     * (delayIndex); entries must be added at the same index in each.
     */
    companion object {
        private val RATIO_ICONS = intArrayOf(
            R.mipmap.camera_ratio_4to3_icon,
            R.mipmap.camera_ratio_3to2_icon,
            R.mipmap.camera_ratio_1to1_icon,
            R.mipmap.camera_ratio_16to9_icon,
            R.mipmap.camera_ratio_2to1_icon
        )
        /**
         * Labels sent to the server and the editor. PREVIEW_WH holds the inverse width/height, for
         * example "4:3" gives 3/4, for a portrait card.
         */
        private val RATIO_TEXTS = arrayOf("4:3", "3:2", "1:1", "16:9", "2:1")

        /** 预览卡片宽/高 */
        private val PREVIEW_WH = floatArrayOf(
            3f / 4f,
            2f / 3f,
            1f,
            9f / 16f,
            1f / 2f
        )
        /**
         * Countdown lengths in seconds; 0 means take the photo immediately.
         */
        private val DELAY_SECONDS = intArrayOf(0, 3, 5, 10)
        private val DELAY_ICONS = intArrayOf(
            R.mipmap.camera_delay_0_icon,
            R.mipmap.camera_delay_3_icon,
            R.mipmap.camera_delay_5_icon,
            R.mipmap.camera_delay_10_icon
        )
    }
}
