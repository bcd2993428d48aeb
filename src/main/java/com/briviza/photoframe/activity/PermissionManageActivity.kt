/*
 * Shows one switch row per managed permission and keeps each switch tied to the grant state that
 * PermissionUtil reports. Rows are rebuilt and resubmitted to the adapter on create and on every
 * resume, so changes made in system screens show up on return. Turning a switch on requests the
 * permission and refreshes the list when the answer arrives. The code revokes nothing itself, so
 * turning a granted switch off holds it on and opens the settings screen for that permission
 * instead.
 */
package com.briviza.photoframe.activity

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.briviza.photoframe.R
import com.briviza.photoframe.adapter.PermissionManageAdapter
import com.briviza.photoframe.base.BindActivity
import com.briviza.photoframe.databinding.ActivityPermissionManageBinding
import com.briviza.photoframe.toast
import com.briviza.photoframe.util.PermissionUtil

class PermissionManageActivity : BindActivity<ActivityPermissionManageBinding>() {

    companion object {
        /**
         * Rebuilds every row from the current grant state, so the list never keeps a stale switch.
         * Only WRITE_STORAGE sets editable, from whether that permission is required at all; the
         * other rows keep the item's default.
         */
        fun buildPermissionItems(context: Context): List<PermissionManageAdapter.PermissionItem> {
            val needWriteStorage = PermissionUtil.isWriteStorageRequired
            return listOf(
                PermissionManageAdapter.PermissionItem(
                    type = PermissionUtil.ManagePermission.WRITE_STORAGE,
                    title = context.getString(R.string.permission_write_storage_title),
                    desc = context.getString(R.string.permission_write_storage_desc),
                    granted = PermissionUtil.isWriteStorageGranted(context),
                    editable = needWriteStorage
                ),
                PermissionManageAdapter.PermissionItem(
                    type = PermissionUtil.ManagePermission.PHOTO_LOCATION,
                    title = context.getString(R.string.permission_photo_location_title),
                    desc = context.getString(R.string.permission_photo_location_desc),
                    granted = PermissionUtil.isPhotoLocationGranted(context)
                ),
                PermissionManageAdapter.PermissionItem(
                    type = PermissionUtil.ManagePermission.CAMERA,
                    title = context.getString(R.string.permission_camera_title),
                    desc = context.getString(R.string.permission_camera_desc),
                    granted = PermissionUtil.isCameraOnlyGranted(context)
                ),
                PermissionManageAdapter.PermissionItem(
                    type = PermissionUtil.ManagePermission.LOCATION,
                    title = context.getString(R.string.permission_location_title),
                    desc = context.getString(R.string.permission_location_desc),
                    granted = PermissionUtil.isManagePermissionGranted(
                        context,
                        PermissionUtil.ManagePermission.LOCATION
                    )
                )
            )
        }
    }

    /**
     * Created with the activity, so it exists before onCreate attaches it. Each switch change
     * calls onPermissionToggle with the row's type and the switch's new checked state.
     */
    private val adapter = PermissionManageAdapter(::onPermissionToggle)

    override fun getViewBinding(): ActivityPermissionManageBinding {
        return ActivityPermissionManageBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.backIv.setOnClickListener { finish() }
        binding.permissionRv.layoutManager = LinearLayoutManager(this)
        binding.permissionRv.adapter = adapter
        binding.permissionRv.addItemDecoration(PermissionItemDecoration(this))
        refreshPermissionList()
    }

    override fun onResume() {
        super.onResume()
        // On first launch this runs right after onCreate, so the list is built twice. The later
        // pass matters when coming back from the permission dialog or from settings, where grants
        // may have changed.
        refreshPermissionList()
    }

    private fun refreshPermissionList() {
        adapter.submitList(buildPermissionItems(this))
    }

    private fun onPermissionToggle(type: PermissionUtil.ManagePermission, checked: Boolean) {
        if (checked) {
            // The list is refreshed whatever the answer, so a denied request redraws the row as
            // off from the real state. Only a denial adds the failure toast.
            PermissionUtil.requestManagePermission(this, type) { granted ->
                refreshPermissionList()
                if (!granted) {
                    toast(getString(R.string.permission_manage_request_fail))
                }
            }
            return
        }

        // Switching off a row whose permission is not granted needs no trip to settings:
        // refreshing redraws it from the real state.
        if (!PermissionUtil.isManagePermissionGranted(this, type)) {
            refreshPermissionList()
            return
        }

        // Puts the switch back on, because the permission stays granted until the user changes it
        // in the settings screen opened below. The refresh in onResume then shows the outcome.
        adapter.updateSwitchState(type, true)
        PermissionUtil.onManagePermissionDisabled(this, type)
        toast(getString(R.string.permission_manage_revoke_tip))
        PermissionUtil.openManagePermissionSettings(this, type)
    }
}
