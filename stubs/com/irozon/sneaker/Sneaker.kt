// Stand-in for the Sneaker library (com.irozon.sneaker.Sneaker), written from the app's toast():
// a message view shown across the top of the activity for a few seconds; a tap or a newer
// message removes it.
package com.irozon.sneaker

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

class Sneaker private constructor(private val activity: Activity) {

    /** The container the message view goes into (and the parent to inflate it against). */
    val view: ViewGroup = FrameLayout(activity)

    fun sneakCustom(layout: View): Sneaker {
        val decor = activity.window.decorView as ViewGroup
        decor.findViewWithTag<View>(TAG)?.let { decor.removeView(it) }
        val statusBar = ViewCompat.getRootWindowInsets(decor)
            ?.getInsets(WindowInsetsCompat.Type.statusBars())?.top ?: 0
        view.setPadding(0, statusBar, 0, 0)
        view.tag = TAG
        view.addView(layout)
        view.setOnClickListener { remove() }
        decor.addView(view, FrameLayout.LayoutParams(-1, -2, Gravity.TOP))
        view.postDelayed({ remove() }, DURATION)
        return this
    }

    private fun remove() {
        (view.parent as? ViewGroup)?.removeView(view)
    }

    companion object {
        private const val TAG = "sneaker"
        private const val DURATION = 3000L

        @JvmStatic
        fun with(activity: Activity): Sneaker = Sneaker(activity)
    }
}
