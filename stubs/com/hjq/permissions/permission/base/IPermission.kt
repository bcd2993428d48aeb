// Stand-in for XXPermissions' IPermission (com.hjq.permissions.permission.base.IPermission): one
// Android runtime permission, by its manifest name.
package com.hjq.permissions.permission.base

interface IPermission {
    fun getPermissionName(): String
}
