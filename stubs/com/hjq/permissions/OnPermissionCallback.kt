// Stand-in for XXPermissions' OnPermissionCallback (com.hjq.permissions.OnPermissionCallback):
// the result of a request, split into granted and denied permissions.
package com.hjq.permissions

import com.hjq.permissions.permission.base.IPermission

fun interface OnPermissionCallback {
    fun onResult(grantedList: List<IPermission>, deniedList: List<IPermission>)
}
