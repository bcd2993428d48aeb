/*
 * Runs XUpdate's version check against a BackendStub whose data file has been edited to offer
 * version 2, named 1.0.1. The check uses the app's CustomUpdateParse and OKHttpUpdateHttpService,
 * set up as CommonUtil.initSDK does. The edited JSON is written to a temp file and passed to the
 * BackendStub constructor, and the server URL reaches the app through photoframe.baseUrl. The test
 * then polls the main looper for the latest AlertDialog and checks its title and message.
 */
package com.briviza.photoframe.util

import android.app.Activity
import android.app.AlertDialog
import android.os.Looper
import com.briviza.photoframe.backend.BackendStub
import com.briviza.photoframe.base.ParamsString
import com.google.gson.JsonParser
import com.xuexiang.xupdate.XUpdate
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** The version check (the app's update service and parser): a newer version on the server is offered. */
@RunWith(RobolectricTestRunner::class)
class UpdateCheckTest {
    /**
     * Nullable so that tearDown still works when the test fails before the server starts.
     */
    private var backend: BackendStub? = null

    @After
    fun tearDown() {
        backend?.stop()
        System.clearProperty("photoframe.baseUrl")
    }

    @Test
    fun aNewerServerVersionIsOffered() {
        // Read relative to the working directory, which is the same default path the server itself
        // would load.
        val data = JsonParser.parseString(File("stubs/backend/backend-data.json").readText()).asJsonObject
        data.getAsJsonObject("version").apply {
            addProperty("version", 2)
            addProperty("name", "1.0.1")
            addProperty("content", "修复了一些问题")
        }
        // deleteOnExit removes the temp file when the JVM ends.
        val dataFile = File.createTempFile("backend-data", ".json").apply { deleteOnExit(); writeText(data.toString()) }
        backend = BackendStub(dataFile.toPath()).also { System.setProperty("photoframe.baseUrl", it.start()) }
        // The update settings of CommonUtil.initSDK (which also starts Bugly, whose reports go to an outside host).
        val app = RuntimeEnvironment.getApplication()
        // isGet(false) makes XUpdate post the check, so the server answers with AES-encrypted
        // content, the form the app's parser receives. The params are those of an empty
        // ParamsString.
        XUpdate.get().isGet(false).params(ParamsString().param.toMap())
            .setIUpdateParser(CustomUpdateParse(app)).setIUpdateHttpService(OKHttpUpdateHttpService()).init(app)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        XUpdate.newBuild(activity).updateUrl("app/androidVersion/update").update()

        var dialog: AlertDialog? = null
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            // While no dialog exists, the iteration sleeps 25 ms and moves on. Once one appears,
            // the remaining rounds only idle, and dialog keeps the latest one. If none ever
            // appears, dialog stays null and the !! below fails.
            dialog = ShadowAlertDialog.getLatestAlertDialog() ?: return@repeat Thread.sleep(25)
        }
        assertEquals("发现新版本 1.0.1", shadowOf(dialog!!).title)
        assertEquals("修复了一些问题", shadowOf(dialog!!).message)
    }
}
