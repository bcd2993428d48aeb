/*
 * Shows the logged-in user's nickname and avatar from stored user info, and lets the user change
 * either one or delete the account. A new avatar goes from the picker to the upload, then to the
 * edit request, then to a fresh profile fetch. That profile is saved to Preferences and announced
 * with RefreshUserInfoEvent(true). A nickname change joins the same chain at the edit request. The
 * progress dialog is shown at upload and dismissed by whichever step ends the chain.
 */
package com.briviza.photoframe.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.google.gson.Gson
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.KeyboardUtils
import com.rxjava.rxlife.lifeOnMain
import com.briviza.photoframe.R
import com.briviza.photoframe.base.BindActivity
import com.briviza.photoframe.base.HttpSdx
import com.briviza.photoframe.base.ParamsString
import com.briviza.photoframe.bean.UserBean
import com.briviza.photoframe.databinding.ActivityPersonInfoBinding
import com.briviza.photoframe.event.RefreshUserInfoEvent
import com.briviza.photoframe.toast
import com.briviza.photoframe.toastError
import com.briviza.photoframe.util.CommonHttpUtil
import com.briviza.photoframe.util.ImageLoader
import com.briviza.photoframe.util.OssUtil
import com.briviza.photoframe.util.PickPhotoUtils
import com.briviza.photoframe.util.Preferences
import org.greenrobot.eventbus.EventBus
import rxhttp.RxHttp

class PersonInfoActivity : BindActivity<ActivityPersonInfoBinding>() {

    /**
     * Local path of the last picked avatar, read by uploadPhoto. It stays empty until a pick
     * succeeds.
     */
    private var selectedPhotoPath: String = ""
    /**
     * Address returned by a successful upload. Once set, it is sent as headImg with every later
     * edit, including nickname-only ones.
     */
    private var imgUrl: String = ""

    override fun getViewBinding(): ActivityPersonInfoBinding {
        return ActivityPersonInfoBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The rows are handled in onClick.
        listOf(binding.backIv, binding.userHeaderLl, binding.userNameLl, binding.userDestroyTv)
            .forEach { it.setOnClickListener(::onClick) }
        val userInfo = Preferences.getUserInfo(this)
        if (userInfo == null) {
            finish()
            return
        } else {
            binding.userNameTv.text = userInfo.nickName
            ImageLoader.showOriginImage(binding.userHeaderIv, userInfo.headImg)
        }
    }

    fun onClick(view: View) {
        when (view.id) {
            R.id.back_iv -> finish()
            R.id.user_header_ll -> {
                // Disabled so a second tap cannot open another picker while one is open. onResult,
                // onCancel and an upload failure turn it back on.
                binding.userHeaderLl.isEnabled = false
                checkPhotoPermissionAndTip()
            }

            R.id.user_name_ll -> {
                XPopup.Builder(this)
                    .asInputConfirm(
                        getString(R.string.input_nickname_please),
                        binding.userNameTv.text.toString(),
                        getString(R.string.input_nickname_please)
                    ) {
                        KeyboardUtils.hideSoftInput(binding.userNameTv)
                        // Null or blank input is ignored and the old name stays. The length test
                        // runs on the untrimmed text, so 12 letters plus a trailing space (13
                        // chars) is rejected. The trimmed text is what gets shown and sent.
                        if (!it.isNullOrBlank()) {
                            if (it.length > 12) {
                                toast(getString(R.string.nickname_too_long))
                                return@asInputConfirm
                            }
                            binding.userNameTv.text = it.trim()
                            updateInfo()
                        }
                    }.show()
            }

            R.id.user_destroy_tv -> {
                showDestroyAccountPop()
            }
        }
    }

    private fun checkPhotoPermissionAndTip() {
        pickPhotoToUpload()
    }

    private fun pickPhotoToUpload() {
        PickPhotoUtils.pickPhoto(this,1,1,1,object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia?>?) {
                binding.userHeaderLl.isEnabled = true
                // Only the first picked item is used. A blank or null path stops here, before any
                // upload.
                val path = PickPhotoUtils.getPickPhotoPath(result?.firstOrNull())
                if (path.isNullOrBlank()) {
                    toast(getString(R.string.photo_is_empty))
                    return
                }
                selectedPhotoPath = path
                ImageLoader.showLocalImage(this@PersonInfoActivity, binding.userHeaderIv, path)
                uploadPhoto()
            }

            override fun onCancel() {
                binding.userHeaderLl.isEnabled = true
            }

        })
    }

    /**
     * 提示注销
     */
    private fun showDestroyAccountPop() {
        // Confirm runs destroyAccount. The cancel action is empty, so dismissing the dialog leaves
        // the account untouched.
        val dialog = XPopup.Builder(this)
            .asConfirm(
                getString(R.string.kind_tips),
                getString(R.string.destroy_account_tip),
                getString(R.string.think_later),
                getString(R.string.destroy_now),
                {
                    destroyAccount()
                },
                {},
                false
            )
        dialog.show()
    }

    /**
     * 注销
     */
    private fun destroyAccount() {
        // The log-out request goes out while the token still says whose session it is. All local
        // session data is cleared before the event is posted, so listeners that read Preferences
        // see the logged-out state.
        HttpSdx.postString(this, "app/auth/logOff", {
            CommonHttpUtil.exitAccount(this)
            Preferences.setIsLogin(this, false)
            Preferences.setUserLevel(this, 0)
            Preferences.setUserInfo(this, "")
            Preferences.setToken(this, "")
            Preferences.setDeviceId(this, "")
            EventBus.getDefault().post(RefreshUserInfoEvent(false))
            progressDialog.dismiss()
            toast(getString(R.string.account_destroyed))
            finish()
        }, {
            // On failure no local session data is cleared, so the user stays logged in.
            progressDialog.dismiss()
            toastError(getString(R.string.destroy_account_fail), it)
        })
    }

    /**
     * 更新用户信息
     */
    private fun updateInfo() {
        hideSoftKeyboard()
        // The nickname always comes from the TextView, so an avatar-only change resends the
        // current name. headImg is added only after an upload has filled imgUrl.
        val params = ParamsString("app/user/edit")
        params.add("nickName", binding.userNameTv.text.toString())
        if (imgUrl.isNotBlank()) {
            params.add("headImg", imgUrl)
        }
        HttpSdx.postString(this, params, {
            // Success keeps the progress dialog up; refreshUserInfo dismisses it once the new
            // profile arrives or the fetch fails.
            refreshUserInfo()
        }, {
            progressDialog.dismiss()
            toastError(getString(R.string.update_user_info_error), it)
        })
    }

    /**
     * 刷新用户信息
     */
    @SuppressLint("CheckResult")
    private fun refreshUserInfo() {
        val params = ParamsString("app/auth/refresh")
        // lifeOnMain ties the request to this activity, so no result is delivered after it is
        // destroyed. Results arrive on the main thread, where the dialog and toasts are touched.
        RxHttp.postJson(params.url)
            .addAll(params.param)
            .toObservableResponse(UserBean::class.java)
            .lifeOnMain(this)
            .subscribe({
                progressDialog.dismiss()
                // Stored as JSON so Preferences.getUserInfo returns the new name and avatar next
                // time. The event is posted after the save, so listeners that read Preferences see
                // the update.
                Preferences.setUserInfo(this, Gson().toJson(it))
                toast(getString(R.string.update_success))
                EventBus.getDefault().post(RefreshUserInfoEvent(true))
            }, {
                progressDialog.dismiss()
                toastError(getString(R.string.update_user_info_error), it)
            })
    }

    private fun uploadPhoto() {
        progressDialog.show()
        // On success, message is the uploaded address; on failure, it is the text shown in the
        // toast.
        OssUtil.instance.uploadFile(
            this,
            selectedPhotoPath,
            1
        ) { success: Boolean, message: String ->
            if (success) {
                imgUrl = message
                updateInfo()
            } else {
                runOnUiThread {
                    progressDialog.dismiss()
                    binding.userHeaderLl.isEnabled = true
                    toast(message)
                }
            }
        }
    }

}
