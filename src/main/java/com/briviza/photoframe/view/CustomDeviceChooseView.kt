/*
 * Shows device icon categories as a tab strip above a horizontal icon list, loaded from the server
 * for the current frame alias. The first attach fetches the categories, and every fetched list is
 * posted to the UI thread and passed to setListData. That method rebuilds logoDataList, adds the
 * "hide", "add" and "local" entries, and shows the selected tab's icons. Tapping an icon either
 * picks a photo to upload through OSS and the server, asks for a tint, or hands the icon to the
 * callback. setFrameAlias should run before attach, because the fetch, add and delete requests all
 * send frameAlias.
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
import com.briviza.photoframe.R
import com.briviza.photoframe.adapter.DealLogoListAdapter
import com.briviza.photoframe.base.BaseActivity
import com.briviza.photoframe.base.HttpSdx
import com.briviza.photoframe.base.ParamsString
import com.briviza.photoframe.bean.DeviceIconBean
import com.briviza.photoframe.bean.DeviceListBean
import com.briviza.photoframe.util.CommonHttpUtil
import com.briviza.photoframe.util.CommonUtil
import com.briviza.photoframe.util.OssUtil
import com.briviza.photoframe.util.PickPhotoUtils
import com.briviza.photoframe.dpToPx
import com.briviza.photoframe.dp
import com.briviza.photoframe.isEmptyOrElse
import com.briviza.photoframe.toast
import com.briviza.photoframe.toastError
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class CustomDeviceChooseView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {
    private var indicatorView: MagicIndicator? = null
    private var emptyTv: TextView? = null
    private var iconRv: RecyclerView? = null
    private val adapterLogo = DealLogoListAdapter()
    private var callback: ((DeviceIconBean) -> Unit)? = null
    /**
     * Fetched categories, one per tab; while it is empty the view counts as not loaded, so
     * onAttachedToWindow fetches again.
     */
    private val logoDataList = arrayListOf<DeviceListBean>()
    /**
     * Moves the indicator's selection when a tab is clicked; it is only tied to the indicator in
     * initIndicators.
     */
    private val helper = FragmentContainerHelper()
    /**
     * Selected tab index; setListData shows this tab again after a reload and rebuilds the tabs
     * only while it is 0.
     */
    private var typeIndex = 0
    internal var iconUploadType = 0
    private var alarmTip = ""
    private val defaultTip = context.getString(R.string.copyright_statement_des)
    private var frameAlias = ""
    fun setFrameAlias(alias: String) {
        frameAlias = alias
    }

    init {
        alarmTip = defaultTip
        LayoutInflater.from(context).inflate(R.layout.custom_device_choose_layout, this, true)
        indicatorView = findViewById(R.id.custom_type_indicator)
        emptyTv = findViewById(R.id.custom_empty_tv)
        iconRv = findViewById(R.id.custom_icon_rv)
        //指示器item
        iconRv?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        iconRv?.adapter = adapterLogo
        //点击事件
        adapterLogo.setOnItemClickListener { _, _, position ->
            val itemData = adapterLogo.getItem(position)
            if (itemData != null) {
                if (itemData.type == "add") {
                    // The cast is unchecked here, so this path needs the view to be hosted in a
                    // BaseActivity; only the first picked item is used.
                    PickPhotoUtils.pickPhoto(context as BaseActivity, true, true, object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: ArrayList<LocalMedia>?) {
                            val lm: LocalMedia? = result?.firstOrNull()
                            val pickPath = PickPhotoUtils.getPickPhotoPath(lm)
                            if (pickPath.isNullOrEmpty()) {
                                context.toast(context.getString(R.string.photo_path_empty_tip))
                            } else {
                                iconUploadType = 0
                                uploadIconToOss(pickPath)
                            }
                        }
                        override fun onCancel() {}
                    })
                } else {
                    // Style 1 icons get a tint from the color popup before the callback, and the
                    // tint is written onto the bean held in the list.
                    if (itemData.style == 1) {
                        //自定义logo
                        XPopup.Builder(context).asCustom(CustomLogoColorPop(context) { style ->
                            itemData.tint = CommonUtil.getColorValueFromStyle(style)
                            callback?.invoke(itemData)
                        }).show()
                    } else {
                        callback?.invoke(itemData)
                    }
                }
            }
        }
        //删除本地logo事件
        adapterLogo.addOnItemChildClickListener(R.id.item_alert_iv) { _, _, position ->
            val itemData = adapterLogo.getItem(position) ?: return@addOnItemChildClickListener
            if (itemData.type != "local" && itemData.type != "seal") {
                //提示框-版权声明
                XPopup.Builder(context).asCustom(CustomTipPop(context, alarmTip, context.getString(R.string.copyright_statement))).show()
            } else {
                //删除本地图标
                XPopup.Builder(context).asCustom(CustomConfirmPop(context,"删除图标","确定要删除该图标？") { isConfirm ->
                    if (isConfirm) {
                        itemData.id.let {
                            if (it.isNullOrBlank()) {
                                context.toast("图标ID为空！")
                            } else {
                                // The delete request's result is not awaited; the row is removed
                                // at once, using the position captured when it was clicked.
                                deleteLocalIcon(it)
                                adapterLogo.removeAt(position)
                            }
                        }
                    }
                }).show()
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Keeps a reattach, such as after scrolling back into view, from fetching and rebuilding
        // the list again.
        if (logoDataList.isNotEmpty()) return
        getLogoListData()
    }

    private fun getLogoListData() {
        // The result is posted through emptyTv so that setListData touches views on the UI thread.
        CommonHttpUtil.getDeviceLogoList(context, frameAlias) { list -> emptyTv?.post { setListData(list) } }
    }

    //定制图标提交到OSS
    internal fun uploadIconToOss(iconPath: String) {
        (context as? BaseActivity)?.progressDialog?.show()
        // On success the response is used as the uploaded file's URL; on failure it is shown as
        // the toast text after the progress dialog closes.
        OssUtil.instance.uploadFile(context, iconPath, 2) { success, response ->
            if (success) {
                uploadUserIcon(response)
            } else {
                (context as? BaseActivity)?.runOnUiThread {
                    (context as? BaseActivity)?.progressDialog?.dismiss()
                    context.toast(response)
                }
            }
        }
    }

    private fun uploadUserIcon(iconUrl: String) {
        val params = ParamsString("app/editorBrandIcon/add")
            .add("resUrl", iconUrl)
            .add("alias", frameAlias)
        // On success the whole list is fetched again instead of inserting one item, and the dialog
        // stays up until the new list is applied.
        HttpSdx.postString(this, params, {
            CommonHttpUtil.getDeviceLogoList(context, frameAlias) { list ->
                emptyTv?.post {
                    setListData(list)
                    (context as? BaseActivity)?.progressDialog?.dismiss()
                }
            }
        }, { e ->
            (context as? BaseActivity)?.progressDialog?.dismiss()
            context.toastError(context.getString(R.string.upload_icon_fail), e)
        })
    }

    private fun deleteLocalIcon(itemId: String?) {
        // Blank ids are ignored, so no request is sent for them.
        if (itemId.isNullOrBlank()) return
        val params = ParamsString("app/editorBrandIcon/del").add("id", itemId).add("alias", frameAlias)
        HttpSdx.postString(params)
    }

    //设置显示，回调
    fun setDeviceChooseCallback(callback: (DeviceIconBean)->Unit) {
        this.callback = callback
    }

    private fun setListData(list: MutableList<DeviceListBean>?) {
        // Cleared before the null check, so an empty or null response leaves no stale tabs behind
        // and shows only the empty text.
        logoDataList.clear()
        if (list.isNullOrEmpty()) {
            //暂无数据
            indicatorView?.visibility = View.GONE
            iconRv?.visibility = View.GONE
            emptyTv?.visibility = View.VISIBLE
        } else {
            //有数据
            indicatorView?.visibility = View.VISIBLE
            iconRv?.visibility = View.VISIBLE
            emptyTv?.visibility = View.GONE
            //适配器
            alarmTip = list.firstOrNull()?.tips.isEmptyOrElse(defaultTip)
            // Every list set here puts a "hide" entry at position 0 of the first category.
            list.firstOrNull()?.iconList?.add(0, DeviceIconBean("hide"))
            // The category with id "99999" holds the local icons: each one is marked "local" so
            // its alert icon offers deletion, and then the "add" tile goes first. Marking happens
            // before the insert, so the add tile keeps its own type. For [a, b] the result is
            // [add, a, b]. If this is also the first category, the hide entry is marked local too.
            list.firstOrNull { it.id == "99999"} //本地图标
                ?.let { flItem -> flItem.iconList?.forEach {
                    it.type = "local"
                }
                flItem.iconList?.add(0, DeviceIconBean("add"))
            }
            logoDataList.addAll(list)
            // If typeIndex is past the end of the new list, getOrNull gives null and the adapter
            // is cleared.
            val itemList = logoDataList.getOrNull(typeIndex)?.iconList
            adapterLogo.submitList(itemList)
            // Tabs are rebuilt only at index 0; on other tabs the existing navigator keeps reading
            // logoDataList through getCount.
            if (typeIndex == 0) initIndicators()
        }
    }

    private fun initIndicators() {
        //指示器顶部
        val commonNavigator = CommonNavigator(context)
        // Without adjust mode, tabs keep their own padded width and the strip scrolls instead of
        // splitting the width evenly.
        commonNavigator.isAdjustMode = false
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getTitleView(context: Context, index: Int): IPagerTitleView? {
                // Guards against indexes outside logoDataList before indexing into it below.
                if (index < 0 || index > count - 1) {
                    return null
                }
                val simplePagerTitleView = ScaleTransitionPagerTitleView(context)
                simplePagerTitleView.text = logoDataList[index].title
                simplePagerTitleView.textSize = 14f
                simplePagerTitleView.setPadding(12.dp, 0, 12.dp, 0)
                simplePagerTitleView.normalColor = ContextCompat.getColor(context,  R.color.gray_b)
                simplePagerTitleView.selectedColor = ContextCompat.getColor(context, R.color.white)
                // A tab click moves the indicator, stores the index for later reloads, and swaps
                // in that category's tip and icons.
                simplePagerTitleView.setOnClickListener {
                    helper.handlePageSelected(index)
                    typeIndex = index
                    val itemList = logoDataList.getOrNull(index)
                    alarmTip = itemList?.tips.isEmptyOrElse(defaultTip)
                    adapterLogo.submitList(itemList?.iconList)
                }
                return simplePagerTitleView
            }

            override fun getCount(): Int {
                return logoDataList.size
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.roundRadius = context.dpToPx(4).toFloat()
                indicator.lineHeight = context.dpToPx(4).toFloat()
                indicator.lineWidth = context.dpToPx(16).toFloat()
                indicator.setColors(ContextCompat.getColor(context, R.color.colorForgiven))
                indicator.yOffset = context.dpToPx(0).toFloat()
                // MODE_EXACTLY draws the line at the fixed 16 dp width set above, whatever the
                // title's width.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                return indicator
            }

        }
        indicatorView?.navigator = commonNavigator
        // The helper is attached after the navigator is set so that handlePageSelected drives this
        // navigator.
        helper.attachMagicIndicator(indicatorView)
    }

}
