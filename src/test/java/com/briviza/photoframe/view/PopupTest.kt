/*
 * Shows two of the app's pops through XPopup on one activity and presses back through the
 * dispatcher after each. The first pop, built with dismissOnBackPressed(false), must stay and must
 * not finish the activity. The second uses the builder's default and must close on back, while the
 * first pop still remains beneath it. Views are looked up by id in the window's decor view, so a
 * closed pop shows up as a null lookup.
 */
package com.briviza.photoframe.view

import android.app.Application
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.briviza.photoframe.R
import com.lxj.xpopup.XPopup
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Back press over the app's pops shown through XPopup: it closes the top pop unless the builder forbids it, never the activity. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PopupTest {
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    private fun find(id: Int): View? = activity.window.decorView.findViewById(id)

    @Test
    fun backPressDismissesAPopUnlessTheBuilderForbidsIt() {
        XPopup.Builder(activity).dismissOnBackPressed(false).asCustom(CustomTipPop(activity, "提示内容")).show()
        // The back press goes through the activity's dispatcher, which is also the route that
        // would finish the activity if the pop did not consume it.
        activity.onBackPressedDispatcher.onBackPressed()
        assertNotNull(find(R.id.tip_content_tv))
        assertFalse(activity.isFinishing)

        XPopup.Builder(activity).asCustom(CustomConfirmPop(activity, "", "确认？")).show()
        activity.onBackPressedDispatcher.onBackPressed()
        // The confirm pop is gone while the tip pop shown earlier is still present, so back closed
        // only the top pop.
        assertNull(find(R.id.pop_confirm_tv))
        assertNotNull(find(R.id.tip_content_tv))
    }
}
