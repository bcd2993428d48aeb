/*
 * Shows only the photo: it inherits ModelClassic16Frame but registers no text views or text
 * values, and it reports a fixed 32dp spacing on each side.
 */
package com.briviza.photoframe.model.classic

import android.content.Context
import androidx.annotation.LayoutRes

import com.briviza.photoframe.R
import com.briviza.photoframe.model.FrameRenderState

/**
 * Classic 24Frame : 只显示照片
 */
open class ModelClassic24Frame(
    context: Context,
    @LayoutRes layoutRes: Int = R.layout.frame_classic_24_layout
) : ModelClassic16Frame(context, layoutRes) {

    /**
     * The text views are cleared rather than filled, so the inherited text-font handling has no
     * entries to process.
     */
    override fun initTextFontViews() {
        // 无需初始化
        textFontViews.clear()
    }

    override fun initTextFontList(state: FrameRenderState) {
        // 无需初始化
        textFontMap.clear()
    }

    override fun getRealLeftRightPadding(): Int {
        return dpToPx(32) // 只展示图片，固定间距
    }

    override fun getRealTopBottomPadding(): Int {
        return dpToPx(32) // 只展示图片，固定间距
    }

}
