// Stand-in for the BannerViewPager library (com.zhpan.bannerview.BannerViewPager) over ViewPager2:
// the adapter's pages, looping, turning every few seconds while the registered lifecycle is
// resumed; page clicks report the data position.
package com.zhpan.bannerview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2

class BannerViewPager<T> @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), DefaultLifecycleObserver {

    fun interface OnPageClickListener {
        fun onPageClick(clickedView: View, position: Int)
    }

    private val pager = ViewPager2(context)
    private var adapter: BaseBannerAdapter<T>? = null
    private var clickListener: OnPageClickListener? = null
    private var resumed = false
    private val turn = object : Runnable {
        override fun run() {
            val count = adapter?.itemCount ?: 0
            if (count > 1) pager.currentItem = (pager.currentItem + 1) % count
            postDelayed(this, INTERVAL)
        }
    }

    val data: List<T> get() = adapter?.data ?: emptyList()

    init {
        addView(pager, LayoutParams(-1, -1))
    }

    fun setAdapter(adapter: BaseBannerAdapter<T>): BannerViewPager<T> {
        this.adapter = adapter
        adapter.onPageClick = { v, position -> clickListener?.onPageClick(v, position) }
        return this
    }

    fun setOnPageClickListener(listener: OnPageClickListener): BannerViewPager<T> {
        clickListener = listener
        return this
    }

    fun registerLifecycleObserver(lifecycle: Lifecycle): BannerViewPager<T> {
        lifecycle.addObserver(this)
        return this
    }

    fun create() {
        pager.adapter = adapter
    }

    fun refreshData(list: List<T>?) {
        val adapter = adapter ?: return
        adapter.setData(list)
        // Start in the middle of the repeated pages so the banner can go either way.
        val size = adapter.data.size
        pager.setCurrentItem(if (size > 1) size * (BaseBannerAdapter.LOOP_TIMES / 2) else 0, false)
        restartLoop()
    }

    private fun restartLoop() {
        removeCallbacks(turn)
        // Pages turn only while a lifecycle passed to registerLifecycleObserver is resumed, so
        // without one this banner never turns; the library's banner starts its own autoplay loop
        // once it is created, whether or not a lifecycle is registered.
        if (resumed && data.size > 1) postDelayed(turn, INTERVAL)
    }

    override fun onResume(owner: LifecycleOwner) {
        resumed = true
        restartLoop()
    }

    override fun onPause(owner: LifecycleOwner) {
        resumed = false
        removeCallbacks(turn)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
    }

    private companion object {
        const val INTERVAL = 3000L
    }
}
