/*
 * Gates the PictureSelector gallery behind permission checks and turns the chosen media into a
 * file path. Each public picker first runs a permission helper. If access is already held, the
 * helper runs its block at once. Otherwise it shows a CustomConfirmPop and asks for the permission
 * only after the user confirms. The block builds a single-type gallery with the shared style from
 * getPictureSelectorStyle and passes results to the caller's OnResultCallbackListener. After
 * selection, getPickPhotoPath turns a LocalMedia or result Intent into the most processed path it
 * carries.
 */
package com.briviza.photoframe.util

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build

import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle
import com.lxj.xpopup.XPopup
import com.briviza.photoframe.R
import com.briviza.photoframe.base.BaseActivity
import com.briviza.photoframe.dpToPx
import com.briviza.photoframe.toast
import com.briviza.photoframe.view.CustomConfirmPop

object PickPhotoUtils {
    /**
     * Builds a new style on each call: a 48dp bottom bar, the complete button at the top, the
     * preview button at the bottom, and no cancel button in the title bar.
     */
    private fun getPictureSelectorStyle(context: Context): PictureSelectorStyle {
        val style = PictureSelectorStyle()
        // 底部
        val bottomStyle = BottomNavBarStyle()
        bottomStyle.bottomNarBarHeight = context.dpToPx(48)
        // 主体
        val mainStyle = SelectMainStyle()
        mainStyle.isCompleteSelectRelativeTop = true
        mainStyle.isPreviewSelectRelativeBottom = true
        // 标题栏
        val titleStyle = TitleBarStyle()
        titleStyle.isHideCancelButton = true

        // The sub-styles configured above only take effect once they are assigned to style here.
        style.selectMainStyle = mainStyle
        // 标题栏
        style.titleBarStyle = titleStyle
        // 底部
        style.bottomBarStyle = bottomStyle
        return style
    }

    // 已有相册权限直接执行，否则先弹窗提示，用户同意后再申请权限
    private fun checkPhotoPermissionAndTip(context: BaseActivity, listener: () -> Unit) {
        if (PermissionUtil.isReadPhotoGranted(context)) {
            listener.invoke()
        } else {
            XPopup.Builder(context)
                .asCustom(
                    CustomConfirmPop(
                        context,
                        context.getString(R.string.kind_tips),
                        context.getString(R.string.permission_open_album_tip)
                    ) {
                        // Declining the dialog (it false) ends the flow silently, with no toast
                        // and no call to listener.
                        if (it) {
                            PermissionUtil.requestReadPhotoPermission(context) {
                                if (it) {
                                    listener.invoke()
                                } else {
                                    // The system request was refused, so listener is never called
                                    // and the gallery does not open.
                                    context.toast(context.getString(R.string.get_album_permission_fail))
                                }
                            }
                        }
                    }
                )
                .show()
        }
    }

    /**
     * Same flow as checkPhotoPermissionAndTip, but for video read access; it reuses the album tip
     * and failure strings.
     */
    private fun checkVideoPermissionAndTip(context: BaseActivity, listener: () -> Unit) {
        if (PermissionUtil.isReadVideoGranted(context)) {
            listener.invoke()
        } else {
            XPopup.Builder(context)
                .asCustom(
                    CustomConfirmPop(
                        context,
                        context.getString(R.string.kind_tips),
                        context.getString(R.string.permission_open_album_tip)
                    ) {
                        if (it) {
                            PermissionUtil.requestReadVideosPermission(context) {
                                if (it) {
                                    listener.invoke()
                                } else {
                                    context.toast(context.getString(R.string.get_album_permission_fail))
                                }
                            }
                        }
                    }
                )
                .show()
        }
    }

    /**
     * Unlike the photo and video checks, this one still calls listener when the user declines the
     * dialog, so the caller's action runs without location access. Only a refused system request
     * blocks it, and that shows a toast.
     */
    fun checkPhotoAndLocationPermissionAndTip(context: BaseActivity, listener: () -> Unit) {
        if (PermissionUtil.isAccessPhotoLocationGranted(context)) {
            listener.invoke()
        } else {
            XPopup.Builder(context)
                .asCustom(
                    CustomConfirmPop(
                        context,
                        context.getString(R.string.kind_tips),
                        context.getString(R.string.permission_photo_location_tip)
                    ) {
                        if (it) {
                            PermissionUtil.requestAccessPhotoLocationPermission(context) {
                                if (it) {
                                    listener.invoke()
                                } else {
                                    context.toast(context.getString(R.string.get_photo_location_permission_fail))
                                }
                            }
                        } else {
                            listener.invoke()
                        }
                    }
                )
                .show()
        }
    }

    /**
     * Opens a video-only gallery with the camera entry hidden; a single tap returns the one chosen
     * video to callBack.
     */
    fun pickVideo(context: BaseActivity, callBack: OnResultCallbackListener<LocalMedia>) {
        checkVideoPermissionAndTip(context) {
            // Paging is turned on only below API 30 (SDK_INT < 30), as in every picker here.
            PictureSelector.create(context)
                .openGallery(SelectMimeType.ofVideo())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectorUIStyle(getPictureSelectorStyle(context))
                .setMaxSelectNum(1)
                .isWithSelectVideoImage(false)
                .setSelectionMode(SelectModeConfig.SINGLE)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .isDirectReturnSingle(true)
                .isDisplayCamera(false)
                .isPageStrategy(Build.VERSION.SDK_INT < 30)
                .forResult(callBack)
            }
        }

    /**
     * Single-image picker. The crop and compress engines are attached only when cropEnable or
     * compress is true; otherwise null is passed for that engine.
     */
    fun pickPhoto(
        context: BaseActivity, compress: Boolean = false, cropEnable: Boolean = false, callBack:OnResultCallbackListener<LocalMedia>
    ) {
        checkPhotoPermissionAndTip(context) {
            PictureSelector.create(context)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectorUIStyle(getPictureSelectorStyle(context))
                .setMaxSelectNum(1)
                .isWithSelectVideoImage(false)
                .setSelectionMode(SelectModeConfig.SINGLE)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .isDirectReturnSingle(true)
                .setCropEngine(if (cropEnable) ImageFileCropEngine() else null)
                .setCompressEngine(if (compress) ImageCompressEngine() else null)
                .isDisplayCamera(false)
                .isPageStrategy(Build.VERSION.SDK_INT < 30)
                .forResult(callBack)
        }
    }

    /**
     * Requires exactly selectNum images, because the minimum and maximum are both selectNum. A
     * value of 1 gives single mode and any other value gives multiple mode. A crop engine built
     * with 0, 0 is always attached here.
     */
    fun pickPhoto(context: BaseActivity, selectNum: Int, callBack:OnResultCallbackListener<LocalMedia>) {
        checkPhotoPermissionAndTip(context) {
            PictureSelector.create(context)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectorUIStyle(getPictureSelectorStyle(context))
                .setMaxSelectNum(selectNum)
                .setMinSelectNum(selectNum)
                .isWithSelectVideoImage(false)
                .setSelectionMode(if (selectNum == 1) SelectModeConfig.SINGLE else SelectModeConfig.MULTIPLE)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .isDirectReturnSingle(true)
                .setCropEngine(ImageFileCropEngine(0, 0))
                .isDisplayCamera(false)
                .setOfAllCameraType(SelectMimeType.ofImage())
                .isPageStrategy(Build.VERSION.SDK_INT < 30)
                .forResult(callBack)
        }
    }

    /**
     * Crop and compress share one condition: both engines are null only when neither dimension is
     * positive. For example, cropWidth 0 and cropHeight 300 attach ImageFileCropEngine(0, 300)
     * plus an ImageCompressEngine, while 0 and 0 attach neither. A maxNum of 1 gives single mode
     * and any other value gives multiple mode.
     */
    fun pickPhoto(context: BaseActivity, maxNum: Int = 1, cropWidth: Int = 0, cropHeight: Int = 0, callBack:OnResultCallbackListener<LocalMedia>) {
        checkPhotoPermissionAndTip(context) {
            PictureSelector.create(context)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectorUIStyle(getPictureSelectorStyle(context))
                .setMaxSelectNum(maxNum)
                .isWithSelectVideoImage(false)
                .setSelectionMode(if (maxNum == 1) SelectModeConfig.SINGLE else SelectModeConfig.MULTIPLE)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .isDirectReturnSingle(true)
                .setCropEngine(
                    if (cropHeight <= 0 && cropWidth <= 0) null else ImageFileCropEngine(
                        cropWidth, cropHeight
                    )
                )
                .setCompressEngine(
                    if (cropHeight <= 0 && cropWidth <= 0) null else ImageCompressEngine()
                )
                .isDisplayCamera(false)
                .setOfAllCameraType(SelectMimeType.ofImage())
                .isPageStrategy(Build.VERSION.SDK_INT < 30)
                .forResult(callBack)
        }
    }

    /**
     * Returns the most processed path the media carries, checked in order: cutPath, compressPath,
     * realPath, then path below API 29 or availablePath from API 29 on. Blank strings count as
     * missing. Example: with a blank cutPath and compressPath "/x/a.jpg", the result is
     * "/x/a.jpg".
     */
    fun getPickPhotoPath(media: LocalMedia?): String? {
        if (media == null) {
            return null
        }
        var path: String
        if (!media.cutPath.isNullOrBlank()) {
            path = media.cutPath
        } else {
            if (!media.compressPath.isNullOrBlank()) {
                path = media.compressPath
            } else {
                if (!media.realPath.isNullOrBlank()) {
                    path = media.realPath ?: ""
                } else {
                    // If the last fallback is null, path becomes an empty string, which passes the
                    // ".0" check below and is returned.
                    path = if (Build.VERSION.SDK_INT < 29) {
                        media.path ?: ""
                    } else {
                        media.availablePath ?: ""
                    }
                }
            }
        }
        // 过滤以 .0 结尾的无效路径
        if (path.endsWith(".0")) {
            return null
        }
        return path
    }

    /**
     * Reads the selector's result list from data and resolves only its first entry. A null or
     * empty list gives "" rather than null, while a first entry whose path ends in ".0" gives
     * null.
     */
    fun getPickPhotoPath(data: Intent?): String? {
        val selectList = PictureSelector.obtainSelectorList(data)
        if (!selectList.isNullOrEmpty()) {
            return getPickPhotoPath(selectList.firstOrNull())
        }
        return ""
    }
}
