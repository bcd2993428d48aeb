/*
 * Shows scan-page frame categories as swipeable tabs. On create it requests the category list
 * once, and it builds the title strip and the ViewPager2 pages only when the server returns
 * entries. The navigator adapter and the pager adapter both read categoryList, so the list must be
 * filled before initIndicators runs. The page-change callback forwards each scroll event to the
 * indicator to keep the two in step. A back press opens a two-second quit window through a shared
 * Timer, which onDestroy cancels.
 */
package com.briviza.photoframe.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.briviza.photoframe.R
import com.briviza.photoframe.base.BindActivity
import com.briviza.photoframe.base.HttpSdx
import com.briviza.photoframe.base.ParamsString
import com.briviza.photoframe.bean.CategoryBean
import com.briviza.photoframe.databinding.ActivityScanBinding
import com.briviza.photoframe.fragment.FrameListFragment
import com.briviza.photoframe.fragment.PAGE_SCAN
import com.briviza.photoframe.impl.PageScrollInterface
import com.briviza.photoframe.util.CommonHttpUtil
import com.briviza.photoframe.view.ScaleTransitionPagerTitleView
import com.briviza.photoframe.dpToPx
import com.briviza.photoframe.dp
import com.briviza.photoframe.toast
import java.util.Timer
import java.util.TimerTask
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import rxhttp.RxHttp

class ScanActivity : BindActivity<ActivityScanBinding>(), PageScrollInterface {

    /**
     * Set by the first back press and cleared by the timer task two seconds later; a second press
     * while it is true finishes the activity.
     */
    var isQuit = false
    /**
     * Shared by every back press; its background thread runs the reset task.
     */
    private val timer = Timer()
    /**
     * Backing data for both the tab titles and the pager pages; entry i is tab i and page i.
     */
    val categoryList = ArrayList<CategoryBean>()

    override fun getViewBinding(): ActivityScanBinding {
        return ActivityScanBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered enabled with this activity as owner, so it replaces the default back
        // behaviour while the activity lives.
        onBackPressedDispatcher.addCallback(
            this,
            true
        ) {
            if (!isQuit) {
                isQuit = true
                toast(getString(R.string.exit_app_tip))
                val task: TimerTask = object : TimerTask() {
                    override fun run() {
                        isQuit = false
                    }
                }
                // Example: a press at 0s shows the tip and a press at 1.5s finishes, but a press
                // at 2.5s finds isQuit reset and shows the tip again.
                timer.schedule(task, 2000)
            } else {
                finish()
            }
        }
        getCategoryList()
    }

    private fun getCategoryList() {

        // Both the success and error branches dismiss this dialog.
        getProgressDialog().show()
        HttpSdx.request(this) {
            RxHttp.postJson("app/mediaBorderTemplate/typeList")
                .addAll(ParamsString("app/mediaBorderTemplate/typeList").getParam())
                .toObservableResponseList(
                    CategoryBean::class.java
                )
        }.subscribe({ data ->
                getProgressDialog().dismiss()
                // An empty reply leaves the pager and indicator without adapters, so no tabs
                // appear.
                if (data.isEmpty()) {
                    categoryList.clear()
                    return@subscribe
                }
                // Appends rather than replaces; the request runs once from onCreate, so the list
                // starts empty.
                categoryList.addAll(data)
                // The adapters are built only after the list is filled, since their counts are
                // read from it.
                initIndicators()
            }, {
                getProgressDialog().dismiss()
                categoryList.clear()
            })
    }

    private fun initIndicators() {
        val commonNavi = CommonNavigator(this)
        // With adjust mode off, tabs keep their own widths instead of dividing the strip evenly.
        commonNavi.isAdjustMode = false
        val naviAdapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return categoryList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView? {
                // Indices outside 0..size-1 get no title view.
                if (index < 0 || index > count - 1) {
                    return null
                }
                return ScaleTransitionPagerTitleView(this@ScanActivity).apply {
                    text = categoryList[index].title
                    textSize = 14f
                    setPadding(18.dp, 0, 18.dp, 0)
                    normalColor = ContextCompat.getColor(context, R.color.gray_b)
                    selectedColor = ContextCompat.getColor(context, R.color.black)
                    setOnClickListener {
                        // A tap selects the page, and the indicator follows through the
                        // page-change callback below.
                        binding.mainViewPager.currentItem = index
                    }
                }
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context).apply {
                    roundRadius = this@ScanActivity.dpToPx(16).toFloat()
                    // A 30dp line height with a 16dp corner radius draws a rounded pill behind the
                    // title rather than a thin underline, shifted by a 4dp yOffset.
                    lineHeight = this@ScanActivity.dpToPx(30).toFloat()
                    setColors(ContextCompat.getColor(this@ScanActivity, R.color.yellow2))
                    yOffset = this@ScanActivity.dpToPx(4).toFloat()
                    mode = LinePagerIndicator.MODE_NORMAL
                }
                return indicator
            }
        }
        commonNavi.adapter = naviAdapter
        binding.mainIndicator.navigator = commonNavi
        binding.mainViewPager.adapter = object : FragmentStateAdapter(this@ScanActivity) {
            override fun getItemCount(): Int = categoryList.size

            override fun createFragment(position: Int): Fragment {
                // A missing id becomes an empty string, so the fragment is still created.
                val id = categoryList[position].id ?: ""
                return FrameListFragment.newInstance(id, PAGE_SCAN)
            }
        }
        // Keeps up to seven pages on each side of the current one alive, so swiping among nearby
        // categories does not recreate their fragments.
        binding.mainViewPager.offscreenPageLimit = 7
        binding.mainViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // mainIndicator has no pager of its own, so without these forwards its highlight
                // would not move on swipe.
                binding.mainIndicator.onPageScrolled(
                    position,
                    positionOffset,
                    positionOffsetPixels
                )
            }

            override fun onPageSelected(position: Int) {
                commonNavi.adapter = naviAdapter
                binding.mainIndicator.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                binding.mainIndicator.onPageScrollStateChanged(state)
            }

        })
    }

    override fun enablePageScroll(enable: Boolean) {
        // Turning user input off stops swiping, while taps on titles still change pages because
        // they set currentItem directly.
        binding.mainViewPager.isUserInputEnabled = enable
    }

    override fun onDestroy() {
        // Cancelled before super, so a pending quit-reset task does not run after the activity is
        // gone.
        timer.cancel()
        super.onDestroy()
    }

    /**
     * The login popup shown from this page returns the Huawei sign-in here, as on the other pages
     * that host it; without this the progress dialog it shows would stay up.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with any other request code are left to super.
        if (requestCode == getRequestCode()) CommonHttpUtil.loginByHuaweiResult(this, data)
    }
}
