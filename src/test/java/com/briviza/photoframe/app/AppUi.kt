package com.briviza.photoframe.app

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lxj.xpopup.impl.LoadingPopupView
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Small helpers for driving the app's screens under Robolectric. */
object AppUi {
    fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Runs the main looper (and its clock) until [cond] holds; network replies come from io threads. */
    fun waitFor(what: String, timeoutMs: Long = 15000, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!cond()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            idle(20)
            Thread.sleep(5)
        }
    }

    /** Views of the screen and of the popups shown over it (they sit in the decor view). */
    fun views(a: Activity): List<View> = mutableListOf<View>().also { collect(a.window.decorView, it) }

    private fun collect(v: View, out: MutableList<View>) {
        out += v
        if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i), out)
    }

    fun texts(a: Activity): List<String> =
        views(a).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }

    fun shows(a: Activity, part: String) = texts(a).any { it.contains(part) }

    /** The last shown view with this id (popups come after the screen). */
    fun <V : View> view(a: Activity, id: Int): V =
        @Suppress("UNCHECKED_CAST") (views(a).last { it.id == id && it.isShown } as V)

    fun click(a: Activity, id: Int) {
        view<View>(a, id).performClick()
        idle()
    }

    fun loading(a: Activity) = views(a).any { it is LoadingPopupView && it.isShow }
}
