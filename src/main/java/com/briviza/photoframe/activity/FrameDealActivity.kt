/*
 * Edits one or more photos inside a server-configured border template. It then either saves the
 * framed results to the gallery or, in camera-edit mode, returns the edited theme as JSON to the
 * caller. onCreate reads the intent extras, starts loading a reward ad and calls getEditConfig,
 * which fetches themes and toolbar actions, builds one FrameRenderState per photo on a worker
 * thread and then creates a PhotoPreviewFragment per photo inside the ViewPager2. Each toolbar
 * button opens a panel in dealFuncLayout, and the panel callbacks write into themeRenderModel and
 * push the change to the current page, or to every page when the batch checkbox is ticked. Saving
 * asks the server for permission first, may detour through a reward ad, an app-store comment or
 * the VIP page, then captures every page's bitmap on a background thread. Index i of photoList,
 * fragmentList and the pager must refer to the same photo throughout, and isAnimRunning blocks
 * most input while a panel slides.
 */
package com.briviza.photoframe.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout

import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.orhanobut.logger.Logger
import com.qq.e.comm.util.AdError
import com.rxjava.rxlife.lifeOnMain
import com.briviza.photoframe.R
import com.briviza.photoframe.base.BaseConfig
import com.briviza.photoframe.base.BindActivity
import com.briviza.photoframe.base.HttpSdx
import com.briviza.photoframe.base.ParamsString
import com.briviza.photoframe.bean.CustomParamsBean
import com.briviza.photoframe.bean.DeviceIconBean
import com.briviza.photoframe.bean.EditTemplateConfigBean
import com.briviza.photoframe.bean.EditTemplateThemeBean
import com.briviza.photoframe.bean.PhotoInfo
import com.briviza.photoframe.bean.SaveMediaAuthBean
import com.briviza.photoframe.bean.TipBean
import com.briviza.photoframe.bean.ToolItem
import com.briviza.photoframe.databinding.ActivityFrameDealBinding
import com.briviza.photoframe.dpToPx
import com.briviza.photoframe.event.MediaCropEvent
import com.briviza.photoframe.event.RefreshAlbumListEvent
import com.briviza.photoframe.fragment.PhotoPreviewFragment
import com.briviza.photoframe.isEmptyOrElse
import com.briviza.photoframe.isLogin
import com.briviza.photoframe.isZeroNullOrElse
import com.briviza.photoframe.model.FrameRenderState
import com.briviza.photoframe.model.FrameRenderStateBuilder
import com.briviza.photoframe.openAct
import com.briviza.photoframe.showLoginPop
import com.briviza.photoframe.toJson
import com.briviza.photoframe.toast
import com.briviza.photoframe.toastError
import com.briviza.photoframe.util.ADStatus
import com.briviza.photoframe.util.BitmapUtil
import com.briviza.photoframe.util.CommonHttpUtil
import com.briviza.photoframe.util.CommonUtil
import com.briviza.photoframe.util.FileCommonUtil
import com.briviza.photoframe.util.Preferences
import com.briviza.photoframe.util.StringUtils
import com.briviza.photoframe.util.VideoADUtil
import com.briviza.photoframe.view.CustomAuthControlPop
import com.briviza.photoframe.view.CustomAvatarChooseView
import com.briviza.photoframe.view.CustomChooseOptionsView
import com.briviza.photoframe.view.CustomConfirmPop
import com.briviza.photoframe.view.CustomDeviceChooseView
import com.briviza.photoframe.view.CustomFramePaddingView
import com.briviza.photoframe.view.CustomInputPop
import com.briviza.photoframe.view.CustomProgressView
import com.briviza.photoframe.view.CustomSaveAlbumPop
import com.briviza.photoframe.view.CustomStickerChooseView
import com.briviza.photoframe.view.CustomSwitchTemplateView
import com.briviza.photoframe.view.CustomTextContentChooseView
import com.briviza.photoframe.view.CustomThemeChooseView
import com.briviza.photoframe.view.CustomUploadProgressPop
import com.briviza.photoframe.view.PhotoAdjustController

import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

import kotlin.concurrent.thread
import kotlin.math.max

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import rxhttp.RxHttp
import rxhttp.wrapper.utils.GsonUtil

/**
 * Panel views are created lazily and kept in nullable fields so a template switch can drop them
 * all and have the next tap rebuild them for the new alias.
 */
class FrameDealActivity : BindActivity<ActivityFrameDealBinding>() {

    /**
     * Source photos in pager order; crop and photo-adjust replace entries in place, so index i
     * here must stay aligned with fragmentList[i] and pager page i.
     */
    private var photoList: ArrayList<PhotoInfo> = arrayListOf()
    /**
     * The theme the panels currently edit. It follows the selected page through
     * syncFrameEffectProgress, and it is what saveTemplateParams uploads and
     * returnCameraEditConfig hands back.
     */
    var themeRenderModel: EditTemplateThemeBean? = null
    /**
     * Every theme from the last config response; the theme panel looks themes up here by alias,
     * and the worker thread in getEditConfig uses it to preload blur backgrounds and fonts.
     */
    private val themeModelList: ArrayList<EditTemplateThemeBean> = arrayListOf()
    var frameAlias = ""
    private var templateId: String = ""
    private var ratioText: String = ""
    /**
     * True only when the entry-mode extra equals "camera_edit"; this hides the save controls,
     * flips the ratio direction in applyCanvasRatioToTheme and changes the "type" and "alias" sent
     * to the server.
     */
    private var isCameraEditMode: Boolean = false
    /**
     * Consumed once by resolveInitialTheme and then cleared, so a later template switch loads the
     * server default instead of reapplying the caller's theme.
     */
    private var pendingCameraThemeJson: String = ""

    private var customChooseOptionsView: CustomChooseOptionsView? = null
    private var customPaddingView: CustomFramePaddingView? = null
    private var customHeightLayout: CustomProgressView? = null
    private var customWidthLayout: CustomProgressView? = null
    private var customShadowLayout: CustomProgressView? = null
    private var customCornerLayout: CustomProgressView? = null
    private var customDeviceView: CustomDeviceChooseView? = null
    private var customAvatarView: CustomAvatarChooseView? = null
    private var customStickerView: CustomStickerChooseView? = null
    private var customThemeView: CustomThemeChooseView? = null
    private var customTextView: CustomTextContentChooseView? = null
    private var customSwitchTemplateView: CustomSwitchTemplateView? = null
    /**
     * Set at the start of every show or hide animation and cleared in its end listener; while
     * true, toolbar taps, back, mask taps, save, confirm and photo-adjust entry are ignored.
     */
    private var isAnimRunning = false
    /**
     * Rebuilt by setupFragmentsWithRenderState; PhotoPagerAdapter swaps entries when it has to
     * create a fresh fragment, so holders of an old element can end up with a fragment the pager
     * no longer shows.
     */
    private val fragmentList: ArrayList<PhotoPreviewFragment> = arrayListOf()
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    private lateinit var photoAdjustController: PhotoAdjustController
    private lateinit var saveProgressContent: CustomUploadProgressPop
    private var saveProgressPop: BasePopupView? = null
    /**
     * Duration in milliseconds shared by every panel slide and preview scale animation.
     */
    private val layoutDuration: Long = 200
    /**
     * Target scale for dealContentLayout while a panel is open; resetAnimHeight recomputes it
     * before each show and keeps it within 0.2 to 1.
     */
    private var scaleRatio = 0.8f
    /**
     * 5 when the last tapped tool was "switchFrame", otherwise 0; show and hide read it to decide
     * whether the preview is scaled.
     */
    private var clickType = 0
    private var shouldSaveOrigin = true
    /**
     * -1 means no unlock is pending; handleSaveAuthOption sets it and onResume reads and clears it
     * when the user returns.
     */
    private var rewardType = -1//500.rewardAds 502.comment
    /**
     * Filled by the ad's onReward callback and sent by verifyAdReward, which blanks it again so
     * one reward unlocks a single save.
     */
    private var rewardTransId: String = ""
    /**
     * Time the user was sent to the app store to comment; onResume compares it with the return
     * time.
     */
    private var startCommentTime = 0L
    /**
     * Replaced in onCreate by a random 5-character tag, which both loadAD and showAdsView receive
     * so they address the same loaded ad.
     */
    private var adTag: String = "frame"
    /**
     * Position reached by the save loop; executeSavePhoto resets it to 0 on the worker before each
     * run.
     */
    private var saveIndex = 0
    /**
     * Height of the open panel including dealFuncLayout padding; show and hide use it as the
     * off-screen translationY, and resetAnimHeight recomputes it for the panel being opened.
     */
    private var functionHeight = 80

    // 当前应用主题的 alias
    private var themeSelectedAlias: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The extras are read with literal keys that must match the private constants at the
        // bottom of this file, which openDealPage and createCameraTemplateEditIntent write.
        frameAlias = intent.getStringExtra("extra_alias") ?: ""
        templateId = intent.getStringExtra("template_id").isEmptyOrElse("")
        ratioText = intent.getStringExtra("extra_ratio_text") ?: ""
        isCameraEditMode = intent.getStringExtra("extra_entry_mode") == "camera_edit"
        pendingCameraThemeJson = intent.getStringExtra("extra_theme_json") ?: ""
        photoList.clear()
        // From Android 13 the typed getParcelableArrayListExtra overload is used; older versions
        // use the untyped one. A missing extra becomes an empty list in both cases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            photoList.addAll(intent.getParcelableArrayListExtra("extra_image_paths", PhotoInfo::class.java) ?: arrayListOf())
        } else {
            photoList.addAll(intent.getParcelableArrayListExtra("extra_image_paths") ?: arrayListOf())
        }
        // Every photo goes through ensureOriginPath and ensureOverlayPath here, before the crop
        // tool or the adjust controller reads originPath or overlayPath.
        photoList.forEach {
            it.ensureOriginPath()
            it.ensureOverlayPath()
        }
        // finish() only schedules closing the screen; the rest of onCreate still runs, so the
        // setup below has to cope with an empty photoList.
        if (photoList.isEmpty()) finish()
        applyEntryModeUi()
        // The controller receives lambdas rather than values, so every call reads the pager's
        // current item at that moment and follows swipes without being re-bound.
        photoAdjustController = PhotoAdjustController(
            binding.photoAdjustOverlay,
            binding.pagerFrame,
            binding.dealContentLayout,
        ).apply {
            // Adjust mode cannot start mid-animation, and when the edit panel is open the
            // controller collapses it through hideDealLayout and runs the next step once the slide
            // ends.
            setCanEnter { !isAnimRunning }
            setDealVisible { binding.dealFuncLayout.visibility == View.VISIBLE }
            setOnCollapseDeal { next -> hideDealLayout(next) }
            bind(
                { photoList.getOrNull(binding.pagerFrame.currentItem) },
                { binding.pagerFrame.currentItem },
                { fragmentList.getOrNull(binding.pagerFrame.currentItem) },
                { index, photoInfo ->
                    if (index in photoList.indices) {
                        photoList[index] = photoInfo
                    }
                },
                { toast(getString(R.string.photo_path_empty_tip)) },
            )
        }
        binding.titleTv.text = "1/${photoList.size}"
        binding.backIv.setOnClickListener { onBackOrClose() }
        binding.savePhotoIv.setOnClickListener { onSavePhotoClick() }
        binding.saveParamsIv.setOnClickListener { onSaveParamsClick() }
        binding.confirmTv.setOnClickListener { onConfirmClick() }
        onBackPressedDispatcher.addCallback(this) { onBackPressedHandle() }
        binding.pagerMask.setOnClickListener { onMaskClick() }
        // An empty listener makes the panel clickable, so taps on its background stop there
        // instead of reaching pagerMask beneath, which would close the panel.
        binding.dealFuncLayout.setOnClickListener { }
        // Logo, avatar, sticker, height and shadow panels are built up front; the text panel is
        // built after the config arrives, and the others on first tap.
        initDealLogoAdapter()
        initDealAvatarAdapter()
        initDealStickerAdapter()
        initDealHeightAdapter()
        initDealShadowAdapter()
        // The save progress popup is built once and reused for every save; it cannot be dismissed
        // by an outside touch, so the user cannot close it while the worker is still writing
        // files.
        saveProgressContent = CustomUploadProgressPop(this, getString(R.string.save_photo_tip))
        saveProgressPop = XPopup.Builder(this).dismissOnTouchOutside(false).asCustom(saveProgressContent)
        // Batch mode starts ticked, so panel edits reach every photo by default; with a single
        // photo the checkbox is hidden and batch and single paths act the same.
        binding.dealBatchCb.isChecked = true
        binding.dealBatchCb.visibility = if (photoList.size > 1) View.VISIBLE else View.GONE
        adTag = StringUtils.getRandomString(5)
        // onReward only records the transaction id; the save itself waits until onResume, after
        // the ad closes, verifies that id with the server.
        VideoADUtil.getInstance().loadAD(
            this,
            adTag,
            object : VideoADUtil.OnRewardCallback() {
                override fun onReward(transId: String) {
                    super.onReward(transId)
                    rewardTransId = transId
                }

                override fun onError(adError: AdError?) {
                    super.onError(adError)
                    Logger.t("frag").i("Ad----onError------>${adError?.errorCode}------>${adError?.errorMsg}")
                    // Errors whose code equals ADStatus.LOAD_AND_PLAY's ordinal are logged but not
                    // shown as a toast.
                    if (adError != null && adError.errorCode != ADStatus.LOAD_AND_PLAY.ordinal) {
                        toast(adError.errorMsg)
                    }
                }
            }
        )
        // Kept open until getEditConfig finishes on either path: the success branch dismisses it
        // after the worker's runOnUiThread block, the error branch right away.
        progressDialog.show()
        getEditConfig()
    }

    /**
     * The top-left button leaves adjust mode first when it is active, and only otherwise closes
     * the screen.
     */
    private fun onBackOrClose() {
        if (photoAdjustController.isShowing) {
            photoAdjustController.dismiss(true)
            return
        }
        finish()
    }

    /**
     * Taps are ignored mid-animation or in adjust mode. The panel is collapsed, login is required,
     * and any reward state left over from an earlier attempt is cleared so a stale transaction id
     * cannot be verified on the next resume.
     */
    private fun onSavePhotoClick() {
        if (isAnimRunning || photoAdjustController.isShowing) return
        hideDealLayout()
        if (!isLogin) {
            showLoginPop()
            return
        }
        rewardTransId = ""
        rewardType = -1
        getSaveAuth()
    }

    /**
     * Two popups in sequence: a confirmation, then a name prompt; a blank name is rejected with a
     * toast and nothing is uploaded.
     */
    private fun onSaveParamsClick() {
        XPopup.Builder(this)
            .asCustom(
                CustomConfirmPop(
                    this,
                    "温馨提示",
                    "确认将当前参数保存为此边框独有的模板？"
                ) { isOk ->
                    if (!isOk) return@CustomConfirmPop
                    XPopup.Builder(this)
                        .asCustom(
                            CustomInputPop(this, "请输入模板名称") { name ->
                                if (name.isBlank()) {
                                    toast("名称不可为空")
                                    return@CustomInputPop
                                }
                                saveTemplateParams(name)
                            }
                        )
                        .show()
                }
            )
            .show()
    }

    /**
     * confirmTv is made visible only by applyEntryModeUi in camera-edit mode, so this path returns
     * the edited theme to the caller instead of saving.
     */
    private fun onConfirmClick() {
        if (isAnimRunning || photoAdjustController.isShowing) return
        XPopup.Builder(this)
            .asCustom(
                CustomConfirmPop(
                    this,
                    "",
                    "确认应用该边框样式到拍摄页？"
                ) {
                    if (!it) return@CustomConfirmPop
                    returnCameraEditConfig()
                }
            )
            .show()
    }

    /**
     * The system back gesture only leaves adjust mode or closes an open panel; in every other case
     * the callback consumes it and the screen stays, so only backIv closes it.
     */
    private fun onBackPressedHandle() {
        if (isAnimRunning) return
        if (photoAdjustController.isShowing) {
            photoAdjustController.dismiss(true)
            return
        }
        if (binding.dealFuncLayout.visibility == View.VISIBLE) {
            hideDealLayout()
            return
        }
        return
    }

    private fun onMaskClick() {
        if (isAnimRunning) return
        hideDealLayout()
    }

    /**
     * Sends the template alias and the number of photos; the save button stays disabled until the
     * response or error arrives, which stops a second request from starting.
     */
    private fun getSaveAuth() {
        progressDialog.show()
        binding.savePhotoIv.isEnabled = false
        ParamsString("app/mediaBorderTemplate/checkFunAuth")
            .add("alias", frameAlias)
            .add("num", photoList.size.toString())
            .apply {
                RxHttp.postJson(url).addAll(param).toObservableResponse(SaveMediaAuthBean::class.java).lifeOnMain(this@FrameDealActivity).subscribe({
                    progressDialog.dismiss()
                    binding.savePhotoIv.isEnabled = true
                    shouldSaveOrigin = true
                    when {
                        // Status 1 means saving is already allowed.
                        it.status == 1 -> {
                            executeSavePhoto()
                        }

                        // Status 0 with unlock options shows CustomAuthControlPop listing them;
                        // with no options only the tip text, or a default message, is toasted.
                        it.status?.toInt() == 0 -> {
                            val list = it.optionsList.orEmpty()
                            if (list.isEmpty()) {
                                toast(it.tips.isEmptyOrElse("获取授权失败！"))
                                return@subscribe
                            }
                            val pop = CustomAuthControlPop(this@FrameDealActivity, list) { authAlias ->
                                handleSaveAuthOption(authAlias)
                            }
                            // The options popup opens 100 ms later, after the progress dialog has
                            // been dismissed, and only if the activity is still alive by then.
                            binding.savePhotoIv.postDelayed({
                                if (!isFinishing && !isDestroyed) {
                                    XPopup.Builder(this@FrameDealActivity).asCustom(pop).show()
                                }
                            }, 100)
                        }

                        else -> {
                            // Any other status, including null, shows the album popup carrying the
                            // server's tip.
                            XPopup.Builder(this@FrameDealActivity).asCustom(
                                CustomSaveAlbumPop(this@FrameDealActivity, false, it.tips.isEmptyOrElse("获取授权失败！"))
                            ).show()
                        }
                    }
                }, {
                    progressDialog.dismiss()
                    binding.savePhotoIv.isEnabled = true
                    toastError(getString(R.string.empty_network_error), it)
                })
            }
    }

    /**
     * Records which unlock route the user took so that onResume, when they come back, runs the
     * matching check. The "vip" route clears rewardType, so returning from the purchase page does
     * nothing and the user taps save again.
     */
    fun handleSaveAuthOption(alias: String) {
        when (alias) {
            "rewardAds" -> {
                rewardType = BaseConfig.REWARD_AD
                startCommentTime = 0L
                VideoADUtil.getInstance().showAdsView(adTag)
            }

            "comment" -> {
                rewardType = BaseConfig.REWARD_COMMENT
                // The start time is kept so onResume can require the user to have spent at least
                // five seconds in the store before the comment is checked.
                startCommentTime = System.currentTimeMillis()
                CommonUtil.skipToAppStore(this)
            }

            "vip" -> {
                rewardType = -1
                startCommentTime = 0L
                openAct(VipPayActivity::class.java)
            }

            else -> {
                toast("暂不支持该解锁方式")
            }
        }
    }

    /**
     * Both routes clear rewardType before doing anything, so later resumes do not repeat the
     * check. Comment route: leaving at t = 0 and returning at t = 4 s does nothing, returning at t
     * = 6 s asks the server and saves only if it answers ok.
     */
    override fun onResume() {
        super.onResume()
        if (rewardType == BaseConfig.REWARD_AD || rewardType == BaseConfig.REWARD_COMMENT) {
            Logger.t("frag").i("FrameDealAct------onResume----->${rewardType}------->$rewardTransId")
            if (rewardType == BaseConfig.REWARD_COMMENT) {
                rewardType = -1
                if (startCommentTime != 0L && System.currentTimeMillis() - startCommentTime >= 5000L) {
                    // Only a comment the server recorded unlocks the save.
                    CommonHttpUtil.notifyComment(this) { ok ->
                        if (ok) runOnUiThread { executeSavePhoto() }
                    }
                    startCommentTime = 0L
                } else {
                    startCommentTime = 0L
                }
                return
            }
            // Ad route: the server is asked only if onReward delivered a transaction id; closing
            // the ad early leaves the id blank, and nothing happens.
            rewardType = -1
            if (rewardTransId.isNotBlank()) {
                verifyAdReward()
            }
        }
    }

    /**
     * Sends the stored transaction id with "camera" or "frame" as alias; status 0 means the reward
     * was not accepted, and any other status, null included, starts the save.
     */
    private fun verifyAdReward() {
        ParamsString("app/ylhRewardAdsCall/verify")
            .add("transId", rewardTransId)
            .add("alias", if (isCameraEditMode) "camera" else "frame")
            .apply {
                RxHttp.postJson(url).addAll(param).toObservableResponse(TipBean::class.java).lifeOnMain(this@FrameDealActivity).subscribe({
                    // Cleared on both success and error so the same transaction id is never
                    // verified twice.
                    rewardTransId = ""
                    when {
                        it.status?.toInt() == 0 -> {
                            toast("广告验证失败，请重试！")
                        }

                        else -> {
                            runOnUiThread { executeSavePhoto() }
                        }
                    }
                }, {
                    rewardTransId = ""
                    toastError("广告验证失败：", it)
                })
            }
    }

    /**
     * Uploads the whole current theme as this border's custom parameter set; if no theme has
     * loaded, toJson is skipped and the config sent is the text "null".
     */
    private fun saveTemplateParams(paramsTitle: String) {
        progressDialog.show()
        ParamsString("app/editorCustomBorderParam/add")
            .add("alias", frameAlias)
            .add("title", paramsTitle)
            .add("config", themeRenderModel?.toJson().toString())
            .apply {
                HttpSdx.postString(this@FrameDealActivity, this,
                    {
                        progressDialog.dismiss()
                        toast("保存成功！")
                        // Reloading the options panel, when it exists, makes the new entry appear
                        // without reopening it.
                        customChooseOptionsView?.reload()
                    },
                    {
                        progressDialog.dismiss()
                        toast("保存失败，请重试！")
                    })
            }
    }

    /**
     * In camera-edit mode the page has a single placeholder photo, so the save, save-params, page
     * counter and batch controls are hidden and only the confirm button is offered.
     */
    private fun applyEntryModeUi() {
        if (!isCameraEditMode) return
        binding.savePhotoIv.isVisible = false
        binding.saveParamsIv.isVisible = false
        binding.titleTv.isVisible = false
        binding.confirmTv.isVisible = true
        binding.dealBatchCb.isVisible = false
    }

    /**
     * Before returning, the current page's frame height is copied into the theme and the canvas
     * ratio re-applied, so the caller gets what the preview showed; the result carries the alias
     * and the theme JSON under "extra_alias" and "result_theme_json".
     */
    private fun returnCameraEditConfig() {
        val result = themeRenderModel ?: run {
            toast("配置未加载完成")
            return
        }
        syncPreviewEditsIntoTheme(result)
        applyCanvasRatioToTheme(result)
        val intent = Intent().apply {
            putExtra("extra_alias", frameAlias)
            putExtra("result_theme_json", result.toJson())
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun syncPreviewEditsIntoTheme(theme: EditTemplateThemeBean) {
        val currentFragment = fragmentList.getOrNull(binding.pagerFrame.currentItem)
        // Takes the current fragment's height when it reports one, then the theme's own
        // frameHeight, and 0 only when the theme has no container to read.
        theme.container?.frameHeight = currentFragment?.getCurrentHeight()?.toFloat() ?: theme.container?.frameHeight ?: 0f
    }

    /**
     * Runs on entry and again after every template switch. On success it replaces the theme list,
     * picks and copies the initial theme, rebuilds the text panel and the toolbar, and then
     * rebuilds all fragments; on failure it finishes the screen after one second.
     */
    private fun getEditConfig() {
        ParamsString("app/editorTemplate/getConfig")
            .add("alias", frameAlias)
            .add("id", templateId)
            .add("type", if (isCameraEditMode) "camera" else "border")
            .add("canvasRatio", ratioText)
            .apply {
                RxHttp.postJson(url).addAll(param).toObservableResponse(EditTemplateConfigBean::class.java).lifeOnMain(this@FrameDealActivity).subscribe({
                    themeModelList.clear()
                    themeModelList.addAll(it.theme)
                    // The chosen theme goes through toJson and back via parseThemeJson, giving
                    // themeRenderModel its own object, so panel edits to it do not change the
                    // entry in themeModelList.
                    themeRenderModel = resolveInitialTheme(it)?.let { theme -> parseThemeJson(theme.toJson()) }
                    // 初始化已选主题的 alias
                    themeSelectedAlias = themeRenderModel?.alias.orEmpty()
                    applyCanvasRatioToTheme(themeRenderModel)
                    initDealTextView()
                    fragmentList.clear()

                    // The server's editActions decide the toolbar; outside camera-edit mode "crop"
                    // is added only when the canvas ratio is free, for example "0:0" or empty.
                    var tools = arrayListOf<String>()
                    tools.addAll(it.editActions)
                    if (!isCameraEditMode) {
                        if (isFreeCanvasRatio(ratioText)) {
                            tools.add("crop")
                        }
                    }

                    // The lists are copied on the main thread so the worker iterates over
                    // snapshots instead of lists the UI can change meanwhile; renderStates is
                    // filled by the worker and read only inside its runOnUiThread block.
                    val renderStates = arrayListOf<FrameRenderState>()
                    val themesSnapshot = arrayListOf<EditTemplateThemeBean>()
                    val photosSnapshot = arrayListOf<PhotoInfo>()
                    themesSnapshot.addAll(themeModelList)
                    photosSnapshot.addAll(photoList)
                    // Blur backgrounds and remote fonts are prepared before the render states are
                    // built and before any fragment exists. With no theme resolved, renderStates
                    // stays empty and the pager is given no pre-built fragments.
                    thread {// 在后台线程准备渲染数据，避免阻塞界面
                        preloadBlurThemeBackgrounds(photosSnapshot, themesSnapshot)
                        // 预加载各主题用到的远程字体
                        FileCommonUtil.preloadRemoteFonts(applicationContext, collectThemeFontUrls(themesSnapshot))
                        val theme = themeRenderModel
                        if (theme != null) {
                            photosSnapshot.forEach { photo ->
                                renderStates.add(FrameRenderStateBuilder.build(photo, theme, frameAlias))
                            }
                        }
                        runOnUiThread {
                            renderTools(tools)
                            setupFragmentsWithRenderState(renderStates)
                            progressDialog.dismiss()
                        }
                    }
                }, {
                    // On failure the toolbar is cleared, and the screen closes one second after
                    // the toast so the message can still be read.
                    renderTools(emptyList())
                    progressDialog.dismiss()
                    toast("获取配置信息失败，请重试！")
                    binding.backIv.postDelayed({
                        finish()
                    }, 1000L)
                })
            }
    }

    /**
     * Collects the distinct colours of themes whose container has a blurred background, then asks
     * BitmapUtil to prepare every photo × colour pair. For example, 3 photos and 2 blur colours
     * give 6 preloads; photos without an adjustSourcePath are skipped, and with no blur themes
     * nothing runs.
     */
    fun preloadBlurThemeBackgrounds(photos: List<PhotoInfo>, themes: List<EditTemplateThemeBean>) {
        val colors = themes.mapNotNull { theme ->
            val container = theme.container
            if (container != null && container.isBlurBackground()) {
                CommonUtil.parseColorSafety(container.bgColor)
            } else {
                null
            }
        }.distinct()
        if (colors.isEmpty()) return
        photos.forEach { photo ->
            val sourcePath = photo.adjustSourcePath() ?: return@forEach
            colors.forEach { color ->
                BitmapUtil.preloadBlurBackground(sourcePath, color)
            }
        }
    }

    /**
     * Gathers the font URL of all 14 text slots of every theme, trims them, drops null or blank
     * ones and removes duplicates; two themes sharing one font URL yield a single entry.
     */
    fun collectThemeFontUrls(themes: List<EditTemplateThemeBean>): List<String> {
        return themes.flatMap { theme ->
            listOf(
                theme.deviceName?.fontUrl,
                theme.shootTime?.fontUrl,
                theme.shootClockTime?.fontUrl,
                theme.location?.fontUrl,
                theme.exif?.fontUrl,
                theme.signature?.fontUrl,
                theme.caption?.fontUrl,
                theme.text1?.fontUrl,
                theme.text2?.fontUrl,
                theme.text3?.fontUrl,
                theme.text4?.fontUrl,
                theme.text5?.fontUrl,
                theme.text6?.fontUrl,
                theme.text7?.fontUrl,
            )
        }.mapNotNull { url ->
            url?.trim()?.takeIf { it.isNotBlank() }
        }.distinct()
    }

    /**
     * In camera-edit mode the caller's theme JSON wins once; it is cleared even when it fails to
     * parse, in which case the config's default theme, then its first theme, is used. Null comes
     * back only when the config has neither.
     */
    private fun resolveInitialTheme(config: EditTemplateConfigBean): EditTemplateThemeBean? {
        if (isCameraEditMode && pendingCameraThemeJson.isNotBlank()) {
            val pendingTheme = parseThemeJson(pendingCameraThemeJson)
            pendingCameraThemeJson = ""
            if (pendingTheme != null) return pendingTheme
        }
        return config.defaultTheme() ?: config.theme.firstOrNull()
    }

    /**
     * Blank input or any parse exception yields null instead of throwing.
     */
    private fun parseThemeJson(json: String?): EditTemplateThemeBean? {
        if (json.isNullOrBlank()) return null
        return runCatching {
            GsonUtil.fromJson<EditTemplateThemeBean>(json, EditTemplateThemeBean::class.java)
        }.getOrNull()
    }

    /**
     * Parses "w:h" and stores the ratio on the theme. Camera-edit mode stores height over width,
     * other modes width over height: "3:4" gives 1.333 in camera mode and 0.75 otherwise. A
     * missing, zero or non-numeric part, such as "free" or "16", stores 0.
     */
    private fun applyCanvasRatioToTheme(theme: EditTemplateThemeBean?) {
        theme ?: return
        val parts = ratioText.split(":").map { it.toIntOrNull() ?: 0 }
        val ratioWidth = parts.firstOrNull() ?: 0
        val ratioHeight = parts.getOrNull(1) ?: 0
        theme.widthHeightRatio = if (ratioWidth > 0 && ratioHeight > 0) {
            // 拍摄页使用高宽比，其余使用宽高比
            if (isCameraEditMode) {
                ratioHeight.toFloat() / ratioWidth.toFloat()
            } else {
                ratioWidth.toFloat() / max(1f, ratioHeight.toFloat())
            }
        } else {
            0f
        }
    }

    /**
     * True when either side of "w:h" is missing, zero or not a number: "" and "0:0" are free,
     * "4:3" is not.
     */
    private fun isFreeCanvasRatio(text: String): Boolean {
        val parts = text.split(":").map { it.toIntOrNull() ?: 0 }
        val ratioWidth = parts.firstOrNull() ?: 0
        val ratioHeight = parts.getOrNull(1) ?: 0
        return ratioWidth == 0 || ratioHeight == 0
    }

    /**
     * Replaces every fragment and installs a new adapter. The previous page callback is
     * unregistered first, so after a template switch onPageSelected runs once per swipe instead of
     * once per config load.
     */
    fun setupFragmentsWithRenderState(renderStateList: List<FrameRenderState>) {
        fragmentList.clear()
        renderStateList.forEach { renderState ->
            fragmentList.add(
                PhotoPreviewFragment.newInstance(
                    frameAlias,
                    renderState.photoInfo,
                    renderState.theme,
                )
            )
        }
        binding.pagerFrame.adapter = PhotoPagerAdapter()
        pageChangeCallback?.let { binding.pagerFrame.unregisterOnPageChangeCallback(it) }
        binding.pagerFrame.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // On each page change the counter is updated, adjust state is dropped, and
            // themeRenderModel and the effect sliders are re-read from the new page.
            override fun onPageSelected(position: Int) {
                binding.titleTv.text = "${position + 1}/${photoList.size}"
                photoAdjustController.clearState()
                syncFrameEffectProgress(position)
            }
        }.also { pageChangeCallback = it })
        // Keeping every page alive off-screen means each fragment keeps its view, which the save
        // loop needs in order to capture pages that are not on screen.
        binding.pagerFrame.offscreenPageLimit = fragmentList.size.coerceAtLeast(1)
        notifyPagerDataChanged()
    }

    /**
     * Enters adjust mode for the given page; a fragment without an image view is ignored.
     */
    fun enterPhotoAdjust(fragment: PhotoPreviewFragment) {
        val imageView = fragment.getPhotoIv() ?: return
        photoAdjustController.enter(imageView, fragment.photoInfo)
    }


    /**
     * Measures the panel about to open and derives functionHeight and scaleRatio from it. A panel
     * not yet laid out is measured at the panel width, falling back to the screen width, with its
     * explicit height if positive; MATCH_PARENT or WRAP_CONTENT measure as unspecified.
     */
    private fun resetAnimHeight(view: View) {
        val layoutWidth = binding.dealFuncLayout.width.takeIf { it > 0 }
            ?: binding.dealFuncLayout.measuredWidth.takeIf { it > 0 }
            ?: resources.displayMetrics.widthPixels
        if (view.measuredHeight <= 0) {
            val widthSpec = View.MeasureSpec.makeMeasureSpec(layoutWidth, View.MeasureSpec.EXACTLY)
            val explicitHeight = view.layoutParams?.height ?: 0
            val heightSpec = if (explicitHeight in 1..Int.MAX_VALUE) {
                View.MeasureSpec.makeMeasureSpec(explicitHeight, View.MeasureSpec.EXACTLY)
            } else {
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            }
            view.measure(widthSpec, heightSpec)
        }
        // Uses the largest of measured height, current height and positive layout height, plus the
        // panel's vertical padding, and never less than 1.
        functionHeight = (max(view.measuredHeight, max(view.height, view.layoutParams?.height?.takeIf { it > 0 } ?: 0)) + binding.dealFuncLayout.paddingTop + binding.dealFuncLayout.paddingBottom).coerceAtLeast(1)
        val contentHeight = binding.dealContentLayout.height.takeIf { it > 0 } ?: binding.dealContentLayout.measuredHeight
        // Before the content area has a size there is nothing to fit, so the preview is left
        // unscaled.
        if (contentHeight <= 0) {
            scaleRatio = 1f
            return
        }
        val dealLocation = IntArray(2)
        binding.dealContentLayout.getLocationInWindow(dealLocation)
        val rootLocation = IntArray(2)
        binding.root.getLocationInWindow(rootLocation)
        // Space for the preview is the root's bottom minus the panel, an 8 dp gap and the
        // content's top, never less than 20 % of the content height. With root 0..2000, panel 400,
        // gap 24 and content top 200, the target is 1376.
        val targetHeight = (rootLocation[1] + binding.root.height - functionHeight - dpToPx(8) - dealLocation[1]).coerceAtLeast((contentHeight * 0.2f).toInt())
        val currentFragment = fragmentList.getOrNull(binding.pagerFrame.currentItem)
        val originHeight = (currentFragment?.getMainFrameHeight()?.takeIf { it > 0 } ?: contentHeight)
        // Scales the average of content height and frame height to the target. Continuing the
        // example with content 1600 and frame 1200, the base is 1400 and scaleRatio 0.983; a
        // 1000-pixel panel gives 776 / 1400 = 0.554.
        val baseHeight = ((contentHeight + originHeight) / 2).coerceAtLeast(1)
        scaleRatio = (targetHeight.toFloat() / baseHeight.toFloat()).coerceIn(0.2f, 1f)
    }

    /**
     * The button stays disabled until finishSavePhotoUi. The pager keeps every page alive, and the
     * worker starts 50 ms later, after the progress popup has been queued on screen.
     */
    fun executeSavePhoto() {
        binding.savePhotoIv.isEnabled = false
        saveProgressContent.setProgress(0)
        saveProgressPop?.show()
        if (fragmentList.isNotEmpty()) binding.pagerFrame.offscreenPageLimit = fragmentList.size.coerceAtLeast(1)
        binding.root.postDelayed({
            thread {
                saveIndex = 0
                saveFragmentPhotoToAlbum()
            }
        }, 50L)
    }

    /**
     * Runs on a worker thread. It remembers the visible page, saves pages in order, posts
     * progress, restores the page and shows the result. If the activity starts finishing mid-loop
     * the method returns at once, skipping the restore and the result UI.
     */
    private fun saveFragmentPhotoToAlbum() {
        val total = fragmentList.size
        if (total <= 0) {
            runOnUiThread { finishSavePhotoUi() }
            return
        }
        val originIndex = readCurrentPagerIndex()
        while (saveIndex < total) {
            if (isFinishing || isDestroyed) return
            val index = saveIndex
            // The index is captured in a val so the posted update shows this iteration's value;
            // with 4 pages the bar reads 0, 25, 50 and 75, then 100 at the end.
            binding.backIv.post { saveProgressContent.setProgress((index * 100f / total).toInt()) }
            var saved = false
            try {
                var bitmap: Bitmap? = null
                // Up to three capture attempts; only the third switches the pager to that page
                // first, so earlier attempts do not change what the user sees.
                repeat(3) {
                    if (bitmap != null) return@repeat
                    bitmap = capturePageBitmap(index = index, forceSwitchPage = it == 2)
                }
                val finalBitmap = bitmap
                if (finalBitmap != null) {
                    try {
                        val path = CommonUtil.getRandomRepairPhotoPath(this)
                        var savedPath = ""
                        // savedPath is read right after the call, so only a callback that has
                        // already run when saveBitmapToFile returns counts as a saved file.
                        CommonUtil.saveBitmapToFile(this, finalBitmap, path) { savedPath = it }
                        if (savedPath.isNotBlank()) {
                            // 首次写入相册失败时再尝试一次
                            saved = insertToGallery(savedPath)
                            if (!saved) saved = insertToGallery(savedPath)
                        }
                    } finally {
                        // The bitmap is recycled whether or not writing and scanning succeeded.
                        if (!finalBitmap.isRecycled) finalBitmap.recycle()
                    }
                }
            } catch (t: Throwable) {
                // A failure on one page is logged and the loop moves on, so one bad page does not
                // stop the rest of the batch.
                Logger.t("save").e(t, "save photo failed index=$index")
            }
            if (!saved) {
                Logger.t("save").e("album missing photo index=$index / $total")
            }
            saveIndex++
        }
        restorePagerItem(originIndex)
        runOnUiThread { finishSavePhotoUi() }
    }

    /**
     * Capture errors are logged and turned into null, which the retry loop in
     * saveFragmentPhotoToAlbum treats as a failed attempt.
     */
    private fun capturePageBitmap(index: Int, forceSwitchPage: Boolean): Bitmap? {
        if (forceSwitchPage) ensurePageVisible(index)
        return try {
            fragmentList.getOrNull(index)?.getMainViewBitmap(0)
        } catch (t: Throwable) {
            Logger.t("save").e(t, "getMainViewBitmap failed index=$index switch=$forceSwitchPage")
            null
        }
    }

    /**
     * Only a scan callback that has run before scanFile returns is counted as inserted.
     */
    private fun insertToGallery(path: String): Boolean {
        var inserted = false
        CommonUtil.scanFile(this, path) { inserted = it }
        return inserted
    }

    /**
     * On the main thread the pager is read directly; from a worker the read is posted and awaited
     * for at most 200 ms, and on timeout page 0 is returned.
     */
    private fun readCurrentPagerIndex(): Int {
        if (Looper.myLooper() == Looper.getMainLooper()) return binding.pagerFrame.currentItem
        var result = 0
        val latch = CountDownLatch(1)
        binding.pagerFrame.post {
            result = binding.pagerFrame.currentItem
            latch.countDown()
        }
        latch.await(200, TimeUnit.MILLISECONDS)
        return result
    }

    /**
     * From a worker the page switch is posted, and the latch is released by a second post queued
     * after it, so the worker resumes only after the main thread has processed another message
     * following the switch; the wait is capped at 300 ms.
     */
    private fun ensurePageVisible(index: Int) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            if (binding.pagerFrame.currentItem != index) {
                binding.pagerFrame.setCurrentItem(index, false)
            }
            return
        }
        val latch = CountDownLatch(1)
        binding.pagerFrame.post {
            if (binding.pagerFrame.currentItem != index) {
                binding.pagerFrame.setCurrentItem(index, false)
            }
            binding.pagerFrame.post { latch.countDown() }
        }
        latch.await(300, TimeUnit.MILLISECONDS)
    }


    /**
     * An index outside fragmentList is ignored; otherwise the page is restored without animation,
     * waiting at most 200 ms from a worker.
     */
    private fun restorePagerItem(index: Int) {
        if (index !in fragmentList.indices) return
        if (Looper.myLooper() == Looper.getMainLooper()) {
            if (binding.pagerFrame.currentItem != index) {
                binding.pagerFrame.setCurrentItem(index, false)
            }
            return
        }
        val latch = CountDownLatch(1)
        binding.pagerFrame.post {
            if (binding.pagerFrame.currentItem != index) {
                binding.pagerFrame.setCurrentItem(index, false)
            }
            latch.countDown()
        }
        latch.await(200, TimeUnit.MILLISECONDS)
    }

    /**
     * Posted to the main thread. It fills the bar, closes the popup, re-enables saving, shows the
     * album result, reports photoList.size to countFrameSave whatever the number of pages actually
     * saved, and broadcasts an album refresh.
     */
    private fun finishSavePhotoUi() {
        binding.backIv.post {
            saveProgressContent.setProgress(100)
            saveProgressPop?.dismiss()
            binding.savePhotoIv.isEnabled = true
            XPopup.Builder(this)
                .asCustom(CustomSaveAlbumPop(this, false))
                .show()
            CommonHttpUtil.countFrameSave(frameAlias, photoList.size)
            EventBus.getDefault().post(RefreshAlbumListEvent(true))
        }
    }

    /**
     * A "hide" choice turns the theme's brand icon off and hides the logo on the target pages; any
     * other choice stores the design URL and tint in the theme and passes the chosen item on.
     */
    private fun initDealLogoAdapter() {
        customDeviceView = CustomDeviceChooseView(this).apply {
            setFrameAlias(this@FrameDealActivity.frameAlias)
            layoutParams = FrameLayout.LayoutParams(-1, dpToPx(136))
            setDeviceChooseCallback { info ->
                if (info.type == "hide") {
                    themeRenderModel?.brandIcon?.show = false
                    notifyFragmentHideLogo()
                } else {
                    themeRenderModel?.brandIcon?.apply {
                        show = true
                        url = info.designUrl.orEmpty()
                        color = info.tint.orEmpty()
                    }
                    notifyFragmentLogoChange(info)
                }
            }
        }
    }

    /**
     * Any sticker choice switches the theme's illustration on with the chosen URL and tint; this
     * panel has no hide option.
     */
    private fun initDealStickerAdapter() {
        customStickerView = CustomStickerChooseView(this).apply {
            setFrameAlias(this@FrameDealActivity.frameAlias)
            layoutParams = FrameLayout.LayoutParams(-1, dpToPx(136))
            setStickerChooseCallback { info ->
                themeRenderModel?.illust?.apply {
                    show = true
                    url = info.designUrl.orEmpty()
                    color = info.tint.orEmpty()
                }
                notifyFragmentStickerChange(info.designUrl)
            }
        }
    }

    /**
     * A "hide" choice flips the avatar's show flag, so tapping it twice shows the avatar again,
     * while the pages receive an empty header path in both cases. A theme without an avatar slot
     * is left unchanged.
     */
    private fun initDealAvatarAdapter() {
        customAvatarView = CustomAvatarChooseView(this).apply {
            setFrameAlias(this@FrameDealActivity.frameAlias)
            layoutParams = FrameLayout.LayoutParams(-1, dpToPx(136))
            setAvatarChooseCallback { info ->
                if (info.type == "hide") {
                    themeRenderModel?.userAvatar?.apply {
                        show = !(themeRenderModel?.userAvatar?.show ?: true)
                    }
                    notifyFragmentHeaderChange("")
                } else {
                    themeRenderModel?.userAvatar?.apply {
                        show = true
                        url = info.designUrl.orEmpty()
                        color = info.tint.orEmpty()
                    }
                    notifyFragmentHeaderChange(info.designUrl)
                }
            }
        }
    }

    /**
     * A null map from the text panel means close; any other map is applied through
     * notifyFragmentTextContentChange.
     */
    private fun initDealTextView() {
        customTextView = CustomTextContentChooseView(this).apply {
            layoutParams = FrameLayout.LayoutParams(-1, dpToPx(350))
            setCallback { map ->
                if (map == null) {
                    hideDealLayout()
                    return@setCallback
                }
                notifyFragmentTextContentChange(map)
            }

        }
    }

    /**
     * The slider value is written to the theme's frameHeight as well as pushed to the pages, so
     * later template saves and camera results include it.
     */
    private fun initDealHeightAdapter() {
        customHeightLayout = CustomProgressView(this).apply {
            layoutParams = FrameLayout.LayoutParams(-1, dpToPx(96))
            addOnProgressCallback { progress ->
                themeRenderModel?.container?.frameHeight = progress.toFloat()
                notifyFragmentHeightChange(progress)
            }
        }
    }

    /**
     * The width slider only reaches the pages; nothing is written into the theme.
     */
    private fun initDealWidthAdapter() {
        customWidthLayout = CustomProgressView(this).apply {
            layoutParams = FrameLayout.LayoutParams(-1, dpToPx(96))
            addOnProgressCallback { progress ->
                notifyFragmentWidthChange(progress)
            }
        }
    }

    /**
     * Makes the page's own theme current and moves the shadow and corner sliders to its values,
     * clamped to 0..100: a frameShadow of 130.7 shows as 100, and a missing container shows 0.
     */
    private fun syncFrameEffectProgress(position: Int) {
        fragmentList.getOrNull(position)?.getCurrentTheme()?.let { themeRenderModel = it }
        val container = themeRenderModel?.container
        customShadowLayout?.setCurrentProgress((container?.frameShadow?.toInt() ?: 0).coerceIn(0, 100))
        customCornerLayout?.setCurrentProgress((container?.frameRadius?.toInt() ?: 0).coerceIn(0, 100))
    }

    /**
     * After the change reaches the pages, the slider is re-synced from the current page, so it
     * reflects the value that page stored.
     */
    private fun initDealShadowAdapter() {
        customShadowLayout = CustomProgressView(this).apply {
            layoutParams = FrameLayout.LayoutParams(-1, dpToPx(96))
            addOnProgressCallback { progress ->
                notifyFragmentShadowChange(progress)
                syncFrameEffectProgress(binding.pagerFrame.currentItem)
            }
        }
    }

    private fun initDealCornerAdapter() {
        customCornerLayout = CustomProgressView(this).apply {
            layoutParams = FrameLayout.LayoutParams(-1, dpToPx(96))
            addOnProgressCallback { progress ->
                notifyFragmentCornerChange(progress)
                syncFrameEffectProgress(binding.pagerFrame.currentItem)
            }
        }
    }

    private fun initDealChooseOptions() {
        customChooseOptionsView = CustomChooseOptionsView(this, frameAlias).apply {
            layoutParams = FrameLayout.LayoutParams(-1, dpToPx(360))
            setChooseOptionsCallback(::handleChooseOptionsResult)
        }
    }

    /**
     * SelectBorder makes the chosen theme current, writes its parameters into the photos and
     * pages, then converts the container padding into percentages of paddingMax: with paddingMax
     * 40 and paddingLeft 10, left is 25. The 0.001 floor avoids division by zero, and a height is
     * pushed only when it falls within 1..100.
     */
    private fun handleChooseOptionsResult(result: CustomChooseOptionsView.ChooseOptionsResult) {
        when (result) {
            is CustomChooseOptionsView.ChooseOptionsResult.SelectBorder -> {
                themeRenderModel = result.theme
                applyCanvasRatioToTheme(result.theme)
                changeEditTemplateParams(result.theme)
                notifyFragmentThemeChange(result.theme)
                themeRenderModel?.container?.let { container ->
                    val max = maxOf(0.001f, container.paddingMax)
                    notifyFragmentPaddingChange(
                        CustomFramePaddingView.PaddingValue(
                            left = ((container.paddingLeft / max) * 100).toInt(),
                            top = ((container.paddingTop / max) * 100).toInt(),
                            right = ((container.paddingRight / max) * 100).toInt(),
                            bottom = ((container.paddingBottom / max) * 100).toInt(),
                        ),
                    )
                    container.frameHeight.toInt().takeIf { it in 1..100 }?.let(::notifyFragmentHeightChange)
                    notifyFragmentShadowChange(container.frameShadow.toInt())
                    notifyFragmentCornerChange(container.frameRadius.toInt())
                }
            }

            is CustomChooseOptionsView.ChooseOptionsResult.SelectCamera -> changeCommonParams(result.params)
            is CustomChooseOptionsView.ChooseOptionsResult.ADD -> {
                XPopup.Builder(this)
                    .asCustom(
                        CustomInputPop(this, "请输入模板名称") { name ->
                            if (name.isBlank()) {
                                toast("名称不可为空")
                                return@CustomInputPop
                            }
                            saveTemplateParams(name)
                        }
                    )
                    .show()
                hideDealLayout()
            }
            else -> hideDealLayout()
        }
    }

    /**
     * Every notify and change method below reads the checkbox at call time: ticked means every
     * page, unticked means only the current page.
     */
    private fun isBatch(): Boolean = binding.dealBatchCb.isChecked

    /**
     * Unticked, only the current page and its photo change; ticked, each fragment is paired with
     * the photo at its index, and a fragment with no matching photo is skipped.
     */
    private fun changeCommonParams(params: CustomParamsBean) {
        val saveList = photoList
        if (!isBatch()) {
            val position = binding.pagerFrame.currentItem
            val rendererItem = fragmentList[position]
            changeItemParams(rendererItem, saveList.getOrNull(position), params)
        } else {
            fragmentList.forEachIndexed { index, fragmentItem ->
                changeItemParams(fragmentItem, saveList.getOrNull(index), params)
            }
        }
    }

    /**
     * The custom parameters are written into the PhotoInfo, the page reloads its text from it, and
     * the logo is shown from the photo's logo, or hidden when there is none.
     */
    private fun changeItemParams(fragmentItem: PhotoPreviewFragment, currentInfo: PhotoInfo?, params: CustomParamsBean) {
        currentInfo ?: return
        CommonUtil.boxCustomParamsToPhotoInfo(currentInfo, params)
        fragmentItem.changeTextParamsList(currentInfo)
        val logoInfo = currentInfo.logo
        logoInfo?.let { fragmentItem.changeLogo(it) } ?: fragmentItem.hideLogo()
    }

    private fun changeEditTemplateParams(params: EditTemplateThemeBean) {
        val saveList = photoList
        if (!isBatch()) {
            val position = binding.pagerFrame.currentItem
            val rendererItem = fragmentList[position]
            changeItemEditParams(rendererItem, saveList.getOrNull(position), params)
        } else {
            fragmentList.forEachIndexed { index, fragmentItem ->
                changeItemEditParams(fragmentItem, saveList.getOrNull(index), params)
            }
        }
    }

    /**
     * Same as changeItemParams, but the values come from a whole template theme instead of a
     * custom parameter set.
     */
    private fun changeItemEditParams(fragmentItem: PhotoPreviewFragment, currentInfo: PhotoInfo?, params: EditTemplateThemeBean) {
        currentInfo ?: return
        CommonUtil.boxTemplateParamsToPhotoInfo(currentInfo, params)
        fragmentItem.changeTextParamsList(currentInfo)
        val logoInfo = currentInfo.logo
        logoInfo?.let { fragmentItem.changeLogo(it) } ?: fragmentItem.hideLogo()
    }

    /**
     * In single mode the current page is indexed directly; in batch mode every page gets the same
     * DeviceIconBean.
     */
    private fun notifyFragmentLogoChange(item: DeviceIconBean) {
        val batch = isBatch()
        if (!batch) {
            fragmentList[binding.pagerFrame.currentItem].changeLogo(item)
        } else {
            fragmentList.forEach { it.changeLogo(item) }
        }
    }

    /**
     * After the pages apply the theme, themeRenderModel is read back from the current page, so it
     * holds that page's own copy; when the current page has no theme the previous value is kept.
     */
    private fun applyThemeAppearance(theme: EditTemplateThemeBean) {
        val currentPosition = binding.pagerFrame.currentItem
        if (isBatch()) {
            fragmentList.forEach { it.applyThemeAppearance(theme) }
        } else {
            fragmentList.getOrNull(currentPosition)?.applyThemeAppearance(theme)
        }
        themeRenderModel = fragmentList.getOrNull(currentPosition)?.getCurrentTheme() ?: themeRenderModel
    }

    private fun notifyFragmentThemeChange(item: EditTemplateThemeBean) {
        val batch = isBatch()
        if (!batch) {
            fragmentList[binding.pagerFrame.currentItem].changeTheme(item)
        } else {
            fragmentList.forEach { it.changeTheme(item) }
        }
    }

    private fun notifyFragmentPhraseChange(item: String) {
        val batch = isBatch()
        if (!batch) {
            fragmentList[binding.pagerFrame.currentItem].changePhrase(item)
        } else {
            fragmentList.forEach { it.changePhrase(item) }
        }
    }

    private fun notifyFragmentHeaderChange(headerPath: String?) {
        val batch = isBatch()
        if (!batch) {
            fragmentList[binding.pagerFrame.currentItem].changeHeader(headerPath)
        } else {
            fragmentList.forEach { it.changeHeader(headerPath) }
        }
    }

    private fun notifyFragmentStickerChange(headerPath: String?) {
        val batch = isBatch()
        if (!batch) {
            fragmentList[binding.pagerFrame.currentItem].changePicture(headerPath)
        } else {
            fragmentList.forEach { it.changePicture(headerPath) }
        }
    }

    private fun notifyFragmentHideLogo() {
        val batch = isBatch()
        if (!batch) {
            fragmentList[binding.pagerFrame.currentItem].hideLogo()
        } else {
            fragmentList.forEach { it.hideLogo() }
        }
    }

    /**
     * Without a current page nothing happens. Each target page gets the panel's values written
     * into its own theme, falling back to the current theme, and then a new render state;
     * afterwards the current page's theme becomes themeRenderModel.
     */
    private fun notifyFragmentTextContentChange(map: Map<String, CustomTextContentChooseView.ContentItem>) {
        val currentPosition = binding.pagerFrame.currentItem
        val currentTemplate = fragmentList.getOrNull(currentPosition) ?: return
        val currentTheme = currentTemplate.getCurrentTheme() ?: themeRenderModel ?: return
        val targets = if (isBatch()) fragmentList.mapIndexed { index, fragment -> index to fragment } else listOf(currentPosition to currentTemplate)
        targets.forEach { (index, fragment) ->
            val theme = fragment.getCurrentTheme() ?: currentTheme
            // 把面板中用户编辑的文字与样式回写到 theme，
            // 再生成对应 item 的 renderState。
            applyTextContentToTheme(theme, map)
            applyTextContentChange(
                index = index,
                fragment = fragment,
                theme = theme,
                deviceItem = map["name"],
                exifItem = map["lens"],
                timeItem = map["time"],
                locationItem = map["location"],
            )
        }
        themeRenderModel = currentTheme
    }

    /**
     * Panel entries are keyed "name", "lens", "time", "location", "sign", "phrase", "address" and
     * "themeName". An entry only overrides what it carries: a missing key leaves that slot's
     * visibility and text untouched.
     */
    private fun applyTextContentToTheme(
        theme: EditTemplateThemeBean,
        map: Map<String, CustomTextContentChooseView.ContentItem>,
    ) {
        val deviceItem = map["name"]
        val exifItem = map["lens"]
        val timeItem = map["time"]
        val locationItem = map["location"]
        val signatureItem = map["sign"]
        val journeyItem = map["phrase"]
        val addressItem = map["address"]
        val figureNameItem = map["themeName"]

        // Ticket text styles are matched by their own keys, and each one present in the map takes
        // its visibility and text.
        theme.ticketTextStyles().forEach { (key, style) ->
            val item = map[key] ?: return@forEach
            style?.show = item.enabled
            style?.currentText = item.value
        }

        theme.deviceName?.let { target ->
            target.show = deviceItem?.enabled ?: target.show
            deviceItem?.value?.let { target.currentText = it }
        }
        theme.signature?.let { target ->
            target.show = signatureItem?.enabled ?: target.show
            signatureItem?.value?.let {
                target.currentText = it
                target.defaultText = it
            }
        }

        // A free-text address keeps the typed text as both current and default; any other address
        // entry clears currentText, leaving the text to be produced from the photo.
        theme.address?.let { target ->
            target.show = addressItem?.enabled ?: target.show
            addressItem?.let {
                if (it.isFreeText) {
                    target.currentText = it.value
                    target.defaultText = it.value
                } else {
                    target.currentText = ""
                }
            }
        }

        theme.themeName?.let { target ->
            target.show = figureNameItem?.enabled ?: target.show
            figureNameItem?.value?.let {
                target.currentText = it
                target.defaultText = it
            }
        }

        theme.caption?.let { target ->
            target.show = journeyItem?.enabled ?: target.show
            journeyItem?.value?.let {
                target.currentText = it
                target.defaultText = it
            }
        }

        // Visibility of the exif, time and location slots is set here; how their text is produced
        // is settled by the three apply*ThemeChange methods.
        theme.exif?.let { target ->
            target.show = exifItem?.enabled ?: target.show
        }
        applyLensThemeChange(theme, exifItem)

        theme.shootTime?.let { target ->
            target.show = timeItem?.enabled ?: target.show
        }
        applyTimeThemeChange(theme, timeItem)

        theme.location?.let { target ->
            target.show = locationItem?.enabled ?: target.show
        }
        applyLocationThemeChange(theme, locationItem)
    }

    /**
     * Free text becomes the exif format as typed. Otherwise a supplied format wins; with none, an
     * existing format lacking any {placeholder} is cleared, so "{focal} {apert}" is kept while
     * "50mm f1.8" is dropped. Non-null focal, aperture, shutter and ISO values are then copied.
     */
    private fun applyLensThemeChange(
        theme: EditTemplateThemeBean,
        lensItem: CustomTextContentChooseView.ContentItem?,
    ) {
        lensItem ?: return
        val exifStyle = theme.exif ?: return
        if (lensItem.isFreeText) {
            exifStyle.defaultFormat = lensItem.value
            return
        }
        if (!lensItem.format.isNullOrBlank()) {
            exifStyle.defaultFormat = lensItem.format ?: ""
        } else if (exifStyle.defaultFormat.isNotBlank() && !PLACEHOLDER_REGEX.containsMatchIn(exifStyle.defaultFormat)) {
            exifStyle.defaultFormat = ""
        }
        lensItem.focal?.let { exifStyle.focal = it }
        lensItem.aperture?.let { exifStyle.apert = it }
        lensItem.shutter?.let { exifStyle.shutter = it }
        lensItem.iso?.let { exifStyle.iso = it }
    }

    private fun applyTimeThemeChange(
        theme: EditTemplateThemeBean,
        timeItem: CustomTextContentChooseView.ContentItem?,
    ) {
        timeItem ?: return
        val shootTime = theme.shootTime ?: return
        // The timestamp is always replaced, and set to 0 when the entry carries no date.
        timeItem.dateMillis?.let { shootTime.timeInMillis = it } ?: run { shootTime.timeInMillis = 0L }
        // Free text clears the format so the typed text is shown as written; a supplied format
        // wins; otherwise a blank format falls back to the first entry of formatStyle.
        if (timeItem.isFreeText) {
            shootTime.defaultFormat = ""
            shootTime.defaultText = timeItem.value
            return
        }
        if (!timeItem.format.isNullOrBlank()) {
            shootTime.defaultFormat = timeItem.format ?: ""
            return
        }
        if (shootTime.defaultFormat.isBlank() && shootTime.formatStyle.isNotEmpty()) {
            shootTime.defaultFormat = shootTime.formatStyle.first()
        }
    }

    /**
     * Same free-text and format rules as the lens, but the when applies only the first matching
     * case: a fixed text format is cleared, and only a format that was already blank takes the
     * first formatStyle. Non-null coordinates are copied afterwards.
     */
    private fun applyLocationThemeChange(
        theme: EditTemplateThemeBean,
        locationItem: CustomTextContentChooseView.ContentItem?,
    ) {
        locationItem ?: return
        val locationStyle = theme.location ?: return
        if (locationItem.isFreeText) {
            locationStyle.defaultFormat = locationItem.value
            return
        }
        when {
            !locationItem.format.isNullOrBlank() -> locationStyle.defaultFormat = locationItem.format ?: ""
            locationStyle.defaultFormat.isNotBlank() && !PLACEHOLDER_REGEX.containsMatchIn(locationStyle.defaultFormat) -> locationStyle.defaultFormat = ""
            locationStyle.defaultFormat.isBlank() && locationStyle.formatStyle.isNotEmpty() -> locationStyle.defaultFormat = locationStyle.formatStyle.first()
        }
        locationItem.latitude?.let { locationStyle.lat = it }
        locationItem.longitude?.let { locationStyle.lng = it }
    }

    private fun applyTextContentChange(
        index: Int,
        fragment: PhotoPreviewFragment,
        theme: EditTemplateThemeBean,
        deviceItem: CustomTextContentChooseView.ContentItem?,
        exifItem: CustomTextContentChooseView.ContentItem?,
        timeItem: CustomTextContentChooseView.ContentItem?,
        locationItem: CustomTextContentChooseView.ContentItem?,
    ) {
        // Values that are not free text are written into the PhotoInfo first, so any render state
        // built below, and later edits, read the new device, exif, date and location; the shutter
        // value is stored only after normalizeShutter.
        val photo = photoList.getOrNull(index) ?: return
        deviceItem?.value?.let { photo.device = it }
        if (exifItem != null && !exifItem.isFreeText) {
            exifItem.focal?.let { photo.focalLength = it }
            exifItem.aperture?.let { photo.aperture = it }
            exifItem.shutter?.let { photo.exposureTime = CommonUtil.normalizeShutter(it) }
            exifItem.iso?.let { photo.iso = it }
        }
        if (timeItem != null && !timeItem.isFreeText) {
            timeItem.dateMillis?.let { photo.date = it }
        }
        if (locationItem != null && !locationItem.isFreeText) {
            locationItem.latitude?.let { photo.latitude = it }
            locationItem.longitude?.let { photo.longitude = it }
        }

        // The page's existing render state is the base, and a fresh one is built only when the
        // page has none.
        val baseRenderState = fragment.renderState ?: FrameRenderStateBuilder.build(photo, theme, frameAlias)
        // Each text follows the same order: no entry keeps the base text, free text shows what was
        // typed, a new format or new data rebuilds the text from the updated photo and theme,
        // otherwise the typed value is used; an empty params value falls back to the base.
        val paramsText = when {
            exifItem == null -> baseRenderState.paramsText
            exifItem.isFreeText -> exifItem.value
            !exifItem.format.isNullOrBlank() || exifItem.focal != null -> FrameRenderStateBuilder.build(photo, theme, frameAlias).paramsText
            else -> exifItem.value.ifBlank { baseRenderState.paramsText }
        }
        val dateText = when {
            timeItem == null -> baseRenderState.dateText
            timeItem.isFreeText -> timeItem.value
            !timeItem.format.isNullOrBlank() || timeItem.dateMillis != null -> FrameRenderStateBuilder.build(photo, theme, frameAlias).dateText
            else -> timeItem.value
        }
        val locationText = when {
            locationItem == null -> baseRenderState.locationText
            locationItem.isFreeText -> locationItem.value
            !locationItem.format.isNullOrBlank() || locationItem.latitude != null || locationItem.longitude != null -> FrameRenderStateBuilder.build(photo, theme, frameAlias).locationText
            else -> locationItem.value
        }
        // Visibility follows each entry's enabled flag, and the base state's flag when that entry
        // is missing.
        fragment.updateTextContent(
            baseRenderState.copy(
                photoInfo = photo,
                theme = theme,
                deviceText = deviceItem?.value ?: baseRenderState.deviceText,
                dateText = dateText,
                paramsText = paramsText,
                locationText = locationText,
                deviceVisible = deviceItem?.enabled ?: baseRenderState.deviceVisible,
                dateVisible = timeItem?.enabled ?: baseRenderState.dateVisible,
                paramsVisible = exifItem?.enabled ?: baseRenderState.paramsVisible,
                locationVisible = locationItem?.enabled ?: baseRenderState.locationVisible,
            )
        )
    }

    private fun notifyFragmentHeightChange(height: Int) {
        val batch = isBatch()
        if (!batch) {
            fragmentList[binding.pagerFrame.currentItem].changeHeight(height)
        } else {
            fragmentList.forEach { it.changeHeight(height) }
        }
    }

    private fun notifyFragmentShadowChange(shadow: Int) {
        val batch = isBatch()
        if (!batch) {
            fragmentList[binding.pagerFrame.currentItem].changeShadow(shadow)
        } else {
            fragmentList.forEach { it.changeShadow(shadow) }
        }
    }

    private fun notifyFragmentCornerChange(radius: Int) {
        val batch = isBatch()
        if (!batch) {
            fragmentList[binding.pagerFrame.currentItem].changeCorner(radius)
        } else {
            fragmentList.forEach { it.changeCorner(radius) }
        }
    }

    private fun notifyFragmentWidthChange(width: Int) {
        val batch = isBatch()
        if (!batch) {
            fragmentList[binding.pagerFrame.currentItem].changeWidth(width)
        } else {
            fragmentList.forEach { it.changeWidth(width) }
        }
    }

    /**
     * Unlike the other notify methods, single mode here uses getOrNull, so with no current page
     * nothing happens.
     */
    private fun notifyFragmentPaddingChange(padding: CustomFramePaddingView.PaddingValue) {
        val batch = isBatch()
        if (!batch) {
            fragmentList.getOrNull(binding.pagerFrame.currentItem)?.changePadding(padding.left, padding.top, padding.right, padding.bottom)
        } else {
            fragmentList.forEach { it.changePadding(padding.left, padding.top, padding.right, padding.bottom) }
        }
    }

    private fun notifyFragmentSwitchTemplate(alias: String) {
        if (alias.isBlank()) return
        val position = if (isBatch()) -1 else binding.pagerFrame.currentItem
        if (position >= 0) {
            val fragment = fragmentList.getOrNull(position) ?: return
            val photo = photoList.getOrNull(position) ?: return
            fragment.resetModel(alias, photo)
        } else {
            fragmentList.forEachIndexed { index, fragment ->
                val photo = photoList.getOrNull(index) ?: return@forEachIndexed
                fragment.resetModel(alias, photo)
            }
        }
    }

    /**
     * The batch checkbox is hidden while a panel is open. If a panel is already visible, for
     * example when switching from one tool to another, the slide starts from its current offset
     * instead of from fully hidden.
     */
    private fun showDealLayout() {
        isAnimRunning = true
        binding.dealBatchCb.visibility = View.GONE
        val translationFrom = if (binding.dealFuncLayout.visibility == View.VISIBLE) {
            binding.dealFuncLayout.translationY
        } else {
            functionHeight.toFloat()
        }
        val translationYAnim = ObjectAnimator.ofFloat(binding.dealFuncLayout, "translationY", translationFrom, 0f).apply {
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    // The panel becomes visible when the animation starts, but the mask appears
                    // and input unlocks only when it ends.
                    binding.dealFuncLayout.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    binding.pagerMask.visibility = View.VISIBLE
                    isAnimRunning = false
                }
            })
        }
        // The template switcher only slides its panel in; every other tool also scales the preview
        // from its current scale to scaleRatio, with the pivot at the top so the preview shrinks
        // towards the top edge.
        if (clickType == 5) {
            translationYAnim.setDuration(layoutDuration).start()
        } else {
            binding.dealContentLayout.pivotY = 0f
            val currentScaleX = binding.dealContentLayout.scaleX
            val currentScaleY = binding.dealContentLayout.scaleY
            val scaleXAnim = ObjectAnimator.ofFloat(binding.dealContentLayout, "scaleX", currentScaleX, scaleRatio)
            val scaleYAnim = ObjectAnimator.ofFloat(binding.dealContentLayout, "scaleY", currentScaleY, scaleRatio)
            AnimatorSet().apply {
                duration = layoutDuration
                interpolator = LinearInterpolator()
                playTogether(translationYAnim, scaleXAnim, scaleYAnim)
                start()
            }
        }
    }

    /**
     * An already hidden panel runs onEnd at once, without animating and without changing
     * isAnimRunning. Otherwise the mask goes away at once and onEnd runs only after the slide
     * ends, which is how the adjust controller waits for the panel to collapse.
     */
    private fun hideDealLayout(onEnd: (() -> Unit)? = null) {
        if (binding.dealFuncLayout.visibility != View.VISIBLE) {
            onEnd?.invoke()
            return
        }
        binding.dealBatchCb.visibility = if (photoList.size > 1) View.VISIBLE else View.GONE
        isAnimRunning = true
        binding.pagerMask.visibility = View.GONE
        val translationYAnim = ObjectAnimator.ofFloat(binding.dealFuncLayout, "translationY", 0f, functionHeight.toFloat())
        val onHidden = {
            binding.dealFuncLayout.visibility = View.GONE
            isAnimRunning = false
            onEnd?.invoke()
        }
        // Only the slide carries the end listener; the scale animations in the same set have the
        // same duration, so they finish together.
        translationYAnim.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                onHidden()
            }
        })
        // Opening the template switcher does not scale the preview, but it may still be scaled by
        // the panel shown before it; the scale is therefore animated back to 1 only when scaleX is
        // not already 1.
        if (clickType == 5) {
            if (binding.dealContentLayout.scaleX == 1f) {
                translationYAnim.setDuration(layoutDuration).start()
            } else {
                val scaleXAnim = ObjectAnimator.ofFloat(binding.dealContentLayout, "scaleX", scaleRatio, 1f)
                val scaleYAnim = ObjectAnimator.ofFloat(binding.dealContentLayout, "scaleY", scaleRatio, 1f)
                AnimatorSet().apply {
                    duration = layoutDuration
                    interpolator = LinearInterpolator()
                    playTogether(translationYAnim, scaleXAnim, scaleYAnim)
                    start()
                }
            }
        } else {
            val scaleXAnim = ObjectAnimator.ofFloat(binding.dealContentLayout, "scaleX", scaleRatio, 1f)
            val scaleYAnim = ObjectAnimator.ofFloat(binding.dealContentLayout, "scaleY", scaleRatio, 1f)
            AnimatorSet().apply {
                duration = layoutDuration
                interpolator = LinearInterpolator()
                playTogether(translationYAnim, scaleXAnim, scaleYAnim)
                start()
            }
        }
    }

    /**
     * 根据后台配置动态渲染底部工具栏。
     */
    fun renderTools(actions: List<String>) {
        // Every generated button is wired to toolClickListener, which dispatches on the button's
        // view tag, so the tags must match the strings handled there.
        ToolItem.renderTools(
            this,
            actions,
            binding.bottomBar,
            binding.dealBottomScrollView,
            binding.backIv,
            toolClickListener,
            false
        )
    }

    /**
     * Ignored mid-animation. The panel container is emptied, the tapped panel is created if
     * needed, added and measured through resetAnimHeight, and then showDealLayout runs; "crop"
     * returns before that, and unknown tags open an empty panel.
     */
    private val toolClickListener = View.OnClickListener { view ->
        if (this.isAnimRunning) return@OnClickListener
        binding.dealFuncLayout.removeAllViews()
        // 5 is the template switcher (sixth in the default toolbar): its half-screen panel only
        // slides in, the preview is not scaled.
        clickType = if (view.tag == "switchFrame") 5 else 0
        when (view.tag) {
            "brandIcon" -> {
                if (customDeviceView == null) initDealLogoAdapter()
                customDeviceView?.let {
                    binding.dealFuncLayout.addView(it)
                    resetAnimHeight(it)
                }
            }
            "theme" -> {
                // 首次点击时创建主题选择面板
                if (customThemeView == null) {
                    // The theme panel starts with the current alias selected. A blank tag closes
                    // the panel, and an alias not in themeModelList is ignored.
                    customThemeView = CustomThemeChooseView(this@FrameDealActivity, themeModelList, themeSelectedAlias).apply {
                        layoutParams = FrameLayout.LayoutParams(-1, dpToPx(136))
                        setThemeChooseCallback { tag ->
                            if (tag.isBlank()) {
                                hideDealLayout()
                                return@setThemeChooseCallback
                            }
                            val themeModel = themeModelList.find { it.alias == tag } ?: return@setThemeChooseCallback
                            themeSelectedAlias = tag
                            applyThemeAppearance(themeModel)
                        }
                    }
                }
                customThemeView?.let {
                    binding.dealFuncLayout.addView(it)
                    resetAnimHeight(it)
                }
            }
            "text" -> {
                // The text panel is re-bound each time it opens to the current page's render state
                // and theme, so it shows that page's values and not those from when it was built.
                if (customTextView == null) initDealTextView()
                val rendererItem = fragmentList.getOrNull(binding.pagerFrame.currentItem)
                val renderState = rendererItem?.renderState
                val theme = renderState?.theme ?: themeRenderModel
                customTextView?.bindState(renderState, theme)
                customTextView?.let {
                    binding.dealFuncLayout.addView(it)
                    resetAnimHeight(it)
                }
            }
            "frameHeight" -> {
                if (customHeightLayout == null) initDealHeightAdapter()
                customHeightLayout?.let {
                    binding.dealFuncLayout.addView(it)
                    resetAnimHeight(it)
                }
            }
            "frameWidth" -> {
                if (customWidthLayout == null) initDealWidthAdapter()
                customWidthLayout?.let {
                    binding.dealFuncLayout.addView(it)
                    resetAnimHeight(it)
                }
            }
            "frameShadow" -> {
                if (customShadowLayout == null) initDealShadowAdapter()
                // The slider is synced to the current page before it is shown, so it opens at that
                // page's value.
                syncFrameEffectProgress(binding.pagerFrame.currentItem)
                customShadowLayout?.let {
                    binding.dealFuncLayout.addView(it)
                    resetAnimHeight(it)
                }
            }
            "frameRadius" -> {
                if (customCornerLayout == null) initDealCornerAdapter()
                syncFrameEffectProgress(binding.pagerFrame.currentItem)
                customCornerLayout?.let {
                    binding.dealFuncLayout.addView(it)
                    resetAnimHeight(it)
                }
            }
            "framePadding" -> {
                // A negative left value is the panel's close signal. Otherwise percentages become
                // absolute padding: with paddingMax 40, 25 % sets 10.
                if (customPaddingView == null) {
                    customPaddingView = CustomFramePaddingView(this@FrameDealActivity).apply {
                        layoutParams = FrameLayout.LayoutParams(-1, dpToPx(330))
                        setFramePaddingCallback { padding ->
                            if (padding.left < 0) {
                                hideDealLayout()
                                return@setFramePaddingCallback
                            }
                            themeRenderModel?.container?.let { container ->
                                val max = container.paddingMax
                                container.paddingTop = max * (padding.top / 100f)
                                container.paddingLeft = max * (padding.left / 100f)
                                container.paddingRight = max * (padding.right / 100f)
                                container.paddingBottom = max * (padding.bottom / 100f)
                            }
                            notifyFragmentPaddingChange(padding)
                        }
                    }
                }
                // Each time the panel opens, the reverse conversion shows the theme's padding as
                // percentages, with the divisor kept at 0.001 or more.
                themeRenderModel?.container?.let { container ->
                    val max = max(container.paddingMax, 0.001f)
                    customPaddingView?.setPaddingValue(
                        ((container.paddingLeft / max) * 100).toInt(),
                        ((container.paddingTop / max) * 100).toInt(),
                        ((container.paddingRight / max) * 100).toInt(),
                        ((container.paddingBottom / max) * 100).toInt(),
                    )
                }
                customPaddingView?.let {
                    binding.dealFuncLayout.addView(it)
                    resetAnimHeight(it)
                }
            }
            "switchFrame" -> {
                // A negative id closes the panel. Any other template replaces alias and id, drops
                // every cached panel so each is rebuilt for the new template, and reloads the
                // config, which rebuilds the toolbar and all pages.
                if (customSwitchTemplateView == null) {
                    customSwitchTemplateView = CustomSwitchTemplateView(
                        this@FrameDealActivity,
                        frameAlias,
                        CustomSwitchTemplateView.Mode.EDIT
                    ).apply {
                        setSwitchTemplateCallback { item ->
                            if (item.id < 0L) {
                                hideDealLayout()
                                return@setSwitchTemplateCallback
                            }
                            this@FrameDealActivity.frameAlias = item.alias
                            this@FrameDealActivity.templateId = item.id.toString()
                            // 切换模板后各面板需按新模板重新创建
                            customChooseOptionsView = null
                            customStickerView = null
                            customAvatarView = null
                            customSwitchTemplateView = null
                            customPaddingView = null
                            customHeightLayout = null
                            customWidthLayout = null
                            customShadowLayout = null
                            customDeviceView = null
                            customThemeView = null
                            customTextView = null
                            progressDialog.show()
                            getEditConfig()
                        }
                    }
                }
                customSwitchTemplateView?.let {
                    binding.dealFuncLayout.addView(it)
                    resetAnimHeight(it)
                }
            }
            "chooseOptions" -> {
                // A short progress flash covers the panel's load; an existing options panel is
                // reloaded 100 ms later instead of being rebuilt.
                progressDialog.show()
                binding.dealFuncLayout.postDelayed({ progressDialog.dismiss() }, 300L)
                if (customChooseOptionsView == null) {
                    initDealChooseOptions()
                } else {
                    binding.dealFuncLayout.postDelayed({ customChooseOptionsView?.reload() }, 100L)
                }
                customChooseOptionsView?.let {
                    binding.dealFuncLayout.addView(it)
                    resetAnimHeight(it)
                }
            }
            "userAvatar" -> {
                if (customAvatarView == null) initDealAvatarAdapter()
                customAvatarView?.let {
                    binding.dealFuncLayout.addView(it)
                    resetAnimHeight(it)
                }
            }
            "illust", "sticker" -> {
                if (customStickerView == null) initDealStickerAdapter()
                customStickerView?.let {
                    binding.dealFuncLayout.addView(it)
                    resetAnimHeight(it)
                }
            }
            "crop" -> {
                // Crops prefer originPath, then path, and a photo with neither is skipped. The
                // size comes from the laid-out preview image; otherwise a bounds-only decode reads
                // the file's dimensions without loading pixels, with the photo's stored size and
                // then 1080 × 1920 passed to isZeroNullOrElse as the alternatives.
                val currentPhoto = photoList.getOrNull(binding.pagerFrame.currentItem) ?: return@OnClickListener
                val rendererItem = fragmentList.getOrNull(binding.pagerFrame.currentItem)
                val cropPath = currentPhoto.originPath.takeIf { !it.isNullOrBlank() } ?: currentPhoto.path.takeIf { !it.isNullOrBlank() } ?: return@OnClickListener
                val cropSize = rendererItem?.getPhotoIv()?.let { imageView ->
                    if (imageView.width > 0 && imageView.height > 0) {
                        imageView.width to imageView.height
                    } else {
                        BitmapFactory.Options().apply {
                            inJustDecodeBounds = true
                        }.also { options ->
                            BitmapFactory.decodeFile(cropPath, options)
                        }.let { options ->
                            options.outWidth.isZeroNullOrElse(currentPhoto.width.isZeroNullOrElse(1080)) to
                                options.outHeight.isZeroNullOrElse(currentPhoto.height.isZeroNullOrElse(1920))
                        }
                    }
                } ?: BitmapFactory.Options().apply {
                    inJustDecodeBounds = true
                }.also { options ->
                    BitmapFactory.decodeFile(cropPath, options)
                }.let { options ->
                    options.outWidth.isZeroNullOrElse(currentPhoto.width.isZeroNullOrElse(1080)) to
                        options.outHeight.isZeroNullOrElse(currentPhoto.height.isZeroNullOrElse(1920))
                }
                openPhotoCutPage(this, cropPath, cropSize.first, cropSize.second)
                return@OnClickListener
            }
            else -> {}
        }
        showDealLayout()
    }

    /**
     * Without a FragmentStateAdapter installed there is nothing to refresh.
     */
    private fun notifyPagerDataChanged() {
        (binding.pagerFrame.adapter as? FragmentStateAdapter)?.notifyDataSetChanged()
    }

    override fun getViewBinding() = ActivityFrameDealBinding.inflate(layoutInflater)

    /**
     * The login popup shown on save signs in with Huawei through startActivityForResult; its
     * result arrives here, as in MainActivity, so the progress dialog is closed on both outcomes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == this.requestCode) CommonHttpUtil.loginByHuaweiResult(this, data)
    }

    /**
     * Delivered on the main thread, the crop is applied to the page that is current now. An empty
     * or missing crop path is ignored; otherwise the entry is replaced with a copy whose path,
     * overlay path and size come from the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPhotoCrop(event: MediaCropEvent) {
        val currentIndex = binding.pagerFrame.currentItem
        val currentPhoto = photoList.getOrNull(currentIndex) ?: return
        val cropPath = event.cropPath?.takeIf { it.isNotBlank() } ?: return
        val oldOverlayPath = currentPhoto.overlayPath ?: currentPhoto.path
        currentPhoto.copy().also {
            it.path = cropPath
            it.overlayPath = cropPath
            it.width = event.cropWidth
            it.height = event.cropHeight
            photoList[currentIndex] = it
            // Cached adjust matrices for both the old overlay and the new path are dropped, so
            // adjust mode does not reuse a transform made for the uncropped image.
            photoAdjustController.clearMatrixCache(oldOverlayPath)
            photoAdjustController.clearMatrixCache(cropPath)
        }.also {
            fragmentList[currentIndex].applyCroppedPhoto(it)
        }
    }

    /**
     * Registration is kept until onDestroy rather than removed in onStop, so crop events posted
     * while another screen is in front still reach this one.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().also { if (it.isRegistered(this)) it.unregister(this) }
        // The check is needed because onDestroy can run before onCreate has created the
        // controller.
        if (::photoAdjustController.isInitialized) {
            photoAdjustController.clearMatrixCache()
        }
        super.onDestroy()
    }

    /**
     * The page count comes from photoList, so pages with no pre-built fragment, such as when no
     * theme was resolved, are created here on demand.
     */
    private inner class PhotoPagerAdapter : FragmentStateAdapter(this@FrameDealActivity) {
        override fun getItemCount(): Int = photoList.size

        override fun createFragment(position: Int): PhotoPreviewFragment {
            val existed = fragmentList.getOrNull(position)
            // 尚未添加过的预建 fragment 直接复用
            if (existed != null && existed.host == null && existed.lifecycle.currentState == Lifecycle.State.INITIALIZED) {
                return existed
            }
            val photoInfo = photoList.getOrNull(position) ?: PhotoInfo()
            // The new fragment inherits the previous instance's current theme, falling back to
            // themeRenderModel, and replaces it in fragmentList so the notify methods reach the
            // instance the pager shows.
            val theme = existed?.getCurrentTheme() ?: themeRenderModel
            val fragment = PhotoPreviewFragment.newInstance(frameAlias, photoInfo, theme)

            if (position in fragmentList.indices) {
                fragmentList[position] = fragment
            } else {
                fragmentList.add(fragment)
            }
            return fragment
        }
    }
}

/**
 * These keys must match the literal strings onCreate reads.
 */
private const val EXTRA_IMAGE_PATHS = "extra_image_paths"
private const val EXTRA_RATIO_TEXT = "extra_ratio_text"
private const val EXTRA_ALIAS = "extra_alias"
private const val TEMPLATE_ID = "template_id"

// 入口模式 extra
private const val EXTRA_ENTRY_MODE = "extra_entry_mode"

// 主题 JSON extra
private const val EXTRA_THEME_JSON = "extra_theme_json"

/** 拍摄端编辑入口模式 */
const val ENTRY_MODE_CAMERA_EDIT = "camera_edit"

/**
 * Same key as the alias extra, which returnCameraEditConfig also uses for its result.
 */
const val RESULT_FRAME_ALIAS = EXTRA_ALIAS

/** 结果：主题配置 */
const val RESULT_THEME_CONFIG = "result_theme_config"
/** 结果：主题 JSON 字符串 */
const val RESULT_THEME_JSON = "result_theme_json"

/** 匹配 {占位符} 格式的 token */
val PLACEHOLDER_REGEX = Regex("""\{[^{}]+\}""")

/**
 * Starts normal border editing with no entry mode and no theme JSON; a null image list arrives in
 * onCreate as an empty list, and the screen closes.
 */
fun openDealPage(context: Context, ratioText: String, alias: String, templateId: String, imageList: ArrayList<PhotoInfo>? = null) {
    val intent = Intent(context, FrameDealActivity::class.java)
    intent.putExtra(EXTRA_IMAGE_PATHS, imageList)
    intent.putExtra(EXTRA_RATIO_TEXT, ratioText)
    intent.putExtra(EXTRA_ALIAS, alias)
    intent.putExtra(TEMPLATE_ID, templateId)
    context.startActivity(intent)
}

/**
 * 以模板默认图作为占位图片，创建进入 [FrameDealActivity] 的拍摄端编辑 Intent。
 * 模板默认图不可用时返回 null。
 */
fun createCameraTemplateEditIntent(
    context: Context,
    alias: String,
    templateId: String,
    ratioText: String,
    themeJson: String? = null
): Intent? {
    // 优先使用已拷贝的模板默认图，不可用时同步拷贝
    var modelDemoPath = Preferences.getModelDemoPicPath(context)
    // Uses the stored demo image path if the file exists, otherwise copies the demo picture
    // synchronously on the caller's thread; if it is still missing, no intent is made.
    if (modelDemoPath.isBlank() || !File(modelDemoPath).exists()) {
        modelDemoPath = FileCommonUtil.ensureModelDemoPicCopiedSync(context)
    }
    if (modelDemoPath.isBlank() || !File(modelDemoPath).exists()) return null

    // Reads only the image bounds, used as the placeholder size when the ratio is not valid.
    val opts = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    BitmapFactory.decodeFile(modelDemoPath, opts)

    // 按 ratioText 计算尺寸，比例无效时使用底图尺寸
    val ratioParts = ratioText.split(":").map { it.toIntOrNull() ?: 0 }
    val ratioFirst = ratioParts.firstOrNull() ?: 0
    val ratioSecond = ratioParts.getOrNull(1) ?: 0
    // Ratio is second over first, and the height is 1080 divided by it: "3:4" gives 1.333 and a
    // 1080 × 810 placeholder, while an invalid ratio keeps the image's own size, or 1080 × 1920
    // when that cannot be read.
    val ratio = if (ratioFirst > 0 && ratioSecond > 0) ratioSecond.toFloat() / ratioFirst else 0f
    val bmpW = if (ratio > 0f) 1080 else opts.outWidth.takeIf { it > 0 } ?: 1080
    val bmpH = if (ratio > 0f) maxOf(1, (bmpW / ratio).toInt()) else opts.outHeight.takeIf { it > 0 } ?: 1920

    // The placeholder carries the current time and the device's model and brand, so time and
    // device text slots have values to render.
    val placeholder = PhotoInfo(
        path = modelDemoPath,
        overlayPath = modelDemoPath,
        originPath = modelDemoPath,
        width = bmpW,
        height = bmpH,
        date = System.currentTimeMillis(),
        device = android.os.Build.MODEL,
        brand = android.os.Build.BRAND
    )
    // Camera-edit mode with a single placeholder photo; a null themeJson is sent as "", which
    // makes resolveInitialTheme use the server's default theme.
    return Intent(context, FrameDealActivity::class.java).apply {
        putExtra(EXTRA_IMAGE_PATHS, arrayListOf(placeholder))
        putExtra(EXTRA_RATIO_TEXT, ratioText)
        putExtra(EXTRA_ALIAS, alias)
        putExtra(TEMPLATE_ID, templateId)
        putExtra(EXTRA_ENTRY_MODE, ENTRY_MODE_CAMERA_EDIT)
        putExtra(EXTRA_THEME_JSON, themeJson ?: "")
    }
}
