/*
 * Checks and requests Android runtime permissions for photos, storage, camera and location, and
 * reports each request's result through a (Boolean) -> Unit callback. Most checks and requests go
 * through XXPermissions, while the photo-location request registers its own one-off launcher on
 * the activity's result registry. Write storage is only asked for below API 33, so below that
 * level the camera and photo-location checks also depend on it. The ManagePermission enum lets
 * callers check, request, disable or open settings for each category, and each call dispatches to
 * the matching method here.
 */
package com.briviza.photoframe.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.PermissionLists
import com.hjq.permissions.permission.base.IPermission

object PermissionUtil {

    @Suppress("UNUSED_PARAMETER")
    fun isReadImagesGranted(context: Context): Boolean = true

    @Suppress("UNUSED_PARAMETER")
    fun isReadVideosGranted(context: Context): Boolean = true

    fun isReadPhotoGranted(context: Context): Boolean = isReadImagesGranted(context)

    fun isReadVideoGranted(context: Context): Boolean = isReadVideosGranted(context)

    @Suppress("UNUSED_PARAMETER")
    fun requestReadImagesPermission(context: Context, callback: (Boolean) -> Unit) {
        callback(true)
    }

    @Suppress("UNUSED_PARAMETER")
    fun requestReadVideosPermission(context: Context, callback: (Boolean) -> Unit) {
        callback(true)
    }

    fun requestReadPhotoPermission(context: Context, callback: (Boolean) -> Unit) {
        requestReadImagesPermission(context, callback)
    }

    fun requestReadVideoPermission(context: Context, callback: (Boolean) -> Unit) {
        requestReadVideosPermission(context, callback)
    }

    /**
     * True below API 33; from 33 up, write storage is never requested and isWriteStorageGranted
     * reports it as granted.
     */
    val isWriteStorageRequired: Boolean
        get() = Build.VERSION.SDK_INT < 33

    fun isWriteStorageGranted(context: Context): Boolean {
        if (Build.VERSION.SDK_INT >= 33) return true
        return XXPermissions.isGrantedPermissions(context, listOf(PermissionLists.getWriteExternalStoragePermission()))
    }

    fun requestWriteStoragePermission(context: Context, callback: (Boolean) -> Unit) {
        if (!isWriteStorageRequired) {
            callback(true)
            return
        }
        XXPermissions.with(context)
            .permission(PermissionLists.getWriteExternalStoragePermission())
            .request { _, denied -> callback(denied.isEmpty()) }
    }

    fun isPhotoLocationGranted(context: Context): Boolean {
        val mediaLocationOk = if (Build.VERSION.SDK_INT >= 29) {
            ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_MEDIA_LOCATION") ==
                android.content.pm.PackageManager.PERMISSION_GRANTED
        } else {
            true
        }
        // Both parts must hold: media location on API 29+ and write storage below 33. For example,
        // on API 30 with media location granted but write storage denied, this returns false.
        return mediaLocationOk && isWriteStorageGranted(context)
    }

    fun requestPhotoLocationPermission(context: Context, callback: (Boolean) -> Unit) {
        // A plain Context has no activity result registry to launch from, so the callback just
        // receives the current state.
        val activity = context as? ComponentActivity
        if (activity == null) {
            callback(isPhotoLocationGranted(context))
            return
        }
        if (isPhotoLocationGranted(context)) {
            callback(true)
            return
        }
        // Write storage is added only when it is both required and missing. Media location is
        // added on every API 29+ device without a separate check.
        val perms = buildList {
            if (isWriteStorageRequired && !isWriteStorageGranted(context)) {
                add(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
            if (Build.VERSION.SDK_INT >= 29) {
                add("android.permission.ACCESS_MEDIA_LOCATION")
            }
        }
        if (perms.isEmpty()) {
            callback(true)
            return
        }
        // Each call registers under a fresh key built from the current time and a random
        // four-digit number, so overlapping requests do not share a registry entry.
        val key = "req_photo_loc_${System.currentTimeMillis()}_${(1000..9999).random()}"
        // lateinit lets the result lambda refer to its own launcher, so it can unregister itself
        // on the first result instead of leaving one registry entry behind per request.
        lateinit var launcher: ActivityResultLauncher<Array<String>>
        launcher = activity.activityResultRegistry.register(
            key,
            ActivityResultContracts.RequestMultiplePermissions()
        ) { results ->
            launcher.unregister()
            // Every requested permission must map to true. A permission missing from the result
            // map counts as denied.
            val granted = perms.all { results[it] == true }
            callback(granted)
        }
        launcher.launch(perms.toTypedArray())
    }

    fun isCameraOnlyGranted(context: Context): Boolean =
        XXPermissions.isGrantedPermissions(context, listOf(PermissionLists.getCameraPermission()))

    /**
     * Needs write storage as well as camera below API 33, whereas isCameraOnlyGranted looks at the
     * camera alone.
     */
    fun isCameraGranted(context: Context): Boolean =
        isCameraOnlyGranted(context) && isWriteStorageGranted(context)

    fun isAccessPhotoLocationGranted(context: Context): Boolean = isPhotoLocationGranted(context)

    /**
     * Either fine or coarse location is enough for this to return true.
     */
    fun isDeviceLocationGranted(context: Context): Boolean =
        XXPermissions.isGrantedPermissions(context, listOf(PermissionLists.getAccessFineLocationPermission())) ||
            XXPermissions.isGrantedPermissions(context, listOf(PermissionLists.getAccessCoarseLocationPermission()))

    fun requestCameraPermission(context: Context, callback: (Boolean) -> Unit) {
        val list = mutableListOf<IPermission>()
        list.add(PermissionLists.getCameraPermission())
        // Below API 33, write storage is asked for in the same request as the camera, matching
        // what isCameraGranted checks.
        if (isWriteStorageRequired) {
            list.add(PermissionLists.getWriteExternalStoragePermission())
        }
        XXPermissions.with(context)
            .permissions(list)
            .request { _, denied -> callback(denied.isEmpty()) }
    }

    fun requestCameraOnlyPermission(context: Context, callback: (Boolean) -> Unit) {
        XXPermissions.with(context)
            .permission(PermissionLists.getCameraPermission())
            .request { _, denied -> callback(denied.isEmpty()) }
    }

    fun requestAccessPhotoLocationPermission(context: Context, callback: (Boolean) -> Unit) {
        requestPhotoLocationPermission(context, callback)
    }

    fun requestDeviceLocationPermission(context: Context, callback: (Boolean) -> Unit) {
        // Calls setCameraLocationDenied with false before asking, the opposite of what
        // onManagePermissionDisabled stores. The ManagePermission route calls the direct request
        // and leaves the flag as it is.
        Preferences.setCameraLocationDenied(context, false)
        requestDeviceLocationDirectPermission(context, callback)
    }

    private fun requestDeviceLocationDirectPermission(context: Context, callback: (Boolean) -> Unit) {
        XXPermissions.with(context)
            .permissions(
                listOf(
                    PermissionLists.getAccessFineLocationPermission(),
                    PermissionLists.getAccessCoarseLocationPermission()
                )
            )
            .request { _, _ -> callback(isDeviceLocationGranted(context)) }
    }

    /**
     * Categories that isManagePermissionGranted, requestManagePermission,
     * onManagePermissionDisabled and openManagePermissionSettings dispatch on.
     */
    enum class ManagePermission {
        READ_IMAGES,
        WRITE_STORAGE,
        PHOTO_LOCATION,
        CAMERA,
        LOCATION,
    }

    fun isManagePermissionGranted(context: Context, type: ManagePermission): Boolean = when (type) {
        ManagePermission.READ_IMAGES -> isReadImagesGranted(context)
        ManagePermission.WRITE_STORAGE -> isWriteStorageGranted(context)
        ManagePermission.PHOTO_LOCATION -> isPhotoLocationGranted(context)
        // CAMERA checks the camera alone here, unlike isCameraGranted, which also needs write
        // storage below API 33.
        ManagePermission.CAMERA -> isCameraOnlyGranted(context)
        ManagePermission.LOCATION -> isDeviceLocationGranted(context)
    }

    fun requestManagePermission(context: Context, type: ManagePermission, callback: (Boolean) -> Unit) {
        when (type) {
            ManagePermission.READ_IMAGES -> requestReadImagesPermission(context, callback)
            ManagePermission.WRITE_STORAGE -> requestWriteStoragePermission(context, callback)
            ManagePermission.PHOTO_LOCATION -> requestPhotoLocationPermission(context, callback)
            ManagePermission.CAMERA -> requestCameraOnlyPermission(context, callback)
            ManagePermission.LOCATION -> requestDeviceLocationDirectPermission(context, callback)
        }
    }

    fun onManagePermissionDisabled(context: Context, type: ManagePermission) {
        when (type) {
            // Only LOCATION records anything when disabled; it calls setCameraLocationDenied with
            // true.
            ManagePermission.LOCATION -> Preferences.setCameraLocationDenied(context, true)
            else -> Unit
        }
    }

    fun openManagePermissionSettings(context: Context, type: ManagePermission) {
        when (type) {
            // Photo location opens the app's details page in system settings, addressed by a
            // package: URI built from the package name. It returns before the XXPermissions path
            // below.
            ManagePermission.PHOTO_LOCATION -> {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.data = Uri.fromParts("package", context.packageName, null)
                context.startActivity(intent)
                return
            }
            else -> Unit
        }
        val list = managePermissionList(type)
        // Only READ_IMAGES reaches here with an empty list, because PHOTO_LOCATION has already
        // returned. In that case XXPermissions.startPermissionActivity is called without naming
        // any permission.
        if (list.isEmpty()) {
            XXPermissions.startPermissionActivity(context)
        } else {
            XXPermissions.startPermissionActivity(context, list)
        }
    }

    /**
     * READ_IMAGES and PHOTO_LOCATION map to an empty list. openManagePermissionSettings treats an
     * empty list as having no specific permissions to show.
     */
    private fun managePermissionList(type: ManagePermission): List<IPermission> = when (type) {
        ManagePermission.READ_IMAGES,
        ManagePermission.PHOTO_LOCATION,
        -> emptyList()

        ManagePermission.WRITE_STORAGE -> listOf(PermissionLists.getWriteExternalStoragePermission())
        ManagePermission.CAMERA -> listOf(PermissionLists.getCameraPermission())
        ManagePermission.LOCATION -> listOf(
            PermissionLists.getAccessFineLocationPermission(),
            PermissionLists.getAccessCoarseLocationPermission()
        )
    }
}
