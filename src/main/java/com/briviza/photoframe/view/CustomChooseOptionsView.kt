/*
 * Shows a two-tab picker of saved camera parameter sets and border parameter sets for one frame
 * alias, and reports the user's choice through a single callback. On construction it inflates the
 * layout, wires the list clicks, builds the tab indicator and posts a first load. loadData fetches
 * every set for the alias, splits them into cameraList and borderList, and showTab points the
 * shared RecyclerView at the matching adapter and toggles the empty layout. Deletes go through a
 * confirmation popup, then a server request, and only on success remove the row locally.
 */
package com.briviza.photoframe.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.XPopup
import com.rxjava.rxlife.lifeOnMain
import com.briviza.photoframe.R
import com.briviza.photoframe.activity.ParamsAddActivity
import com.briviza.photoframe.adapter.BorderParamsListAdapter
import com.briviza.photoframe.adapter.ParamsListAdapter
import com.briviza.photoframe.base.HttpSdx
import com.briviza.photoframe.base.ParamsString
import com.briviza.photoframe.bean.BorderParamsBean
import com.briviza.photoframe.bean.CustomParamsBean
import com.briviza.photoframe.bean.EditTemplateThemeBean
import com.briviza.photoframe.bean.TemplateOptionsBean
import com.briviza.photoframe.dp
import com.briviza.photoframe.dpToPx
import com.briviza.photoframe.openAct
import com.briviza.photoframe.toast
import com.briviza.photoframe.toastError
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import rxhttp.RxHttp

/**
 * 选择相机参数或边框参数列表的视图
 * 一个indicator，一个list
 * @param frameAlias 模板标识
 */
class CustomChooseOptionsView(context: Context, private val frameAlias: String) :
    FrameLayout(context) {
    /**
     * Events sent to the callback: Close asks the host to dismiss, ADD asks it to start a new
     * border set, and the two Select cases carry the picked item.
     */
    sealed class ChooseOptionsResult {
        data object Close : ChooseOptionsResult()
        data object ADD : ChooseOptionsResult()
        data class SelectCamera(val params: CustomParamsBean) : ChooseOptionsResult()
        data class SelectBorder(val theme: EditTemplateThemeBean) : ChooseOptionsResult()
    }

    private val tabTitles: List<String> = listOf("相机参数(全局)", "边框参数(本边框)")
    /**
     * Remembers the visible tab so that a reload re-shows the same tab; 0 is the camera tab and 1
     * the border tab.
     */
    private var tabIndex: Int = 0

    // indicator init
    private var indicatorInited = false
    /**
     * Moves the indicator's selected position by hand, since no ViewPager drives these tabs.
     */
    private val helper = FragmentContainerHelper()

    private val cameraAdapter = ParamsListAdapter()
    private val borderAdapter = BorderParamsListAdapter()
    /**
     * Backing lists handed to the adapters; each load clears and refills them in place.
     */
    private val cameraList = ArrayList<CustomParamsBean>()
    private val borderList = ArrayList<BorderParamsBean>()

    private var indicatorView: MagicIndicator? = null
    private var recyclerView: RecyclerView? = null
    private var emptyOptionsLayout: View? = null

    /**
     * Stays null until setChooseOptionsCallback is called, so any event before that is dropped.
     */
    private var callback: ((ChooseOptionsResult) -> Unit)? = null

    fun setChooseOptionsCallback(callback: (ChooseOptionsResult) -> Unit) {
        this.callback = callback
    }

    /**
     * Fetches again from the server, keeping the current tab.
     */
    fun reload() {
        loadData()
    }


    init {
        val contentView =
            LayoutInflater.from(context).inflate(R.layout.custom_choose_options_layout, this, true)
        indicatorView = contentView.findViewById(R.id.choose_options_indicator)
        recyclerView = contentView.findViewById(R.id.choose_options_rv)

        contentView.findViewById<ImageView>(R.id.choose_options_close_iv).setOnClickListener {
            callback?.invoke(ChooseOptionsResult.Close)
        }
        emptyOptionsLayout = contentView.findViewById(R.id.choose_empty_layout)
        contentView.findViewById<View>(R.id.options_add_tv).setOnClickListener {
            // The add button acts per tab: camera sets are made in a separate activity, so the
            // picker opens it and asks to close, while border sets are left to the host through
            // ADD.
            if (tabIndex == TAB_CAMERA) {
                // 直接起新窗口，编辑相机参数
                context.openAct(ParamsAddActivity::class.java)
                callback?.invoke(ChooseOptionsResult.Close)
            } else {
                callback?.invoke(ChooseOptionsResult.ADD)
            }
        }

        recyclerView?.layoutManager = LinearLayoutManager(context)
        cameraAdapter.setOnItemClickListener { _, _, i ->
            val cameraParams = cameraList.getOrNull(i) ?: return@setOnItemClickListener
            callback?.invoke(ChooseOptionsResult.SelectCamera(cameraParams))
        }
        cameraAdapter.addOnItemChildClickListener(
            R.id.item_delete_iv
        ) { _, _, i ->
            val bean = cameraList.getOrNull(i) ?: return@addOnItemChildClickListener
            // Both delete paths ask first; the id and the position are captured now and used once
            // the server confirms.
            confirmDelete(bean.title) {
                deleteCameraParams(bean.id, i)
            }
        }
        borderAdapter.setOnItemClickListener { _, _, i ->
            val config = borderList.getOrNull(i)?.config ?: return@setOnItemClickListener
            callback?.invoke(ChooseOptionsResult.SelectBorder(config))
        }
        borderAdapter.addOnItemChildClickListener(
            R.id.item_delete_iv
        ) { _, _, i ->
            val bean = borderList.getOrNull(i) ?: return@addOnItemChildClickListener
            confirmDelete(bean.title) {
                deleteBorderParams(bean.id, i)
            }
        }

        // The indicator exists before any data arrives; the list stays empty until the posted load
        // returns.
        initIndicators()

        // update data
        recyclerView?.post {
            // Posting delays the request until the view has been attached and laid out, which the
            // lifeOnMain binding in loadData ties to.
            loadData()
        }
    }

    private fun initIndicators() {
        // Guards against building a second navigator if this is ever called again.
        if (indicatorInited) return
        indicatorInited = true
        val commonNavigator = CommonNavigator(context)
        // Non-adjust mode keeps each title at its own width instead of sharing the bar's width
        // evenly.
        commonNavigator.isAdjustMode = false

        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getTitleView(ctx: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = ScaleTransitionPagerTitleView(ctx)
                simplePagerTitleView.text = tabTitles[index]
                simplePagerTitleView.textSize = 14f
                simplePagerTitleView.setPadding(4.dp, 0, 12.dp, 0)
                simplePagerTitleView.normalColor = ContextCompat.getColor(ctx, R.color.gray_b)
                simplePagerTitleView.selectedColor = ContextCompat.getColor(ctx, R.color.white)
                simplePagerTitleView.setOnClickListener {
                    // The indicator line moves first, then showTab swaps the list and the empty
                    // state to match.
                    helper.handlePageSelected(index)
                    showTab(index)
                }
                return simplePagerTitleView
            }

            override fun getCount(): Int {
                return tabTitles.size
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.roundRadius = context.dpToPx(4).toFloat()
                indicator.lineHeight = context.dpToPx(3).toFloat()
                indicator.lineWidth = context.dpToPx(20).toFloat()
                indicator.setColors(ContextCompat.getColor(context, R.color.colorForgiven))
                indicator.yOffset = context.dpToPx(2).toFloat()
                // Exact mode draws the line at the fixed 20dp width, whatever the title's width.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                return indicator
            }
        }
        indicatorView?.navigator = commonNavigator

        helper.attachMagicIndicator(indicatorView)
    }

    private fun loadData() {
        // The alias picks which frame's border sets come back, while the camera sets shown on the
        // first tab are not tied to the frame.
        val params = ParamsString("app/editorCustomParam/list").add("alias", frameAlias)
        RxHttp.postJson(params.url)
            .addAll(params.param)
            .toObservableResponseList(TemplateOptionsBean::class.java)
            .lifeOnMain(this)
            .subscribe(
                { beans ->
                    cameraList.clear()
                    borderList.clear()
                    // Each response item may hold both kinds; they are merged in order. Two items
                    // with 2 and 1 camera sets give a cameraList of 3.
                    beans.forEach {
                        if (!it.cameraList.isNullOrEmpty()) {
                            cameraList.addAll(it.cameraList!!)
                        }
                        if (!it.borderList.isNullOrEmpty()) {
                            borderList.addAll(it.borderList!!)
                        }
                    }
                    // Re-applies the current tab so the adapter gets the refilled list and the
                    // empty layout reflects the new counts.
                    showTab(tabIndex)
                },
                {
                    // On failure the lists keep what they held before and only a toast is shown.
                    context.toastError("加载失败", it)
                }
            )
    }

    /**
     * Index 0 selects the camera list and any other value selects the border list. The adapter is
     * swapped each time because both tabs share one RecyclerView.
     */
    private fun showTab(index: Int) {
        tabIndex = index
        if (index == 0) {
            recyclerView?.adapter = cameraAdapter
            cameraAdapter.submitList(cameraList)
            if (cameraList.isEmpty()) {
                emptyOptionsLayout?.visibility = View.VISIBLE
            } else {
                emptyOptionsLayout?.visibility = View.GONE
            }
        } else {
            recyclerView?.adapter = borderAdapter
            borderAdapter.submitList(borderList)
            if (borderList.isEmpty()) {
                emptyOptionsLayout?.visibility = View.VISIBLE
            } else {
                emptyOptionsLayout?.visibility = View.GONE
            }
        }

    }

    /**
     * A null title shows as an empty string in the message. onConfirm runs only when the popup
     * reports ok, so a cancel does nothing.
     */
    private fun confirmDelete(title: String?, onConfirm: () -> Unit) {
        XPopup.Builder(context)
            .asCustom(
                CustomConfirmPop(
                    context,
                    "",
                    context.getString(R.string.confirm_delete_params_model, title ?: ""),
                ) { ok ->
                    if (ok) {
                        onConfirm()
                    }
                }
            )
            .show()
    }

    private fun deleteCameraParams(id: String?, position: Int) {
        // A blank id is rejected locally and no request is sent.
        if (id.isNullOrBlank()) {
            context.toast(context.getString(R.string.id_empty_error))
            return
        }
        val params = ParamsString("app/editorCustomCameraParam/del")
            .add("id", id)
        // The first lambda runs on success and the second on failure; nothing in the list changes
        // on failure.
        HttpSdx.postString(
            this,
            params,
            {
                context.toast(context.getString(R.string.delete_success))
                // The position was captured at click time. It is removed only if still in range.
                // The adapter holds cameraList itself (submitList keeps the list), so removing
                // through the adapter removes it from the list once and keeps the indices aligned.
                if (position in cameraList.indices) {
                    cameraAdapter.removeAt(position)
                }
                // Deletion can only shrink the list, so the empty layout is only ever shown here,
                // never hidden.
                if (cameraList.isEmpty()) {
                    emptyOptionsLayout?.visibility = View.VISIBLE
                }
            },
            {
                context.toastError(context.getString(R.string.delete_fail), it)
            }
        )
    }

    private fun deleteBorderParams(id: String?, position: Int) {
        // Same local rejection of a blank id as the camera delete.
        if (id.isNullOrBlank()) {
            context.toast(context.getString(R.string.id_empty_error))
            return
        }
        val params = ParamsString("app/editorCustomBorderParam/del")
            .add("id", id)
        HttpSdx.postString(
            this,
            params,
            {
                context.toast(context.getString(R.string.delete_success))
                // Same bounds check as the camera delete: the adapter holds borderList, so one
                // removal through it keeps both aligned.
                if (position in borderList.indices) {
                    borderAdapter.removeAt(position)
                }
                // As with camera sets, the empty layout is only shown after a border delete, never
                // hidden.
                if (borderList.isEmpty()) {
                    emptyOptionsLayout?.visibility = View.VISIBLE
                }
            },
            {
                context.toastError(context.getString(R.string.delete_fail), it)
            }
        )
    }

    /**
     * Tab indices matching positions in tabTitles; the add button compares tabIndex with
     * TAB_CAMERA.
     */
    companion object {
        const val TAB_CAMERA = 0
        const val TAB_BORDER = 1
    }
}
