// Stand-in for XXPermissions' PermissionLists (com.hjq.permissions.permission.PermissionLists):
// the permissions the app asks for.
package com.hjq.permissions.permission

import android.Manifest
import com.hjq.permissions.permission.base.IPermission

object PermissionLists {

    /**
     * These objects carry only a manifest name, while the library's permission objects also hold
     * per-version and settings-page behaviour.
     */
    private class NamedPermission(private val name: String) : IPermission {
        override fun getPermissionName() = name
        override fun toString() = name
    }

    @JvmStatic
    fun getWriteExternalStoragePermission(): IPermission = NamedPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)

    @JvmStatic
    fun getCameraPermission(): IPermission = NamedPermission(Manifest.permission.CAMERA)

    @JvmStatic
    fun getAccessFineLocationPermission(): IPermission = NamedPermission(Manifest.permission.ACCESS_FINE_LOCATION)

    @JvmStatic
    fun getAccessCoarseLocationPermission(): IPermission = NamedPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
}
