/*
 * Creates a new custom camera-parameter template or edits one passed in through the "data" extra,
 * then saves it to the server. onCreate reads the extra, chooses the config object, wires every
 * row to an input popup, logo picker or avatar picker, and then calls initDataToViews to fill the
 * TextViews. The TextViews hold the working values with units added ("35mm", "f/1.8", "ISO100").
 * checkAndUploadParams strips those units, validates the values and writes them into paramsConfig,
 * and saveParamsToServer posts the result. paramsConfig is shared state: logo selection,
 * validation and the location step all mutate it before it is serialized.
 */
package com.briviza.photoframe.activity

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.briviza.photoframe.R
import com.briviza.photoframe.base.BindActivity
import com.briviza.photoframe.base.HttpSdx
import com.briviza.photoframe.base.ParamsString
import com.briviza.photoframe.bean.CustomParamsBean
import com.briviza.photoframe.bean.DeviceIconBean
import com.briviza.photoframe.bean.ParamsBrandBean
import com.briviza.photoframe.bean.ParamsExifBean
import com.briviza.photoframe.bean.ParamsLocationBean
import com.briviza.photoframe.bean.TemplateParamsBean
import com.briviza.photoframe.databinding.ActivityParamsAddBinding
import com.briviza.photoframe.event.RefreshParamsEvent
import com.briviza.photoframe.model.FrameRenderStateBuilder
import com.briviza.photoframe.model.ModelConfig
import com.briviza.photoframe.util.CommonUtil
import com.briviza.photoframe.util.ImageLoader
import com.briviza.photoframe.util.PickPhotoUtils
import com.briviza.photoframe.view.CustomInputPop
import com.briviza.photoframe.view.CustomLogoSelectPop
import com.briviza.photoframe.toast
import com.briviza.photoframe.toastError
import com.briviza.photoframe.toJson
import org.greenrobot.eventbus.EventBus

/**
 * 编辑已有的参数模板
 */
fun openUpdateParamsAct(context: Context, paramsBean: CustomParamsBean) {
    // The bean travels as a Parcelable under "data"; when no extra is present the activity runs in
    // add mode.
    context.startActivity(Intent(context, ParamsAddActivity::class.java).putExtra("data", paramsBean))
}

class ParamsAddActivity : BindActivity<ActivityParamsAddBinding>() {

    /**
     * Built on the first logo tap and reused afterwards, so one popup instance serves every later
     * tap.
     */
    private var logoListPop: CustomLogoSelectPop? = null
    private var paramsBean: CustomParamsBean? = null
    /**
     * In edit mode this is the same object as paramsBean.config, so changes made here also reach
     * paramsBean. In add mode initDataToViews attaches it to a new bean.
     */
    private var paramsConfig: TemplateParamsBean? = null
    private val listLogo = ArrayList<DeviceIconBean>()
    /**
     * Local path of the picked avatar; an empty value means no avatar and decides whether a tap
     * opens the viewer or the picker.
     */
    var userHeaderPath = ""
    /**
     * Tint of the last chosen logo as a colour string, or empty when that logo has none.
     */
    private var logoTintColor = ""

    override fun getViewBinding(): ActivityParamsAddBinding = ActivityParamsAddBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // API 33 and later need the typed overload; older releases use the untyped one.
        paramsBean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent?.getParcelableExtra("data", CustomParamsBean::class.java)
        } else {
            intent?.getParcelableExtra("data")
        }
        // A missing bean or config falls back to a fresh TemplateParamsBean, so the later ?.
        // writes always have a target.
        paramsConfig = if (paramsBean == null || paramsBean!!.config == null) {
            TemplateParamsBean()
        } else {
            paramsBean!!.config
        }

        // Runs before initDataToViews replaces a null paramsBean, so the null check still tells
        // add mode from edit mode.
        binding.titleTv.text =
            getString(if (paramsBean == null) R.string.params_add else R.string.params_update)
        binding.backIv.setOnClickListener {
            finish()
        }
        binding.saveTv.setOnClickListener {
            checkAndUploadParams()
        }

        binding.paramsTitleLayout.setOnClickListener {
            XPopup.Builder(this).asCustom(
                CustomInputPop(this, getString(R.string.model_title), binding.paramsTitleTv.text.toString()) {
                    binding.paramsTitleTv.text = it
                }
            ).show()
        }

        binding.paramsCameraNameLayout.setOnClickListener {
            XPopup.Builder(this).asCustom(
                CustomInputPop(this, getString(R.string.camera_name), binding.paramsCameraNameTv.text.toString()) {
                    binding.paramsCameraNameTv.text = it
                }
            ).show()
        }

        binding.paramsCameraFocalLayout.setOnClickListener {
            // The unit is removed before editing and added back in the callback, e.g. "35mm" shows
            // "35" in the popup and input 50 becomes "50mm". A blank entry stays empty so that
            // save validation rejects it.
            val value = binding.paramsCameraFocalTv.text.toString().replace("mm", "")
            XPopup.Builder(this).asCustom(
                CustomInputPop(this, getString(R.string.camera_focal_length), value, 3) {
                    binding.paramsCameraFocalTv.text = if (it.isBlank()) "" else "${it}mm"
                }
            ).show()
        }

        binding.paramsCameraApertureLayout.setOnClickListener {
            // Same pattern for aperture: "f/2.8" is edited as "2.8".
            val value = binding.paramsCameraApertureTv.text.toString().replace("f/", "")
            XPopup.Builder(this).asCustom(
                CustomInputPop(this, getString(R.string.camera_aperture), value, 2) {
                    binding.paramsCameraApertureTv.text = if (it.isBlank()) "" else "f/${it}"
                }
            ).show()
        }

        binding.paramsCameraExposureLayout.setOnClickListener {
            // Same pattern for exposure: "1/125s" is edited as "1/125" and saved back with the "s"
            // suffix.
            val value = binding.paramsCameraExposureTv.text.toString().replace("s", "")
            XPopup.Builder(this).asCustom(
                CustomInputPop(this, getString(R.string.camera_exposure), value) {
                    binding.paramsCameraExposureTv.text = if (it.isBlank()) "" else "${it}s"
                }
            ).show()
        }

        binding.paramsCameraIsoLayout.setOnClickListener {
            // Same pattern for ISO: "ISO200" is edited as "200".
            val value = binding.paramsCameraIsoTv.text.toString().replace("ISO", "")
            XPopup.Builder(this).asCustom(
                CustomInputPop(this, getString(R.string.camera_iso), value, 3) {
                    binding.paramsCameraIsoTv.text = if (it.isBlank()) "" else "ISO${it}"
                }
            ).show()
        }

        binding.paramsLogoIv.setOnClickListener {
            if (logoListPop == null) {
                logoListPop = CustomLogoSelectPop(this) {
                    // The "hide" choice removes the brand icon from the config and puts back the
                    // placeholder image, with no tint and no background.
                    if (it.type == "hide") {
                        paramsConfig?.brandIcon = null
                        binding.paramsLogoIv.setImageResource(R.mipmap.logo_add_icon)
                        binding.paramsLogoIv.imageTintList = null
                        binding.paramsLogoIv.setBackgroundResource(0)
                    } else {
                        binding.paramsLogoIv.setBackgroundResource(R.drawable.gray_bg_rc8_bg)
                        ImageLoader.showRoundCornerImg(binding.paramsLogoIv, it.coverUrl, 8)
                        // A null tint becomes empty, so the isNotBlank check below decides whether
                        // to tint.
                        logoTintColor = it.tint?:""
                        paramsConfig?.brandIcon = ParamsBrandBean(
                            true, logoTintColor, it.coverUrl, it.designUrl
                        )
                        if (logoTintColor.isNotBlank()) {
                            binding.paramsLogoIv.imageTintList = ColorStateList.valueOf(Color.parseColor(logoTintColor))
                        } else {
                            binding.paramsLogoIv.imageTintList = null
                        }
                    }
                }
            }
            // The popup is shown again on every tap, even when it was just built.
            XPopup.Builder(this).asCustom(logoListPop).show()
        }
        binding.paramsLonLayout.setOnClickListener {
            XPopup.Builder(this).asCustom(
                CustomInputPop(this, getString(R.string.location_longitude), binding.paramsLonTv.text.toString()) {
                    binding.paramsLonTv.text = it
                }
            ).show()
        }
        binding.paramsLatLayout.setOnClickListener {
            XPopup.Builder(this).asCustom(
                CustomInputPop(this, getString(R.string.location_latitude), binding.paramsLatTv.text.toString()) {
                    binding.paramsLatTv.text = it
                }
            ).show()
        }

        binding.paramsUserNameLayout.setOnClickListener {
            XPopup.Builder(this).asCustom(
                CustomInputPop(this, getString(R.string.user_name), binding.paramsUserNameTv.text.toString()) {
                    binding.paramsUserNameTv.text = it
                }
            ).show()
        }

        // With an avatar set, a tap opens it in the image viewer; with none, the photo picker
        // opens instead.
        binding.paramsUserHeaderIv.setOnClickListener {
            if (userHeaderPath.isNotBlank()) {
                XPopup.Builder(this).asImageViewer(
                    binding.paramsUserHeaderIv, userHeaderPath, false, -1, -1, -1, false, Color.DKGRAY,
                    SmartGlideImageLoader(), null).show()
            } else {
                PickPhotoUtils.pickPhoto(this, 1, 1, 1, object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        // 图片选择结果回调
                        val path = PickPhotoUtils.getPickPhotoPath(result?.firstOrNull())
                        // No usable path leaves the current state unchanged and only shows a
                        // toast.
                        if (path == null) {
                            toast(getString(R.string.photo_is_empty))
                            return
                        }
                        userHeaderPath = path
                        ImageLoader.showOriginImage(binding.paramsUserHeaderIv, userHeaderPath)
                        binding.paramsHeaderDeleteIv.visibility = View.VISIBLE
                    }

                    override fun onCancel() {
                    }
                })
            }
        }
        // Clearing the path means the next avatar tap opens the picker again.
        binding.paramsHeaderDeleteIv.setOnClickListener {
            userHeaderPath = ""
            binding.paramsUserHeaderIv.setImageResource(R.mipmap.logo_add_icon)
            binding.paramsHeaderDeleteIv.visibility = View.GONE
        }
        initDataToViews()
    }

    private fun initDataToViews() {
        // The list is cleared before refilling so that repeated calls do not add duplicates.
        listLogo.clear()
        listLogo.addAll(ModelConfig.LOGO_MODEL_LIST)

        // Add mode creates the bean here so checkAndUploadParams has a target for the title. It
        // also fills in default coordinates and the device brand as the camera name.
        if (paramsBean == null) {
            paramsBean = CustomParamsBean()
            paramsBean!!.config = paramsConfig
            binding.paramsLatTv.text = "30°9'0\"N"
            binding.paramsLonTv.text = "108°32'55\"E"
            binding.paramsCameraNameTv.text = Build.BRAND
        } else {
            // Edit mode rebuilds the unit-decorated text the popups produce, and a blank stored
            // value shows as empty.
            val paramsExif = paramsConfig?.cameraParam
            binding.paramsTitleTv.text = paramsBean?.title
            binding.paramsCameraNameTv.text = paramsExif?.name
            val focal = paramsExif?.focal
            binding.paramsCameraFocalTv.text = if (focal.isNullOrBlank()) "" else "${focal}mm"
            val apert = paramsExif?.apert
            binding.paramsCameraApertureTv.text = if (apert.isNullOrBlank()) "" else "f/${apert}"
            val shutter = paramsExif?.shutter
            binding.paramsCameraExposureTv.text = if (shutter.isNullOrBlank()) "" else "${shutter}s"
            val iso = paramsExif?.iso
            binding.paramsCameraIsoTv.text = if (iso.isNullOrBlank()) "" else "ISO${iso}"
            initCameraLogoRes()

            val paramsLoc = paramsConfig?.location
            // Location is stored as decimal strings and shown as degree-minute-second text. A
            // non-numeric value reaches the converter as null.
            binding.paramsLatTv.text = CommonUtil.decLatToDmsString(paramsLoc?.lat?.toDoubleOrNull())
            binding.paramsLonTv.text = CommonUtil.decLngToDmsString(paramsLoc?.lng?.toDoubleOrNull())
        }
        // The delete icon is shown only while an avatar path is set.
        binding.paramsHeaderDeleteIv.visibility = if (userHeaderPath.isBlank()) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    /**
     * 校验并上传参数模板
     */
    private fun checkAndUploadParams() {
        // The fields are checked in order, and the first empty one shows a toast and returns
        // before any request is sent. An existing cameraParam is edited in place, so fields that
        // passed before a failure keep their new values. A missing cameraParam is replaced by a
        // new bean that is attached only after every check passes.
        paramsBean?.title = binding.paramsTitleTv.text.toString()
        if (paramsBean?.title.isNullOrBlank()) {
            toast(getString(R.string.params_title_empty_error))
            return
        }
        val paramsExif = paramsConfig?.cameraParam ?: ParamsExifBean()
        paramsExif.name = binding.paramsCameraNameTv.text.toString()
        if (paramsExif.name.isNullOrBlank()) {
            toast(getString(R.string.params_camera_name_empty_error))
            return
        }
        paramsExif.focal = binding.paramsCameraFocalTv.text.toString().replace("mm", "")
        if (paramsExif.focal.isNullOrBlank()) {
            toast(getString(R.string.params_camera_focal_empty_error))
            return
        }
        paramsExif.apert = binding.paramsCameraApertureTv.text.toString().replace("f/", "")
        if (paramsExif.apert.isNullOrBlank()) {
            toast(getString(R.string.params_camera_aperture_empty_error))
            return
        }
        paramsExif.shutter = binding.paramsCameraExposureTv.text.toString().replace("s", "")
        if (paramsExif.shutter.isNullOrBlank()) {
            toast(getString(R.string.params_camera_exposure_empty_error))
            return
        }
        paramsExif.iso = binding.paramsCameraIsoTv.text.toString().replace("ISO", "")
        if (paramsExif.iso.isNullOrBlank()) {
            toast(getString(R.string.params_camera_iso_empty_error))
            return
        }
        paramsConfig?.cameraParam = paramsExif

        // The save button stays disabled during the request and is re-enabled only by the failure
        // callback, which blocks duplicate submissions.
        progressDialog.show()
        binding.saveTv.isEnabled = false
        // 保存到服务器
        saveParamsToServer()
    }

    /**
     * 保存到服务器
     */
    private fun saveParamsToServer() {
        // A blank id selects the add endpoint; otherwise the update endpoint is called with the
        // id.
        val params = if (paramsBean?.id.isNullOrBlank()) {
            ParamsString("app/editorCustomCameraParam/add")
        } else {
            ParamsString("app/editorCustomCameraParam/update").add("id", paramsBean?.id ?: "")
        }
        // The displayed degree-minute-second text is converted back into decimal strings through
        // the toDecimalCoordinate extension in FrameRenderStateBuilder. This happens at save time,
        // so the location itself is not validated.
        paramsConfig?.location = with(FrameRenderStateBuilder) { ParamsLocationBean(
            binding.paramsLatTv.text.toString().toDecimalCoordinate().toString(),
            binding.paramsLonTv.text.toString().toDecimalCoordinate().toString()
        ) }
        params.add("title", paramsBean?.title.orEmpty())
        // The whole config, including camera values, brand icon and location, is sent as one JSON
        // string.
        params.add("config", paramsConfig?.toJson())
        // On success a RefreshParamsEvent is posted for any subscribers, and finish runs 500 ms
        // later on the save button's handler.
        HttpSdx.postString(this, params, {
            progressDialog.dismiss()
            toast(getString(R.string.save_success))
            EventBus.getDefault().post(RefreshParamsEvent(true))
            binding.saveTv.postDelayed({ finish() }, 500L)
        }, {
            // On failure the dialog closes and the button is re-enabled, so the user can retry
            // with the values still on screen.
            progressDialog.dismiss()
            binding.saveTv.isEnabled = true
            toastError(getString(R.string.save_params_fail), it)
        })
    }

    /**
     * The background is cleared first, so a config without a brand icon shows the plain image.
     * Otherwise the cover is drawn with 8 px corners, and a colour that cannot be parsed is
     * ignored, leaving the icon untinted.
     */
    private fun initCameraLogoRes() {
        binding.paramsLogoIv.setBackgroundResource(0)
        val brandIcon = paramsConfig?.brandIcon ?: return
        binding.paramsLogoIv.setBackgroundResource(R.drawable.gray_bg_rc8_bg)
        ImageLoader.showRoundCornerImg(binding.paramsLogoIv,
            brandIcon.coverUrl, 8)
        if (brandIcon.color.isNullOrBlank()) {
            return
        }
        try {
            binding.paramsLogoIv.imageTintList = ColorStateList.valueOf(Color.parseColor(brandIcon.color.orEmpty()))
        } catch (ignore: Exception) {}
    }
}
