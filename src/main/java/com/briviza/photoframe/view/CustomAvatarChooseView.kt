/*
 * Shows a tabbed, horizontally scrolling strip of avatar icons fetched for the current frame
 * alias. The user can pick an icon, add one from the gallery, or delete their own. Attaching to a
 * window calls getAvatarListData once, and its result goes through setListData. setListData fills
 * logoDataList, marks and prefixes the group with id "77777", and builds the tab indicator. An
 * upload runs pick photo → uploadIconToOss → uploadUserIcon → getAvatarListData, with the host's
 * progress dialog shown at the start and dismissed by the reload or by an error branch.
 * setFrameAlias must run before attach, because every request sends frameAlias.
 */
package com.briviza.photoframe.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.rxjava.rxlife.lifeOnMain
import com.briviza.photoframe.R
import com.briviza.photoframe.adapter.DealLogoListAdapter
import com.briviza.photoframe.base.BaseActivity
import com.briviza.photoframe.base.HttpSdx
import com.briviza.photoframe.base.ParamsString
import com.briviza.photoframe.bean.DeviceIconBean
import com.briviza.photoframe.bean.DeviceListBean
import com.briviza.photoframe.util.OssUtil
import com.briviza.photoframe.util.PickPhotoUtils
import com.briviza.photoframe.toast
import com.briviza.photoframe.toastError
import com.briviza.photoframe.dp
import com.briviza.photoframe.dpToPx
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import rxhttp.RxHttp

/**
 * The layout holds three parts: a tab indicator, a horizontal icon list, and an empty-state text.
 * Only one of the empty text or the indicator and list pair is visible at a time.
 */
class CustomAvatarChooseView : FrameLayout {

    /**
     * Holds only the icons of the selected tab, never all groups at once; a tab click or a reload
     * replaces its list with submitList.
     */
    private val adapterLogo = DealLogoListAdapter()
    /**
     * Holds one group per tab, in server order. It is cleared and refilled on each load, and
     * whether it is empty decides if onAttachedToWindow fetches again.
     */
    private val logoDataList = mutableListOf<DeviceListBean>()
    /**
     * This index of the selected tab survives reloads, so a reload shows the same tab again.
     * setListData rebuilds the indicator only while it is 0.
     */
    private var typeIndex = 0
    /**
     * There is no pager, so this helper alone moves the indicator's selection when a tab title is
     * clicked.
     */
    private val helper = FragmentContainerHelper()
    private var indicatorView: MagicIndicator? = null
    private var emptyTv: TextView? = null
    private var iconRv: RecyclerView? = null
    /**
     * Receives every tapped icon except the "add" cell, including the "hide" cell.
     */
    private var callback: ((DeviceIconBean) -> Unit)? = null
    /**
     * Set to 0 before each gallery upload started from this view.
     */
    internal var iconUploadType = 0
    /**
     * Sent as "alias" with the list, add and delete requests. It stays empty until setFrameAlias
     * is called.
     */
    private var frameAlias = ""

    /**
     * The other two constructors repeat this body line for line, so any change to the setup must
     * be made in all three.
     */
    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(
            R.layout.custom_device_choose_layout,
            this,
            true
        ).apply {
            indicatorView = findViewById(R.id.custom_type_indicator)
            emptyTv = findViewById(R.id.custom_empty_tv)
            iconRv = findViewById(R.id.custom_icon_rv)
            iconRv?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            iconRv?.adapter = adapterLogo
        }
        // The "add" cell opens the photo picker instead of reporting a choice; every other cell is
        // passed to callback.
        adapterLogo.setOnItemClickListener { adapter, view, position ->
            adapterLogo.getItem(position)?.let {
                if (it.type == "add") {
                    // The cast requires the view to sit directly in a BaseActivity; any other
                    // context throws ClassCastException here.
                    PickPhotoUtils.pickPhoto(context as BaseActivity, true, true,
                        object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(result: ArrayList<LocalMedia>?) {
                                // Only the first picked item is used. A null result or an empty
                                // path shows a toast and uploads nothing.
                                val filePath = PickPhotoUtils.getPickPhotoPath(result?.firstOrNull())
                                if(!filePath.isNullOrEmpty()){
                                    iconUploadType = 0
                                    uploadIconToOss(filePath)
                                }else{
                                    context.toast(context.getString(R.string.photo_path_empty_tip))
                                }
                            }

                            override fun onCancel() = Unit
                        }
                    )
                } else {
                    callback?.invoke(it)
                }
            }
        }
        adapterLogo.addOnItemChildClickListener(R.id.item_alert_iv) { adapter, view, position ->
            val iconBean = adapterLogo.getItem(position) ?: return@addOnItemChildClickListener
            if (iconBean.type == "local" || iconBean.type == "seal") {
                val pop = CustomConfirmPop(context, "删除头像", "确定要删除该头像？") {
                    if (it) {
                        val iconId = iconBean.id
                        // A blank id stops before the delete request and before the row is
                        // removed.
                        if(iconId.isNullOrBlank()){
                            context.toast("头像ID为空！")
                            return@CustomConfirmPop
                        }
                        // The row is removed at once, using the position captured when the icon
                        // was tapped; a failed delete reloads the list.
                        deleteLocalIcon(iconId)
                        adapterLogo.removeAt(position)
                    }
                }
                XPopup.Builder(context).asCustom(pop).show()
            } else {
                val pop = CustomTipPop(context, context.getString(R.string.copyright_statement_des),  context.getString(R.string.copyright_statement))
                XPopup.Builder(context).asCustom(pop).show()
            }
        }
    }

    /**
     * Used when the view is inflated from XML; it does the same setup as the one-argument
     * constructor.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(
            R.layout.custom_device_choose_layout,
            this,
            true
        ).apply {
            indicatorView = findViewById(R.id.custom_type_indicator)
            emptyTv = findViewById(R.id.custom_empty_tv)
            iconRv = findViewById(R.id.custom_icon_rv)
            iconRv?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            iconRv?.adapter = adapterLogo
        }
        adapterLogo.setOnItemClickListener { adapter, view, position ->
            adapterLogo.getItem(position)?.let {
                if (it.type == "add") {
                    PickPhotoUtils.pickPhoto(context as BaseActivity, true, true,
                        object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(result: ArrayList<LocalMedia>?) {
                                val filePath = PickPhotoUtils.getPickPhotoPath(result?.firstOrNull())
                                if(!filePath.isNullOrEmpty()){
                                    iconUploadType = 0
                                    uploadIconToOss(filePath)
                                }else{
                                    context.toast(context.getString(R.string.photo_path_empty_tip))
                                }
                            }

                            override fun onCancel() = Unit
                        }
                    )
                } else {
                    callback?.invoke(it)
                }
            }
        }
        adapterLogo.addOnItemChildClickListener(R.id.item_alert_iv) { adapter, view, position ->
            val iconBean = adapterLogo.getItem(position) ?: return@addOnItemChildClickListener
            if (iconBean.type == "local" || iconBean.type == "seal") {
                val pop = CustomConfirmPop(context, "删除头像", "确定要删除该头像？") {
                    if (it) {
                        val iconId = iconBean.id
                        if(iconId.isNullOrBlank()){
                            context.toast("头像ID为空！")
                            return@CustomConfirmPop
                        }
                        deleteLocalIcon(iconId)
                        adapterLogo.removeAt(position)
                    }
                }
                XPopup.Builder(context).asCustom(pop).show()
            } else {
                val pop = CustomTipPop(context, context.getString(R.string.copyright_statement_des),  context.getString(R.string.copyright_statement))
                XPopup.Builder(context).asCustom(pop).show()
            }
        }
    }

    /**
     * Used for XML inflation with a style attribute; it does the same setup as the one-argument
     * constructor.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        LayoutInflater.from(context).inflate(
            R.layout.custom_device_choose_layout,
            this,
            true
        ).apply {
            indicatorView = findViewById(R.id.custom_type_indicator)
            emptyTv = findViewById(R.id.custom_empty_tv)
            iconRv = findViewById(R.id.custom_icon_rv)
            iconRv?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            iconRv?.adapter = adapterLogo
        }
        adapterLogo.setOnItemClickListener { adapter, view, position ->
            adapterLogo.getItem(position)?.let {
                if (it.type == "add") {
                    PickPhotoUtils.pickPhoto(context as BaseActivity, true, true,
                        object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(result: ArrayList<LocalMedia>?) {
                                val filePath = PickPhotoUtils.getPickPhotoPath(result?.firstOrNull())
                                if(!filePath.isNullOrEmpty()){
                                    iconUploadType = 0
                                    uploadIconToOss(filePath)
                                }else{
                                    context.toast(context.getString(R.string.photo_path_empty_tip))
                                }
                            }

                            override fun onCancel() = Unit
                        }
                    )
                } else {
                    callback?.invoke(it)
                }
            }
        }
        adapterLogo.addOnItemChildClickListener(R.id.item_alert_iv) { adapter, view, position ->
            val iconBean = adapterLogo.getItem(position) ?: return@addOnItemChildClickListener
            if (iconBean.type == "local" || iconBean.type == "seal") {
                val pop = CustomConfirmPop(context, "删除头像", "确定要删除该头像？") {
                    if (it) {
                        val iconId = iconBean.id
                        if(iconId.isNullOrBlank()){
                            context.toast("头像ID为空！")
                            return@CustomConfirmPop
                        }
                        deleteLocalIcon(iconId)
                        adapterLogo.removeAt(position)
                    }
                }
                XPopup.Builder(context).asCustom(pop).show()
            } else {
                val pop = CustomTipPop(context, context.getString(R.string.copyright_statement_des),  context.getString(R.string.copyright_statement))
                XPopup.Builder(context).asCustom(pop).show()
            }
        }
    }

    fun setFrameAlias(alias : String) {
        frameAlias = alias
    }

    /**
     * The fetch runs only while logoDataList is empty. Re-attaching after a successful load does
     * not fetch again, but an empty or failed result leaves the list empty, so the next attach
     * retries.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (logoDataList.isNotEmpty()) return
        // 加载头像列表
        getAvatarListData()
    }

    /**
     * Posts the alias as JSON and parses a list of groups. lifeOnMain(this) delivers results on
     * the main thread and ties the subscription to this view. Both branches dismiss the progress
     * dialog opened by uploadIconToOss; the error branch passes null so the empty state is shown.
     */
    private fun getAvatarListData() {
        val params = ParamsString("app/editorUserAvatar/list").add("alias", frameAlias)
        RxHttp.postJson(params.url).addAll(params.param)
            .toObservableResponseList(DeviceListBean::class.java)
            .lifeOnMain(this)
            .subscribe({
                setListData(it)
                (context as? BaseActivity)?.progressDialog?.dismiss()
            },{
                setListData(null)
                (context as? BaseActivity)?.progressDialog?.dismiss()
            })
    }

    /**
     * The dialog shown here stays open through the upload and the add request, until
     * getAvatarListData or an error branch dismisses it.
     */
    internal fun uploadIconToOss(iconPath: String) {
        (context as? BaseActivity)?.progressDialog?.show()
        OssUtil.instance.uploadFile(
            context,
            iconPath,
            2
        ) { success, value ->
            if (success) {
                // On success, value is taken as the uploaded file's URL and registered with the
                // server.
                uploadUserIcon(value)
            } else {
                (context as? BaseActivity)?.runOnUiThread {
                    (context as? BaseActivity)?.progressDialog?.dismiss()
                    // On failure, value is shown as the message. The failure is wrapped in
                    // runOnUiThread because the upload callback is not assumed to arrive on the
                    // main thread.
                    context.toast(value)
                }
            }
        }
    }

    /**
     * A successful add reloads the whole list, which makes the new icon appear and closes the
     * dialog; a failure closes the dialog and shows an error toast.
     */
    private fun uploadUserIcon(iconUrl: String) {
        HttpSdx.postString(this, ParamsString("app/editorUserAvatar/add").add("resUrl", iconUrl).add("alias", frameAlias), {
            getAvatarListData()
        },{
            (context as? BaseActivity)?.progressDialog?.dismiss()
            context.toastError(context.getString(R.string.upload_icon_fail), it)
        })
    }

    /**
     * Blank ids are ignored; on error a toast is shown and the list is reloaded.
     */
    private fun deleteLocalIcon(itemId: String?) {
        // Repeats the caller's blank check, so a blank id never reaches the server.
        if(itemId.isNullOrBlank()) return

        // The success branch is empty because the caller has already removed the row.
        HttpSdx.postString(this,
            ParamsString("app/editorUserAvatar/del")
                .add("id", itemId)
                .add("alias", frameAlias), {
            }, {
                context.toastError("删除头像失败", it)
                getAvatarListData()
            }
        )
    }

    fun setAvatarChooseCallback(callback: (DeviceIconBean) -> Unit) {
        this.callback = callback
    }

    /**
     * A null or empty list clears logoDataList, hides the indicator and the icon list, and shows
     * the empty text.
     */
    private fun setListData(data: List<DeviceListBean>?) {
        logoDataList.clear()
        if (data.isNullOrEmpty()) {
            indicatorView?.visibility = View.GONE
            iconRv?.visibility = View.GONE
            emptyTv?.visibility = View.VISIBLE
            return
        }
        indicatorView?.visibility = View.VISIBLE
        iconRv?.visibility = View.VISIBLE
        emptyTv?.visibility = View.GONE

        // Given groups [A(id "1"), B(id "77777", icons [x, y])], x and y are marked "local" and
        // B's icons become [add, hide, x, y]. The two add(0) calls run in reverse so "add" ends up
        // first. If no group has that id, find returns null and nothing is marked or prefixed.
        data.find { it.id == "77777" }?.apply { iconList?.forEach { icon -> icon.type = "local" } }
            ?.iconList?.run {
                add(0, DeviceIconBean("hide"))
                add(0, DeviceIconBean("add"))
            }
        logoDataList.addAll(data)
        // With typeIndex 0 this submits A's icons. getOrNull means that an index past the end of a
        // shorter list submits null rather than throwing.
        adapterLogo.submitList(logoDataList.getOrNull(typeIndex)?.iconList)
        // When a reload happens on another tab, the existing navigator is kept and not rebuilt.
        if (typeIndex == 0) {
            initIndicators()
        }
    }

    /**
     * The navigator reads its tab count and titles from logoDataList by index, so the list must be
     * filled before this runs.
     */
    private fun initIndicators() {
        val commonNavigator = CommonNavigator(context)
        val adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = logoDataList.size
            override fun getTitleView(context: Context, index: Int): IPagerTitleView? {
                // Guards against an index outside the current logoDataList size and returns no
                // title for it.
                if (index < 0 || index > count - 1) return null
                val simplePagerTitleView = ScaleTransitionPagerTitleView(context)
                logoDataList.getOrNull(index)?.apply {
                    simplePagerTitleView.text = title
                }
                simplePagerTitleView.textSize = 14f
                simplePagerTitleView.setPadding(12.dp, 0, 12.dp, 0)
                simplePagerTitleView.normalColor = ContextCompat.getColor(context, R.color.gray_b)
                simplePagerTitleView.selectedColor = ContextCompat.getColor(context, R.color.white)
                // A title click moves the indicator, records the tab in typeIndex, and swaps the
                // adapter to that group's icons.
                simplePagerTitleView.setOnClickListener {
                    helper.handlePageSelected(index)
                    typeIndex = index
                    adapterLogo.submitList(logoDataList.getOrNull(index)?.iconList)
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                val indicator = LinePagerIndicator(context)
                indicator.roundRadius = context.dpToPx(4).toFloat()
                indicator.lineHeight = context.dpToPx(4).toFloat()
                indicator.lineWidth = context.dpToPx(16).toFloat()
                indicator.setColors(ContextCompat.getColor(context, R.color.colorForgiven))
                indicator.yOffset = context.dpToPx(0).toFloat()
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                return indicator
            }
        }
        commonNavigator.adapter = adapter
        // With adjust mode off, titles keep their padded widths and the tab bar scrolls, instead
        // of being stretched to fill the view.
        commonNavigator.isAdjustMode = false
        indicatorView?.navigator = commonNavigator
        // Attaching the helper is what lets handlePageSelected move the selection on this
        // indicator.
        helper.attachMagicIndicator(indicatorView)
    }
}
