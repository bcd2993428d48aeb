/*
 * Drives one shot end to end: the main screen's camera tab, the location tip and permission grant,
 * the camera screen's grid, zoom and frame panel, then the shutter. setUp runs first: it starts
 * BackendStub, serves MediaStore from Gallery, grants the camera, registers the camera through
 * CameraDeviceStandIn, sets a GPS location and logs in. Every wait uses a zero step, so only
 * looper work that is already due runs. The saved gallery file is decoded and checked for sky near
 * the top, no grass colour at the bottom edge, and a place line matching the location.
 */
package com.briviza.photoframe.activity

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.graphics.Color
import android.hardware.camera2.CameraManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.briviza.photoframe.CameraDeviceStandIn
import com.briviza.photoframe.R
import com.briviza.photoframe.activity.DealTestKit.allViews
import com.briviza.photoframe.activity.DealTestKit.popup
import com.briviza.photoframe.activity.DealTestKit.waitFor
import com.briviza.photoframe.backend.BackendStub
import com.briviza.photoframe.util.Preferences
import com.briviza.photoframe.view.CustomConfirmPop
import com.briviza.photoframe.view.GlCameraView
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The camera opens from the main screen, a camera frame is applied and a shot is saved with it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi", shadows = [CameraDeviceStandIn.ShotSession::class, CameraDeviceStandIn.JpegImageReader::class])
class CameraShotTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var stub: BackendStub

    @Before
    fun setUp() {
        // The backend serves the app's requests for the whole test, and tearDown stops it.
        stub = BackendStub.startForApp()
        // Gallery is installed before any activity, so the app's MediaStore inserts land in its
        // rows.
        Gallery.install()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // Registers camera 0, facing back, with sensor orientation 90 and zoom ratios from 0.6 to
        // 10.
        CameraDeviceStandIn.install(app.getSystemService(Context.CAMERA_SERVICE) as CameraManager)
        // The device has a GPS fix in Beijing's Dongcheng district.
        val lm = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(lm).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 39.909; longitude = 116.397; time = System.currentTimeMillis() })
        DealTestKit.login(app)
    }

    @After
    fun tearDown() = stub.stop()

    @Test
    fun shootsWithTheChosenFrameAndSavesToGallery() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.tab_take_photo_btn).performClick()
        // The location tip is accepted and the system dialog grants location.
        waitFor(Duration.ZERO) { popup<CustomConfirmPop>(main) }
            .findViewById<TextView>(R.id.pop_confirm_tv).performClick()
        // Robolectric records the permission request without a system dialog, so both the grant
        // and the result callback are delivered here by hand.
        val request = waitFor(Duration.ZERO) { shadowOf(main).lastRequestedPermission }
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        // After the grant the main screen starts the camera activity; its recorded intent is
        // checked and then built.
        val intent = waitFor(Duration.ZERO) { shadowOf(main).nextStartedActivity }
        assertEquals(MainCameraActivity::class.java.name, intent.component?.className)
        val cam = Robolectric.buildActivity(MainCameraActivity::class.java, intent).setup().get()
        val preview = cam.findViewById<GlCameraView>(R.id.camera_preview_view)

        // Grid and zoom change what they say: the grid shows, 0.5 takes the lens's widest zoom.
        cam.findViewById<View>(R.id.guideline_iv).performClick()
        assertEquals(View.VISIBLE, cam.findViewById<View>(R.id.grid_line_view).visibility)
        cam.findViewById<View>(R.id.zoom_05_tv).performClick()
        // 0.6 is the lower bound of the zoom ratio range registered in setUp.
        assertEquals(0.6f, preview.zoom)

        // The frame panel lists camera frames; Back closes it without leaving the camera.
        cam.findViewById<View>(R.id.model_iv).performClick()
        val panel = cam.findViewById<ViewGroup>(R.id.template_panel_layout)
        cam.onBackPressedDispatcher.onBackPressed()
        assertEquals(View.GONE, panel.visibility)
        assertFalse(cam.isFinishing)
        cam.findViewById<View>(R.id.model_iv).performClick()
        // The frame list fills from the backend later, so the wait polls until switch_template_rv
        // has a child to tap.
        val grid = waitFor(Duration.ZERO) { allViews(panel).filterIsInstance<RecyclerView>().firstOrNull { it.id == R.id.switch_template_rv && it.childCount > 0 } }
        grid.getChildAt(0).performClick()
        val confirm = waitFor(Duration.ZERO) { popup<CustomConfirmPop>(cam) }
        confirm.findViewById<TextView>(R.id.pop_confirm_tv).performClick()
        // Confirming stores the frame's alias and theme JSON in Preferences; the wait ends once
        // the alias is non-blank, and the assertion message shows it.
        val alias = waitFor(Duration.ZERO) { Preferences.getCameraFrameAlias(cam).takeIf { it.isNotBlank() } }
        assertTrue(alias, Preferences.getCameraFrameThemeJson(cam).isNotBlank())

        cam.findViewById<View>(R.id.shoot_iv).performClick()
        // The shutter reaches ShotSession.capture, which makes the reader hand out a JPEG. saved
        // gives the first row whose IS_PENDING is 0, that is, once the app has finished writing
        // it.
        val row = waitFor(Duration.ZERO) { Gallery.saved() }
        assertEquals("DCIM/Frame", row.getAsString(MediaStore.Images.Media.RELATIVE_PATH))
        // Gallery.insert put a cache file path in DATA, so the bytes the app wrote through
        // openFile are read straight from there.
        val saved = File(row.getAsString(MediaStore.MediaColumns.DATA)).inputStream().use { BitmapFactory.decodeStream(it) }
        // The stand-in sensor shows sky over grass; the frame's bar is drawn below the photo.
        val sky = saved.getPixel(saved.width / 2, saved.height / 8)
        // The sensor image's sky is rgb 90, 160, 230; the loose bounds, blue over 180 and red
        // under 140, leave room for JPEG changes.
        assertTrue(Integer.toHexString(sky), Color.blue(sky) > 180 && Color.red(sky) < 140)
        // Four pixels in from the bottom-left corner is where grass, rgb 60, 150, 60, would be in
        // the upright photo, so a grass-like colour there means no bar was drawn.
        val bar = saved.getPixel(4, saved.height - 4)
        assertFalse(Integer.toHexString(bar), Color.green(bar) in 120..180 && Color.red(bar) < 100)
        // The frame's place line is the device's fix.
        val place = allViews(cam.window.decorView).filterIsInstance<TextView>().first { it.id == R.id.photo_lat_tv }.text.toString()
        // 39.909 gives 0.909 x 60 = 54.54 minutes and 0.54 x 60 = 32.4 seconds, so 39°54'32";
        // 116.397 gives 23.82 minutes and 49.2 seconds, so 116°23'49".
        assertTrue(place, place.contains("39°54'32\"") && place.contains("116°23'49\""))
    }
}
