/*
 * Uploads a five-byte file through OssUtil to a BackendStub started with the test instance. It
 * checks that the server stored exactly those bytes under the name OssUtil reports. Logging in
 * first gives the token that app/oss/getPath requires, and DealTestKit.waitFor waits until the
 * upload callback has set its result.
 */
package com.briviza.photoframe.util

import com.briviza.photoframe.activity.DealTestKit
import com.briviza.photoframe.backend.BackendStub
import java.io.File
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** An upload through OssUtil: the path from app/oss/getPath, signed by app/oss/sign, put to the endpoint. */
@RunWith(RobolectricTestRunner::class)
class OssUtilTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * JUnit builds a new instance for each test, so each test gets its own server; tearDown stops
     * it and clears the URL property.
     */
    private val backend = BackendStub.startForApp()

    @After
    fun tearDown() {
        backend.stop()
        System.clearProperty("photoframe.baseUrl")
    }

    @Test
    fun uploadedFileIsStoredUnderTheReturnedName() {
        DealTestKit.login(app)
        val photo = File(app.cacheDir, "avatar.png").apply { writeBytes(byteArrayOf(1, 2, 3, 4, 5)) }

        var result: Pair<Boolean, String>? = null
        OssUtil.instance.uploadFile(app, photo.path, 1) { ok, msg -> result = ok to msg }

        val (ok, name) = DealTestKit.waitFor { result }
        assertEquals(name, true, ok)
        // ossObject looks up the exact key that was PUT, so a name that differs from the stored
        // key gives null and fails here.
        assertArrayEquals(photo.readBytes(), backend.ossObject(name))
    }
}
