/*
 * Routes a request to use a frame template, given by alias and template id, to the right picking
 * flow and then opens the processing page. show runs a fixed chain of gates (activity type, alias,
 * open-template type, login, alias support) before branching to video picking or to fetching
 * canvas ratio options. A chosen option becomes "w:h" text that travels through photo picking to
 * openDealPage. Picked photos become PhotoInfo objects on a worker thread, where size, EXIF camera
 * settings, brand logo and a reverse-geocoded address are read for each photo, and the list is
 * handed back on the UI thread. The object keeps no fields: everything flows through call
 * arguments and callbacks.
 */
package com.briviza.photoframe.util

import android.content.Context
import android.graphics.BitmapFactory
import android.os.Build
import androidx.core.content.ContextCompat
import com.drew.imaging.ImageMetadataReader
import com.drew.lang.GeoLocation
import com.drew.metadata.exif.ExifIFD0Directory
import com.drew.metadata.exif.ExifSubIFDDirectory
import com.drew.metadata.exif.GpsDirectory
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.rxjava.rxlife.lifeOnMain
import com.briviza.photoframe.R
import com.briviza.photoframe.activity.MainActivity
import com.briviza.photoframe.activity.VideoFrameDealActivity
import com.briviza.photoframe.activity.openDealPage
import com.briviza.photoframe.base.BaseActivity
import com.briviza.photoframe.base.ParamsString
import com.briviza.photoframe.bean.AddressBean
import com.briviza.photoframe.bean.CanvasOptionBean
import com.briviza.photoframe.bean.DeviceIconBean
import com.briviza.photoframe.bean.PhotoInfo
import com.briviza.photoframe.fragment.PAGE_CAMERA
import com.briviza.photoframe.fragment.PAGE_CHOOSE
import com.briviza.photoframe.fragment.PAGE_SCAN
import com.briviza.photoframe.isLogin
import com.briviza.photoframe.isZeroNullOrElse
import com.briviza.photoframe.isEmptyOrElse
import com.briviza.photoframe.model.ModelConfig
import com.briviza.photoframe.openAct
import com.briviza.photoframe.showLoginPop
import com.briviza.photoframe.toast
import com.briviza.photoframe.view.CustomAgreementPop
import com.briviza.photoframe.view.CustomCanvasOptionsPop
import java.io.File
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.ArrayList
import java.util.Locale
import kotlin.concurrent.thread
import rxhttp.RxHttp

/**
 * 画布选项逻辑：先拉取画布比例选项，选好后直接选照片并打开发页。
 */
object CanvasOptionsHelper {

    /**
     * Each gate below returns early, so their order decides what the user sees first; for example,
     * a logged-out user with an unknown alias gets the login popup, not the update-version toast.
     */
    fun show(context: Context, alias: String?, templateId: String) {
        // Other Context types get no message at all; the steps below are given the activity typed
        // as BaseActivity.
        if (context !is BaseActivity) return
        val act = context
        // A null, empty or whitespace-only alias shows a toast and stops here.
        val aliasSafe = alias?.takeIf(String::isNotBlank) ?: run {
            context.toast("边框别名无效")
            return
        }
        val openTemplateType = Preferences.getOpenTemplateType(context)
        // When the saved open-template type is PAGE_SCAN, a view-only agreement popup replaces the
        // template flow. Its callback initializes the SDK, opens MainActivity and finishes this
        // activity. The popup receives the PAGE_SCAN constant from the view package, a different
        // symbol from the fragment constant compared here.
        if (openTemplateType == PAGE_SCAN) {
            XPopup.Builder(context)
                .isViewMode(true)
                .asCustom(CustomAgreementPop(context, com.briviza.photoframe.view.PAGE_SCAN) {
                    CommonUtil.initSDK(act.application)
                    act.openAct(MainActivity::class.java)
                    act.finish()
                })
                .show()
            return
        }
        if (!context.isLogin) {
            context.showLoginPop()
            return
        }
        // Aliases that ModelConfig does not know are rejected with the update-version message.
        if (!ModelConfig.isAliasExist(aliasSafe)) {
            context.toast(context.getString(R.string.please_update_version_use))
            return
        }
        // Any alias containing "video" in any letter case goes to video picking before the
        // open-type check below, so video templates skip both canvas options and the permission
        // step.
        if (aliasSafe.contains("video", ignoreCase = true)) {
            chooseVideo(act, aliasSafe, templateId)
            return
        }
        // For the PAGE_CAMERA and PAGE_CHOOSE open types the method ends here without showing
        // canvas options.
        if (openTemplateType == PAGE_CAMERA || openTemplateType == PAGE_CHOOSE) {
            return
        }
        // On Android 10 and later, the canvas flow runs only inside the callback of the photo and
        // location permission check; older versions go straight to it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            PickPhotoUtils.checkPhotoAndLocationPermissionAndTip(act) {
                showCanvasOptionsChoosePop(act, aliasSafe, templateId)
            }
        } else {
            showCanvasOptionsChoosePop(act, aliasSafe, templateId)
        }
    }

    /**
     * Posts the alias to the canvasOptions endpoint behind a progress dialog. If the list is
     * non-empty, the user picks one option in a popup, and that choice continues to photo
     * selection as ratio text. Being public, it can be called without the gates in show.
     */
    fun showCanvasOptionsChoosePop(act: BaseActivity, templateAlias: String, templateId: String) {
        val progressDialog = ProgressDialog(act).apply { show() }
        val params = ParamsString("app/mediaBorderTemplate/canvasOptions")
            .add("alias", templateAlias)
        RxHttp.postJson(params.url)
            .addAll(params.param)
            .toObservableResponseList(CanvasOptionBean::class.java)
            .lifeOnMain(act)
            .subscribe({ dataList: List<CanvasOptionBean> ->
                progressDialog.dismiss()
                // A successful response can still hold no options; the dialog is already dismissed
                // before this toast.
                if (dataList.isEmpty()) {
                    act.toast("暂无画布选项")
                    return@subscribe
                }
                XPopup.Builder(act)
                    .navigationBarColor(ContextCompat.getColor(act, R.color.black))
                    .asCustom(CustomCanvasOptionsPop(act, dataList) { option ->
                        val ratioText = "${option.width.isZeroNullOrElse(0)}:${option.height.isZeroNullOrElse(0)}"
                        choosePhoto(act, templateAlias, templateId, ratioText)
                    })
                    .show()
            }, {
                // Request errors close the dialog and show a message.
                progressDialog.dismiss()
                act.toast("获取画布选项失败")
            })
    }

    /**
     * Lets the user pick a video and starts VideoFrameDealActivity with its path. Only the first
     * picked item is used; a null or empty result, or a cancel, does nothing.
     */
    private fun chooseVideo(act: BaseActivity, alias: String, templateId: String) {
        PickPhotoUtils.pickVideo(act, object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>?) {
                val media = result?.firstOrNull() ?: return
                val path = PickPhotoUtils.getPickPhotoPath(media)
                if (path.isNullOrEmpty()) {
                    act.toast("视频路径无效")
                    return
                }
                VideoFrameDealActivity.start(act, path, alias, templateId)
            }

            override fun onCancel() {}
        })
    }

    /**
     * Hands whatever the photo picker returns to readPhotoAndInitData with the same alias,
     * template id and ratio text; cancel ends the flow silently.
     */
    private fun choosePhoto(act: BaseActivity, alias: String, templateId: String, ratioText: String) {
        PickPhotoUtils.pickPhoto(act, 9, 0, 0, object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>?) {
                readPhotoAndInitData(act, alias, templateId, ratioText, result)
            }

            override fun onCancel() {}
        })
    }

    private fun readPhotoAndInitData(
        act: BaseActivity,
        alias: String,
        templateId: String,
        ratioText: String,
        result: ArrayList<LocalMedia>?
    ) {
        // Stops if the activity is already finishing or destroyed before any work starts.
        if (act.isFinishing || act.isDestroyed) return
        // A null or empty result returns without showing the dialog.
        result?.let { ls ->
            if (ls.isNullOrEmpty()) return
            act.progressDialog.show()
            // getPhotoInfo reads files and can make a blocking network call per photo, so the loop
            // runs on a plain worker thread. Items for which it returns null are dropped; the rest
            // keep their selection order.
            thread {
                val photoList = mutableListOf<PhotoInfo>()
                for (localMedia in ls) {
                    val photoInfo = getPhotoInfo(localMedia)
                    photoInfo?.let { photoList.add(it) }
                }
                // Dialog and navigation go back to the main thread, and openDealPage receives a
                // new ArrayList built from the collected list.
                act.runOnUiThread {
                    act.progressDialog.dismiss()
                    openDealPage(act, ratioText, alias, templateId, ArrayList(photoList))
                }
            }
        }
    }

    /**
     * Lowercases with Locale.ROOT and removes every run of non-alphanumeric characters, so "Ab-12
     * Cd." becomes "ab12cd" and null becomes the empty string.
     */
    private fun normalizeBrandText(text: String?): String {
        return text.orEmpty().lowercase(Locale.ROOT).replace(Regex("[^a-z0-9]+"), "")
    }

    /**
     * Returns the normalized brand, plus every name in a fixed brand group when it contains a
     * keyword from that group. The when stops at the first matching group, so text matching two
     * groups gets only the earlier one. Blank input gives an empty set.
     */
    private fun getBrandSynonyms(brand: String?): Set<String> {
        val normalized = normalizeBrandText(brand)
        if (normalized.isBlank()) return emptySet()
        val synonyms = mutableSetOf(normalized)
        when {
            normalized.contains("xiaomi") || normalized.contains("redmi") -> {
                synonyms.add("xiaomi"); synonyms.add("redmi"); synonyms.add("mi")
            }
            normalized.contains("huawei") || normalized.contains("honor") || normalized.contains("hornor") -> {
                synonyms.add("huawei"); synonyms.add("honor"); synonyms.add("hornor")
            }
            normalized.contains("oppo") || normalized.contains("realme") || normalized.contains("oneplus") -> {
                synonyms.add("oppo"); synonyms.add("realme"); synonyms.add("oneplus")
            }
            normalized.contains("vivo") || normalized.contains("iqoo") -> {
                synonyms.add("vivo"); synonyms.add("iqoo")
            }
            normalized.contains("samsung") || normalized.contains("galaxy") -> {
                synonyms.add("samsung"); synonyms.add("galaxy")
            }
            normalized.contains("sony") || normalized.contains("xperia") -> {
                synonyms.add("sony"); synonyms.add("xperia")
            }
        }
        return synonyms
    }

    /**
     * Walks ModelConfig.LOGO_MODEL_LIST in order and returns the first entry whose normalized
     * alias contains any synonym or is contained in one, so list order decides between several
     * matches. A blank brand or no match gives null.
     */
    private fun findBestLogoBean(brand: String?): DeviceIconBean? {
        val normalizedBrand = normalizeBrandText(brand)
        val synonyms = getBrandSynonyms(brand)
        if (normalizedBrand.isBlank()) return null
        return ModelConfig.LOGO_MODEL_LIST.firstOrNull { logo ->
            val logoBrand = normalizeBrandText(logo.alias)
            logoBrand.isNotBlank() && synonyms.any { keyword ->
                logoBrand.contains(keyword) || keyword.contains(logoBrand)
            }
        }
    }

    /**
     * Returns null only when no usable path can be resolved. Fixed defaults for location, focal
     * length, aperture, exposure and ISO are set first; EXIF values replace them only where the
     * tags are present.
     */
    private fun getPhotoInfo(localMedia: LocalMedia): PhotoInfo? {
        val photoInfo = PhotoInfo()
        val realPath = PickPhotoUtils.getPickPhotoPath(localMedia)
        if (realPath.isNullOrEmpty()) return null
        photoInfo.apply {
            path = realPath
            originPath = realPath
            overlayPath = realPath
            // Cropped items report the crop size instead of the original size.
            width = if (localMedia.isCut) localMedia.cropImageWidth else localMedia.width
            height = if (localMedia.isCut) localMedia.cropImageHeight else localMedia.height
            date = localMedia.dateAddedTime * 1000
            device = ""
            latitude = "29.56"
            longitude = "106.55"
            focalLength = "24"
            aperture = "2.0"
            exposureTime = "1/250"
            iso = "100"
        }
        try {
            // Sizes are decoded only when the picker gave a zero side; inJustDecodeBounds reads
            // dimensions without loading pixels. For 90 or 270 degree rotation the sides swap: a
            // 4000 by 3000 file rotated 90 takes its width from outHeight 3000 and its height from
            // outWidth 4000.
            if (photoInfo.width == 0 || photoInfo.height == 0) {
                val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                BitmapFactory.decodeFile(realPath, options)
                val degree = Tools.readPictureDegree(realPath)
                photoInfo.width = if (degree == 90 || degree == 270) {
                    options.outHeight.isZeroNullOrElse(500)
                } else {
                    options.outWidth.isZeroNullOrElse(500)
                }
                photoInfo.height = if (degree == 90 || degree == 270) {
                    options.outWidth.isZeroNullOrElse(500)
                } else {
                    options.outHeight.isZeroNullOrElse(500)
                }
            }

            // A read failure here jumps to the catch, keeping the defaults and sizes already set.
            val metadata = ImageMetadataReader.readMetadata(File(realPath))
            if (metadata != null && metadata.directoryCount > 0) {
                metadata.getFirstDirectoryOfType(ExifIFD0Directory::class.java)?.let { directory ->
                    val exifBrand = directory.getString(ExifSubIFDDirectory.TAG_MAKE).orEmpty().trim()
                    val exifModel = directory.getString(ExifSubIFDDirectory.TAG_MODEL).orEmpty().trim()

                    // Brand and logo are set only for a non-blank Make; otherwise they keep
                    // PhotoInfo's initial values.
                    if (exifBrand.isNotBlank()) {
                        photoInfo.brand = exifBrand
                        photoInfo.logo = findBestLogoBean(exifBrand)
                    }

                    // The model has the brand removed case-insensitively: Make "Ab" with Model "Ab
                    // X9" gives "X9". If nothing remains, as with Model "Ab", the full model is
                    // kept. With only one of the two present, that one is used.
                    photoInfo.device = when {
                        exifModel.isNotBlank() && exifBrand.isNotBlank() -> {
                            exifModel.replace(exifBrand, "", ignoreCase = true).trim().ifBlank { exifModel }
                        }
                        exifModel.isNotBlank() -> exifModel
                        exifBrand.isNotBlank() -> exifBrand
                        else -> ""
                    }

                    // When the Make found no logo, the device text gets a second lookup, which can
                    // match when the model itself carries a brand name.
                    if (photoInfo.logo == null && !photoInfo.device.isNullOrBlank()) {
                        photoInfo.logo = findBestLogoBean(photoInfo.device)
                    }
                }

                metadata.getFirstDirectoryOfType(ExifSubIFDDirectory::class.java)?.let { exif ->
                    if (exif.containsTag(ExifSubIFDDirectory.TAG_FNUMBER)) {
                        // The f-number is rounded half-up to one decimal, so 1.75 becomes "1.8",
                        // and is then passed through subZeroAndDot.
                        val value = exif.getDouble(ExifSubIFDDirectory.TAG_FNUMBER)
                        val df = DecimalFormat("0.0").apply { roundingMode = RoundingMode.HALF_UP }
                        val number = df.format(value)
                        photoInfo.aperture = StringUtils.subZeroAndDot(number.isEmptyOrElse("2.0"))
                    }
                    // ISO is reassigned whenever a SubIFD directory exists, with "100" passed to
                    // isEmptyOrElse for a missing tag.
                    photoInfo.iso = exif.getString(ExifSubIFDDirectory.TAG_ISO_EQUIVALENT).isEmptyOrElse("100")
                    if (exif.containsTag(ExifSubIFDDirectory.TAG_FOCAL_LENGTH)) {
                        val value = exif.getDouble(ExifSubIFDDirectory.TAG_FOCAL_LENGTH)
                        val df = DecimalFormat("0.0").apply { roundingMode = RoundingMode.HALF_UP }
                        val number = df.format(value)
                        photoInfo.focalLength = StringUtils.subZeroAndDot(number.isEmptyOrElse("24"))
                    }
                    if (exif.containsTag(ExifSubIFDDirectory.TAG_EXPOSURE_TIME)) {
                        val value = exif.getDouble(ExifSubIFDDirectory.TAG_EXPOSURE_TIME)
                        // Exposure time is read as a double number of seconds and turned into
                        // display text by transExposureTimeToStr.
                        photoInfo.exposureTime = CommonUtil.transExposureTimeToStr(value)
                    }
                }
                // Location is used only when the GPS directory yields a GeoLocation and both
                // coordinates convert to degree-minute-second arrays; that conversion serves only
                // as a gate here.
                metadata.getFirstDirectoryOfType(GpsDirectory::class.java)?.let { gps ->
                    val geoLocation: GeoLocation? = gps.geoLocation
                    if (geoLocation != null) {
                        val latitudeRef = gps.getString(GpsDirectory.TAG_LATITUDE_REF).isEmptyOrElse("N")
                        val longitudeRef = gps.getString(GpsDirectory.TAG_LONGITUDE_REF).isEmptyOrElse("E")
                        val latDmsArray = GeoLocation.decimalToDegreesMinutesSeconds(geoLocation.latitude)
                        val longDmsArray = GeoLocation.decimalToDegreesMinutesSeconds(geoLocation.longitude)
                        if (latDmsArray != null && longDmsArray != null) {
                            photoInfo.latitude = CommonUtil.formatGeoForStorage(geoLocation.latitude)
                            photoInfo.longitude = CommonUtil.formatGeoForStorage(geoLocation.longitude)
                            // The reverse-geocode request runs synchronously on this worker
                            // thread, so the address is set or cleared before getPhotoInfo
                            // returns. A failed request sets address to null while the stored
                            // coordinates stay.
                            val addressParams = ParamsString("app/position/reverseAddressBDC")
                                .add("lng", geoLocation.longitude.toString())
                                .add("lat", geoLocation.latitude.toString())
                            RxHttp.postJson("app/position/reverseAddressBDC")
                                .addAll(addressParams.param)
                                .toObservableResponse(AddressBean::class.java)
                                .syncRequest()
                                .subscribe({ address: AddressBean ->
                                    CommonUtil.normalizeReverseAddress(address)
                                    photoInfo.address = address
                                }, {
                                    photoInfo.address = null
                                })
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Any failure while reading bounds or metadata keeps the photo with the values
            // already filled in.
        }
        // Returned even when bounds or metadata reading stopped part way.
        return photoInfo
    }
}
