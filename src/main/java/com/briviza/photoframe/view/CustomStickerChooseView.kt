/*
 * Shows sticker categories as a row of tabs above a horizontal list of the selected category's
 * stickers, and reports a tapped sticker through one callback. On attach, while nothing is loaded,
 * the frame alias is posted to the server. The reply, or null on error, goes to setListData, which
 * fills logoDataList, shows either the content or the empty text, and builds the tabs. A tab tap
 * moves the indicator through the FragmentContainerHelper, stores the new typeIndex and swaps the
 * list to that category. setFrameAlias must be called before attaching, because the alias is read
 * when the request is built.
 */
package com.briviza.photoframe.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rxjava.rxlife.lifeOnMain
import com.briviza.photoframe.R
import com.briviza.photoframe.adapter.DealStickerListAdapter
import com.briviza.photoframe.base.HttpSdx
import com.briviza.photoframe.base.ParamsString
import com.briviza.photoframe.bean.DeviceIconBean
import com.briviza.photoframe.bean.DeviceListBean
import com.briviza.photoframe.dpToPx
import com.briviza.photoframe.dp
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * 自定义贴纸选择组件
 */
class CustomStickerChooseView : FrameLayout {

    /**
     * Changed only by tab taps, and it selects which entry of logoDataList feeds the adapter.
     */
    private var typeIndex = 0 //当前选中分类下标
    private var indicatorView: MagicIndicator? = null
    private var emptyTv: TextView? = null
    private var iconRv: RecyclerView? = null
    private val adapterLogo = DealStickerListAdapter()//logo数据适配器
    private val logoDataList =
        arrayListOf<DeviceListBean>() //logo数据集合 -> 当前有哪些分类以及每个分类下面的贴纸数据
    /**
     * Drives the tab indicator's selection directly, since no pager is attached to it.
     */
    private val helper: FragmentContainerHelper = FragmentContainerHelper()
    private var callback: ((DeviceIconBean) -> Unit)? = null //选中贴纸回调

    private var frameAlias = ""

    fun setFrameAlias(alias: String) {
        frameAlias = alias
    }


    /**
     * 设置选中贴纸回调
     */
    fun setStickerChooseCallback(callback: ((DeviceIconBean) -> Unit)) {
        this.callback = callback
    }

    /**
     * All three constructors do the same setup, so keep them in step when editing.
     */
    constructor(context: Context) : super(context) {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.custom_device_choose_layout, this, true)

        indicatorView = view.findViewById(R.id.custom_type_indicator)
        emptyTv = view.findViewById(R.id.custom_empty_tv)
        iconRv = view.findViewById(R.id.custom_icon_rv)
        iconRv?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        iconRv?.adapter = this.adapterLogo
        adapterLogo.setOnItemClickListener { _, _, position ->
            val bean = adapterLogo.getItem(position)
            // A null item at the tapped position is ignored.
            if (null != bean) {
                callback?.invoke(bean)
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.custom_device_choose_layout, this, true)

        indicatorView = view.findViewById(R.id.custom_type_indicator)
        emptyTv = view.findViewById(R.id.custom_empty_tv)
        iconRv = view.findViewById(R.id.custom_icon_rv)
        iconRv?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        iconRv?.adapter = this.adapterLogo
        adapterLogo.setOnItemClickListener { _, _, position ->
            val bean = adapterLogo.getItem(position)
            if (null != bean) {
                callback?.invoke(bean)
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.custom_device_choose_layout, this, true)

        indicatorView = view.findViewById(R.id.custom_type_indicator)
        emptyTv = view.findViewById(R.id.custom_empty_tv)
        iconRv = view.findViewById(R.id.custom_icon_rv)
        iconRv?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        iconRv?.adapter = this.adapterLogo
        adapterLogo.setOnItemClickListener { _, _, position ->
            val bean = adapterLogo.getItem(position)
            if (null != bean) {
                callback?.invoke(bean)
            }
        }
    }


    /**
     * 第一次添加到activity的时候，网络请求数据
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Data is fetched only while the list is empty. Re-attaching after a failed or empty reply
        // therefore retries, while re-attaching after a good reply keeps the loaded tabs.
        if (logoDataList.isEmpty()) {
            getLogoListData()
        }
    }

    /**
     * 获取logo列表
     */
    private fun getLogoListData() {
        val params = ParamsString("app/editorIllust/list").add("alias", frameAlias)
        // lifeOnMain delivers results on the main thread and ties the subscription to this view,
        // so setListData can touch views directly.
        HttpSdx.postJson(params).toObservableResponseList<DeviceListBean>(
            DeviceListBean::class.java
        ).lifeOnMain(this).subscribe(
            { list -> setListData(list) }
        ) { setListData(null) }
    }

    //设置列表数据
    private fun setListData(list: List<DeviceListBean>?) {
        // Cleared first so that a repeated load replaces the old categories rather than appending
        // to them.
        logoDataList.clear()
        // A failed request also lands here with null, so errors and empty replies both show the
        // empty text.
        if (list.isNullOrEmpty()) {
            indicatorView?.visibility = GONE
            iconRv?.visibility = GONE
            emptyTv?.visibility = VISIBLE
        } else {
            indicatorView?.visibility = VISIBLE
            iconRv?.visibility = VISIBLE
            emptyTv?.visibility = GONE
            logoDataList.addAll(list)
            // getOrNull guards against a typeIndex beyond the new list, in which case the adapter
            // receives null.
            val data = logoDataList.getOrNull(typeIndex)
            adapterLogo.submitList(data?.iconList)
            // Tabs are built only when the first category is selected.
            if (typeIndex == 0) {
                initIndicators()
            }
        }
    }


    private fun initIndicators() {
        val commonNavigator = CommonNavigator(context)
        // With adjust mode off, tabs take their own width and scroll instead of being squeezed to
        // fill the row.
        commonNavigator.isAdjustMode = false
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return logoDataList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView? {
                // Out-of-range indexes get no title view.
                if (index < 0 || index > count - 1) return null
                return ScaleTransitionPagerTitleView(context).apply {
                    text = logoDataList[index].title
                    textSize = 14f
                    setPadding(12.dp, 0, 12.dp, 0)
                    normalColor = ContextCompat.getColor(context, R.color.gray_b)
                    selectedColor = ContextCompat.getColor(context, R.color.white)
                    setOnClickListener {
                        // Moves the indicator in the same tap that switches typeIndex and the
                        // list, so the highlighted tab and the shown stickers stay together.
                        helper.handlePageSelected(index)
                        typeIndex = index
                        //当前分类中的数据集合
                        adapterLogo.submitList(logoDataList.getOrNull(typeIndex)?.iconList)
                    }
                }

            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.run {
                    roundRadius = context.dpToPx(4).toFloat()
                    lineHeight = context.dpToPx(4).toFloat()
                    lineWidth = context.dpToPx(16).toFloat()
                    setColors(ContextCompat.getColor(context, R.color.colorForgiven))
                    yOffset = context.dpToPx(0).toFloat()
                    // MODE_EXACTLY draws the line at the fixed 16dp lineWidth rather than at the
                    // title's width.
                    mode = LinePagerIndicator.MODE_EXACTLY
                }
                return indicator
            }
        }
        indicatorView?.navigator = commonNavigator
        // Attached after the navigator is set, so the helper drives this indicator's selection.
        helper.attachMagicIndicator(indicatorView)
    }


}
