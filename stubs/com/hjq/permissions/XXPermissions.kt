// Stand-in for the XXPermissions library (com.hjq.permissions.XXPermissions) over Android's runtime
// permissions: checkSelfPermission for the granted state; a request asks the system through the
// activity's result registry (RequestMultiplePermissions) for the ones not yet granted and
// reports granted/denied lists. A context that is not a ComponentActivity gets the current state.
package com.hjq.permissions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.hjq.permissions.permission.base.IPermission
import java.util.concurrent.atomic.AtomicInteger

class XXPermissions private constructor(private val context: Context) {

    private val requested = mutableListOf<IPermission>()

    fun permission(permission: IPermission): XXPermissions {
        requested.add(permission)
        return this
    }

    fun permissions(permissions: List<IPermission>): XXPermissions {
        requested.addAll(permissions)
        return this
    }

    fun request(callback: OnPermissionCallback) {
        val list = requested.toList()
        val missing = list.filter { !isGranted(context, it) }
        val activity = context as? ComponentActivity
        // Without a ComponentActivity this stub just reports the current state and asks nothing,
        // whereas the library expects an activity to request from.
        if (missing.isEmpty() || activity == null) {
            callback.onResult(list - missing.toSet(), missing)
            return
        }
        lateinit var launcher: ActivityResultLauncher<Array<String>>
        launcher = activity.activityResultRegistry.register(
            "xxpermissions_${seq.incrementAndGet()}",
            ActivityResultContracts.RequestMultiplePermissions()
        ) { results ->
            launcher.unregister()
            val denied = list.filter { it in missing && results[it.getPermissionName()] != true }
            callback.onResult(list - denied.toSet(), denied)
        }
        launcher.launch(missing.map { it.getPermissionName() }.distinct().toTypedArray())
    }

    companion object {
        private val seq = AtomicInteger()

        @JvmStatic
        fun with(context: Context) = XXPermissions(context)

        private fun isGranted(context: Context, permission: IPermission) =
            ContextCompat.checkSelfPermission(context, permission.getPermissionName()) ==
                PackageManager.PERMISSION_GRANTED

        @JvmStatic
        fun isGrantedPermissions(context: Context, permissions: List<IPermission>): Boolean =
            permissions.all { isGranted(context, it) }

        /** Opens the app's system settings page, where its permissions are switched. */
        @JvmStatic
        fun startPermissionActivity(context: Context) {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.packageName, null))
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        @JvmStatic
        fun startPermissionActivity(context: Context, permissions: List<IPermission>) {
            // The permission list is ignored here and the general app details page always opens.
            // The library picks a settings page to suit the given permissions.
            startPermissionActivity(context)
        }
    }
}
