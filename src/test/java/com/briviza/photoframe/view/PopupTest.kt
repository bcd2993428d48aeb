package com.briviza.photoframe.view

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.briviza.photoframe.R
import com.lxj.xpopup.XPopup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The app's pops shown through XPopup over an activity: content in the view tree, buttons, back press. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PopupTest {
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    private fun find(id: Int): View? = activity.window.decorView.findViewById(id)

    @Test
    fun confirmPopShowsItsContentAndReportsTheChoice() {
        var choice: Boolean? = null
        XPopup.Builder(activity).asCustom(CustomConfirmPop(activity, "删除图标", "确定要删除该图标？") { choice = it }).show()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("确定要删除该图标？", (find(R.id.pop_content_tv) as TextView).text.toString())
        assertTrue(find(R.id.pop_confirm_tv)!!.isShown)
        find(R.id.pop_confirm_tv)!!.performClick()

        assertEquals(true, choice)
        assertNull(find(R.id.pop_confirm_tv))
    }

    @Test
    fun backPressDismissesAPopUnlessTheBuilderForbidsIt() {
        XPopup.Builder(activity).dismissOnBackPressed(false).asCustom(CustomTipPop(activity, "提示内容")).show()
        activity.onBackPressedDispatcher.onBackPressed()
        assertNotNull(find(R.id.tip_content_tv))
        assertFalse(activity.isFinishing)

        XPopup.Builder(activity).asCustom(CustomConfirmPop(activity, "", "确认？")).show()
        activity.onBackPressedDispatcher.onBackPressed()
        assertNull(find(R.id.pop_confirm_tv))
        assertNotNull(find(R.id.tip_content_tv))
    }
}
