/*
 * A frame layout that adds a theme-colored divider, visible only while a device logo is shown. It
 * also fits the main frame to the theme's width-to-height ratio inside the measured model view,
 * then sets the bottom layout's height to the computed side width and scales that layout down.
 * Both theme paths, changeTheme and bindRenderState, recolor the divider after the parent has run.
 * A width change triggers a fresh size pass.
 */
package com.briviza.photoframe.model.classic

import android.content.Context
import android.view.View
import com.briviza.photoframe.R
import com.briviza.photoframe.bean.DeviceIconBean
import com.briviza.photoframe.bean.EditTemplateThemeBean
import com.briviza.photoframe.model.FrameRenderState
import kotlin.math.max
import kotlin.math.min

class ModelClassic13Frame(
    context: Context,
    modelLayout: Int = R.layout.frame_classic_13_layout,
) : ModelClassic11Frame(context, modelLayout) {

    /**
     * Looked up in initFrameViews. Before that it is null, so the safe calls that style or hide it
     * do nothing.
     */
    private var dividerView: View? = null
    /**
     * Recomputed on every ratio-based size pass and applied to both axes of the bottom layout.
     */
    private var scaleRatio = 1.0f

    override fun initFrameViews() {
        super.initFrameViews()
        dividerView = modelView.findViewById(R.id.divider_view)
    }

    override fun changeTheme(themeBean: EditTemplateThemeBean) {
        super.changeTheme(themeBean)
        applyThemeStyle(themeBean)
    }

    override fun bindRenderState(state: FrameRenderState) {
        super.bindRenderState(state)
        // Only a state that carries a theme recolors the divider; otherwise the divider keeps its
        // previous color.
        state.theme?.let { applyThemeStyle(it) }
        applyStateTexts(state)
    }

    private fun applyThemeStyle(themeBean: EditTemplateThemeBean) {
        dividerView?.setBackgroundColor(parseColorSafety(themeBean.container?.iconDividerColor))
    }

    override fun hideDeviceLogo() {
        super.hideDeviceLogo()
        dividerView?.visibility = View.GONE
    }

    override fun changeDeviceLogo(item: DeviceIconBean) {
        // Paired with hideDeviceLogo, so the divider is visible exactly when a logo is set.
        dividerView?.visibility = View.VISIBLE
        super.changeDeviceLogo(item)
    }

    override fun changeWidth(width: Int) {
        super.changeWidth(width)
        // Re-fits the main frame and bottom layout to the new width after the parent has handled
        // it.
        initFrameWidthHeight()
    }

    override fun initBottomHeightValues() {
        // 底部高度 范围 100 dp ~ 120 dp
        heightLow = 100.dpToPx()
        heightHigh = 120.dpToPx()
        // 底部高度 默认 100 dp
        heightDefault = 100.dpToPx()
    }

    override fun getRealTopBottomPadding(): Int {
        // The vertical padding reported is the whole bottom bar height, while the horizontal
        // padding below is 0.
        return bottomHeight
    }


    /**
     * Left empty so the parent's scaling is skipped; the bottom layout is scaled in
     * initFrameWidthHeight instead.
     */
    override fun initScaledView() {
        // 不做缩放处理
    }

    override fun initFrameWidthHeight() {
        val ratio = frameTheme?.widthHeightRatio ?: 0f
        // A missing or non-positive ratio falls back to the parent's sizing.
        if (ratio <= 0f) {
            super.initFrameWidthHeight()
            return
        }

        val availableWidth = modelView.measuredWidth
        // Height is kept at least 1, but width may still be 0 before measuring, which makes
        // widthByRatio 0 and the final size 1 by 1.
        val availableHeight = max(1, modelView.measuredHeight)
        val widthByRatio = (availableWidth / ratio).toInt()

        val finalWidth: Int
        val finalHeight: Int
        // If the full width would need more height than is available, height is pinned and width
        // shrinks. For example, 1000x500 at ratio 1.5 gives widthByRatio 666 > 500, so the frame
        // is 750x500; at 1000x800 it stays 1000x666.
        if (widthByRatio > availableHeight) {
            finalHeight = availableHeight
            finalWidth = (availableHeight * ratio).toInt().coerceAtLeast(1)
        } else {
            finalWidth = availableWidth.coerceAtLeast(1)
            finalHeight = widthByRatio.coerceAtLeast(1)
        }

        /**
         * 两侧宽度
         */
        sideWidth = (finalHeight / 4).coerceAtLeast(1).coerceAtMost(100.dpToPx())
        // sideWidth, set just above, is a quarter of the fitted height, between 1 and 100dp.
        // maxPadding is the shorter side times the theme's paddingMax (default 0.1), so a 750x500
        // frame gives 50.
        maxPadding = (min(finalWidth, finalHeight) * (frameTheme?.container?.paddingMax
            ?: 0.1f)).toInt()

        mainFrameLayout?.layoutParams = mainFrameLayout?.layoutParams?.apply {
            width = finalWidth
            height = finalHeight
        }

        bottomLayout?.let { bottom ->
            bottom.layoutParams?.let { bottomLp ->
                /**
                 * 设置样机底部高度 bottomLayout  高度为两侧留边宽度
                 */
                bottomLp.height = sideWidth.coerceAtLeast(1)
                // The bottom bar takes the side width as its height, so the bar matches the side
                // margins.
                bottom.layoutParams = bottomLp

                // The smaller of width over 300dp and sideWidth over 100dp minus 0.1, never below
                // 0.05. With 100dp = 300px, a 750-wide frame gives 0.83 and a side width of 125
                // gives 0.32, so 0.32 is used.
                scaleRatio = min(
                    finalWidth.toFloat() / (100.dpToPx() * 3),
                    sideWidth.toFloat() / 100.dpToPx() - 0.1f
                ).coerceAtLeast(0.05f)

                bottomLayout?.apply {
                    scaleX = scaleRatio
                    scaleY = scaleRatio
                }
            }
        }
    }

    override fun isRightSideParamsFrame(): Boolean {
        return false
    }

    /**
     * 重写父类的方法，返回 0
     */
    override fun getRealLeftRightPadding(): Int {
        return 0
    }
}
