/*
 * Shows a strip of category tabs above a pager of per-category pages, filling both from a cached
 * category list first and then from the server. loadCategoryList passes each list to
 * applyCategoryList. On the first call, initIndicators builds the navigator and pager. After that,
 * only both adapters are refreshed, and syncViewPagerPosition restores the selected tab by its
 * type id. Selecting a page updates the indicator and scrolls that page's list to top. Swiping
 * starts disabled and is toggled through enablePageScroll, while list scrolling slides the tab
 * strip up by a capped amount.
 */
package com.briviza.photoframe.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.rxjava.rxlife.lifeOnMain
import com.briviza.photoframe.adapter.FrameFragmentAdapter
import com.briviza.photoframe.adapter.HomeCategoryNavigatorAdapter
import com.briviza.photoframe.base.BaseFragment
import com.briviza.photoframe.base.ParamsString
import com.briviza.photoframe.bean.CategoryBean
import com.briviza.photoframe.databinding.FragmentMainFrameBinding
import com.briviza.photoframe.dp
import com.briviza.photoframe.impl.PageScrollInterface
import com.briviza.photoframe.isEmptyOrElse
import com.briviza.photoframe.toast
import com.briviza.photoframe.util.Preferences
import com.briviza.photoframe.util.ProgressDialog
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import rxhttp.RxHttp
import kotlin.math.min

class MainFrameFragment : BaseFragment<FragmentMainFrameBinding>(), PageScrollInterface,
    HomeListScrollListener {

    private val progressDialog: ProgressDialog by lazy { ProgressDialog(requireActivity()) }

    private val categoryList = arrayListOf<CategoryBean>()
    /**
     * Set just before the request starts and reset in both of its callbacks, so only one request
     * runs at a time.
     */
    private var isFetchingCategories = false
    /**
     * Makes initIndicators run once; later lists only refresh the existing adapters.
     */
    private var indicatorsInitialized = false
    private var fragmentAdapter: FrameFragmentAdapter? = null
    private var commonNavigator: CommonNavigator? = null
    private val categoryNavigatorAdapter = HomeCategoryNavigatorAdapter()
    /**
     * Upper limit on how far the tab strip moves up while a page list scrolls.
     */
    private val maxTabScrollPx by lazy { 60.dp }

    companion object {
        @JvmStatic
        fun newInstance(): MainFrameFragment {
            return MainFrameFragment()
        }
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMainFrameBinding {
        return FragmentMainFrameBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadCategoryList()
    }

    /**
     * Lets pages allow or block swiping; calls made before the binding exists are ignored.
     */
    override fun enablePageScroll(enable: Boolean) {
        if (isBindingInitialized) {
            binding.mainViewPager.isUserInputEnabled = enable
        }
    }

    override fun onListScroll(scrollY: Int) {
        if (isBindingInitialized) {
            // Once scrollY passes the cap, the strip stays at minus the cap; scrollY 0 puts it
            // back at 0.
            val dy = scrollY.coerceAtMost(maxTabScrollPx)
            binding.mainIndicator.translationY = -dy.toFloat()
        }
    }

    private fun loadCategoryList() {
        val act = activity ?: return

        val cachedList = Preferences.getCacheHomeTypeList(act)
        val hasCache = cachedList.isNotEmpty()

        // Cached tabs appear at once, and the progress dialog shows only when there is nothing to
        // display.
        if (hasCache) {
            applyCategoryList(cachedList, fromCache = true)
        } else {
            progressDialog.show()
        }

        // A cached list is still applied while a fetch is in flight, but no second request is
        // sent.
        if (isFetchingCategories) return
        isFetchingCategories = true

        val params = ParamsString("app/mediaBorderTemplate/typeList")
        RxHttp.postJson(params.url)
            .addAll(params.param)
            .toObservableResponseList(CategoryBean::class.java)
            .lifeOnMain(act)
            .subscribe(
                { list: List<CategoryBean> ->
                    if (!isAdded) return@subscribe
                    isFetchingCategories = false
                    progressDialog.dismiss()
                    // An empty reply shows the empty view only when nothing is on screen;
                    // otherwise the cached tabs stay and a toast is shown.
                    if (list.isEmpty()) {
                        if (!hasCache) {
                            binding.mainEmptyView.showEmptyView("服务器返回数据为空！")
                        } else {
                            toast("服务器返回数据为空！")
                        }
                        return@subscribe
                    }
                    // Stores the fresh list so the next load can show it without waiting.
                    Preferences.setCacheHomeTypeList(act, list)
                    applyCategoryList(list, fromCache = false)
                },
                { err: Throwable ->
                    if (!isAdded) return@subscribe
                    isFetchingCategories = false
                    progressDialog.dismiss()
                    // With no cache, the list is cleared, so later syncViewPagerPosition calls
                    // return early.
                    if (!hasCache) {
                        binding.mainEmptyView.showEmptyView(err.message.isEmptyOrElse("服务器返回出错，请检查网络后重试！"))
                        categoryList.clear()
                    } else {
                        toast(err.message.isEmptyOrElse("服务器返回出错，请检查网络后重试！"))
                    }
                },
            )
    }

    private fun applyCategoryList(list: List<CategoryBean>, fromCache: Boolean) {
        binding.mainEmptyView.dismiss()
        // Read before the list is replaced, so the tab the user was on can be found again by id
        // even if its index changed.
        val selectedTypeId = currentCategoryTypeId()
        categoryList.clear()
        categoryList.addAll(list)
        if (!indicatorsInitialized) {
            // The first list selects the default tab, whether it came from the cache or the
            // server.
            initIndicators(preferDefaultTab = true)
            indicatorsInitialized = true
            return
        }
        categoryNavigatorAdapter.setList(categoryList)
        fragmentAdapter?.submitList(categoryList)
        // A network refresh keeps the current index when the old id is gone; a cached list falls
        // back to the default tab.
        syncViewPagerPosition(selectedTypeId, preferDefaultTab = fromCache)
    }

    private fun initIndicators(preferDefaultTab: Boolean) {
        val commonNavigator = CommonNavigator(requireActivity())
        commonNavigator.isAdjustMode = false
        // Tapping the tab that is already selected scrolls its list to top instead of reselecting
        // it.
        categoryNavigatorAdapter.setOnItemClickListener { position ->
            if (binding.mainViewPager.currentItem == position) {
                scrollPageListToTop(position)
            } else {
                binding.mainViewPager.setCurrentItem(position)
            }
        }
        commonNavigator.adapter = categoryNavigatorAdapter
        categoryNavigatorAdapter.setList(categoryList)
        binding.mainIndicator.navigator = commonNavigator
        this.commonNavigator = commonNavigator

        fragmentAdapter = FrameFragmentAdapter(this).also {
            binding.mainViewPager.adapter = it
        }
        fragmentAdapter?.submitList(categoryList)
        // Keeps up to 7 neighbouring pages alive: 3 categories give 3, and an empty list gives 1,
        // because ViewPager2 rejects 0.
        binding.mainViewPager.offscreenPageLimit = min(7, categoryList.size.coerceAtLeast(1))
        // Swiping stays off until a page calls enablePageScroll(true).
        binding.mainViewPager.isUserInputEnabled = false
        binding.mainViewPager.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    binding.mainIndicator.onPageSelected(position)
                    // Each newly selected page starts at the top, with the tab strip reset.
                    scrollPageListToTop(position)
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    binding.mainIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }

                override fun onPageScrollStateChanged(state: Int) {
                    binding.mainIndicator.onPageScrollStateChanged(state)
                }
            },
        )
        syncViewPagerPosition(selectedTypeId = null, preferDefaultTab = preferDefaultTab)
    }

    private fun defaultCategoryIndex(): Int {
        // Index of the first entry marked isDefault, or 0 when none is marked.
        return categoryList.indexOfFirst { it.isDefault }.coerceAtLeast(0)
    }

    private fun currentCategoryTypeId(): String? {
        // Null when the list is empty or the current item is past its end.
        return categoryList.getOrNull(binding.mainViewPager.currentItem)?.requestTypeId()
    }

    private fun syncViewPagerPosition(selectedTypeId: String?, preferDefaultTab: Boolean) {
        if (categoryList.isEmpty()) return
        // If the id is found at index 4, the target is 4. If it is missing, the target is the
        // default tab when preferred, else the current item. Without an id, the same choice
        // applies. The final clamp turns current item 4 in a list shrunk to 3 into 2.
        val targetIndex = when {
            !selectedTypeId.isNullOrBlank() ->
                categoryList.indexOfFirst { it.requestTypeId() == selectedTypeId }
                    .takeIf { it >= 0 }
                    ?: if (preferDefaultTab) defaultCategoryIndex() else binding.mainViewPager.currentItem
            preferDefaultTab -> defaultCategoryIndex()
            else -> binding.mainViewPager.currentItem.coerceIn(0, categoryList.lastIndex)
        }.coerceIn(0, categoryList.lastIndex)
        if (binding.mainViewPager.currentItem != targetIndex) {
            binding.mainViewPager.setCurrentItem(targetIndex, false)
        }
        // Called even when the pager does not move, since then no page callback fires to highlight
        // the tab.
        binding.mainIndicator.onPageSelected(targetIndex)
    }

    private fun scrollPageListToTop(position: Int) {
        val adapter = fragmentAdapter ?: return
        val itemId = adapter.getItemId(position)
        // Pages of a FragmentStateAdapter are tagged "f" + item id
        val tag = "f$itemId"
        // Pages that are not created yet, or that are not HomeListScrollController, are skipped.
        val page = childFragmentManager.findFragmentByTag(tag) as? HomeListScrollController
        page?.scrollListToTop()
        if (isBindingInitialized) {
            // Brings the tab strip fully back into view along with the list.
            binding.mainIndicator.translationY = 0f
        }
    }
}
