/*
 * Calls PermissionUtil's camera and device-location requests on a Robolectric FragmentActivity. It
 * reads the resulting system request through the activity's shadow and answers it by hand with
 * onRequestPermissionsResult. After the main looper is idled, the Boolean passed to the callback
 * shows the outcome: a denied camera gives false, and coarse location granted on its own gives
 * true.
 */
package com.briviza.photoframe.util

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** PermissionUtil's requests over XXPermissions answer as the system dialog's grants say. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PermissionUtilTest {
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    @Test
    fun cameraDeniedInTheSystemDialogAnswersFalse() {
        var granted: Boolean? = null
        PermissionUtil.requestCameraOnlyPermission(activity) { granted = it }
        val request = shadowOf(activity).lastRequestedPermission
        // The camera-only request must ask for exactly one permission.
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())

        activity.onRequestPermissionsResult(
            request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED)
        )
        // The answer reaches the callback through the main looper, so it is idled before the
        // check.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, granted)
    }

    @Test
    fun deviceLocationGrantedAsApproximateOnlyAnswersTrue() {
        var granted: Boolean? = null
        PermissionUtil.requestDeviceLocationPermission(activity) { granted = it }
        val request = shadowOf(activity).lastRequestedPermission

        // Grants coarse location to the shadow application as well, so the app-wide permission
        // state agrees with the results passed below.
        shadowOf(activity.application).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            request.requestedPermissions.map {
                // Every requested permission other than coarse location is reported as denied.
                if (it == Manifest.permission.ACCESS_COARSE_LOCATION) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
            }.toIntArray()
        )
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, granted)
    }
}
