/*
 * Builds the base classic photo frame: it finds four text views and a divider in the inflated
 * layout and fills them from a FrameRenderState. Each view is registered in textFontViews under
 * one of the keys "device", "date", "exif" or "location". initTextFontList puts the matching
 * strings into textFontMap under the same keys. When bindRenderState runs, it colours the divider
 * from the theme and then copies each map entry onto the view with the same key. initFrameViews
 * must run before initTextFontViews, because the latter stores the view fields. Subclasses narrow
 * or rewrite the keys by overriding both map builders.
 */
package com.briviza.photoframe.model.classic

import android.content.Context
import android.view.View
import android.widget.TextView
import com.briviza.photoframe.R
import com.briviza.photoframe.bean.DeviceIconBean
import com.briviza.photoframe.bean.EditTemplateThemeBean
import com.briviza.photoframe.bean.PhotoInfo
import com.briviza.photoframe.model.BaseFrameModel
import com.briviza.photoframe.model.FrameRenderState
import com.briviza.photoframe.model.FrameRenderStateBuilder

open class ModelClassic01Frame(
    context: Context,
    themeLayoutId: Int = R.layout.frame_classic_a_layout
) : BaseFrameModel(context, themeLayoutId) {

    /**
     * These are nullable because findViewById yields null when the inflated layout has no such id,
     * and every use below is a safe call.
     */
    protected var photoDeviceTv: TextView? = null
    protected var photoDateTv: TextView? = null
    protected var photoParamsTv: TextView? = null
    protected var photoLngLatTv: TextView? = null
    protected var dividerView: View? = null


    override fun initFrameViews() {
        super.initFrameViews()
        photoDeviceTv = modelView.findViewById(R.id.photo_device_tv)
        photoDateTv = modelView.findViewById(R.id.photo_date_tv)
        photoParamsTv = modelView.findViewById(R.id.photo_params_tv)
        photoLngLatTv = modelView.findViewById(R.id.photo_lat_tv)

        dividerView = modelView.findViewById(R.id.divider_view)
    }

    override fun initTextFontViews() {
        super.initTextFontViews()
        // These keys must match the ones written in initTextFontList, because applyStateTexts
        // looks up textFontMap by the view's key. A view with no map entry gets null text.
        textFontViews["device"] = photoDeviceTv
        textFontViews["date"] = photoDateTv
        textFontViews["exif"] = photoParamsTv
        textFontViews["location"] = photoLngLatTv
    }

    override fun initTextFontList(info: PhotoInfo) {
        super.initTextFontList(info)
        // Turns the PhotoInfo and the current frameTheme into a render state, so both entry points
        // end in the state-based overload below.
        val state = FrameRenderStateBuilder.build(info, frameTheme)
        initTextFontList(state)
    }

    open fun initTextFontList(state: FrameRenderState) {

        // Clearing first drops strings left by an earlier state.
        textFontMap.clear()
        textFontMap["device"] = state.deviceText
        textFontMap["date"] = state.dateText
        textFontMap["exif"] = state.paramsText
        textFontMap["location"] = state.locationText
    }

    override fun changeTheme(themeBean: EditTemplateThemeBean) {
        super.changeTheme(themeBean)
        applyThemeStyle(themeBean)
    }

    override fun bindRenderState(state: FrameRenderState) {
        super.bindRenderState(state)
        // With no theme, the divider keeps its current colour but the texts are still applied.
        state.theme?.let { applyThemeStyle(it) }
        applyStateTexts(state)
    }

    /**
     * The colour comes from container.iconDividerColor, and parseColorSafety receives null when
     * the container or the colour is missing.
     */
    open fun applyThemeStyle(themeBean: EditTemplateThemeBean) {
        //以下是模板主题的设置
        dividerView?.setBackgroundColor(parseColorSafety(themeBean.container?.iconDividerColor))
    }

    override fun updateTextContent(state: FrameRenderState) {
        textFontMap.clear()
        // The clear is repeated here so that old entries are dropped even for subclass overloads
        // that skip their own clear, such as ModelClassic02Frame and ModelClassic03Frame.
        initTextFontList(state)
        applyStateTexts(state)
    }

    open fun applyStateTexts(state: FrameRenderState) {
        // This loops over the registered views, not over the map, so map keys without a registered
        // view are ignored.
        textFontViews.forEach { (key, view) ->
            view?.text = textFontMap[key]
        }
        // Visibility is set from the four state flags whether or not a view is registered in
        // textFontViews. So it also reaches views whose text a subclass no longer writes.
        photoDeviceTv?.visibility = if (state.deviceVisible) View.VISIBLE else View.GONE
        photoDateTv?.visibility = if (state.dateVisible) View.VISIBLE else View.GONE
        photoParamsTv?.visibility = if (state.paramsVisible) View.VISIBLE else View.GONE
        photoLngLatTv?.visibility = if (state.locationVisible) View.VISIBLE else View.GONE
    }

    /**
     * The divider is hidden together with the device logo.
     */
    override fun hideDeviceLogo() {
        super.hideDeviceLogo()
        dividerView?.visibility = View.GONE
    }

    /**
     * The divider is made visible before the base class shows the new logo.
     */
    override fun changeDeviceLogo(item: DeviceIconBean) {
        dividerView?.visibility = View.VISIBLE
        super.changeDeviceLogo(item)
    }

    /**
     * Colour changes are applied to bottomLayout, not to the whole frame.
     */
    override fun getChangeColorView(): View = bottomLayout

    /**
     * The reported padding is bottomHeight on the top and bottom axis and zero on the left and
     * right.
     */
    override fun getRealTopBottomPadding(): Int = bottomHeight

    override fun getRealLeftRightPadding(): Int = 0
}
