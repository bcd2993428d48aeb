/*
 * A panel of four seek bars sets the frame padding, one bar for each side, each ranging from 0 to
 * 100. Each value is kept in the values map and shown in a matching label. The constructor
 * inflates the layout, wires the close icon and each side through bindSide, then reports the
 * current values. A user drag updates the map and the label, passes the old and new value to
 * SeekBarHaptics, and sends all four sides to the callback. setPaddingValue instead clamps the
 * given values and pushes them into the bars and labels without calling the callback.
 */
package com.briviza.photoframe.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import com.briviza.photoframe.R

/**
 * 自定义相框边距组件
 *
 */
class CustomFramePaddingView : FrameLayout {

    /**
     * The class has only secondary constructors, so the property initializers below run before
     * this body. This means the maps and haptics already exist when bindSide uses them.
     */
    constructor(ctx: Context) : super(ctx) {
        val v = LayoutInflater.from(ctx).inflate(R.layout.custom_frame_padding_layout, this, true)

        // 初始化关闭按钮
        val closeIv = v.findViewById<ImageView>(R.id.pop_close_iv)
        // -1 on every side marks a cancel. Real values never go below 0, so a listener can tell a
        // cancel apart from zero padding.
        closeIv.setOnClickListener {
            // 取消操作，各边返回 -1
            callback?.invoke(PaddingValue(-1, -1, -1, -1))
        }

        // 初始化各边距控制
        bindSide(v, Side.TOP, R.id.top_padding_sb, R.id.top_padding_num_tv)
        bindSide(v, Side.BOTTOM, R.id.bottom_padding_sb, R.id.bottom_padding_num_tv)
        bindSide(v, Side.LEFT, R.id.left_padding_sb, R.id.left_padding_num_tv)
        bindSide(v, Side.RIGHT, R.id.right_padding_sb, R.id.right_padding_num_tv)

        // 初始回调
        updateCallback()
    }

    /**
     * 绑定每个边的SeekBar和数值显示
     */
    private fun bindSide(rootView: View, side: Side, seekBarId: Int, valueId: Int, progress: Int = 0) {
        val seekBar = rootView.findViewById<SeekBar>(seekBarId)
        val valueTv = rootView.findViewById<TextView>(valueId)

        seekBar.max = 100
        seekBar.progress = progress
        valueTv.text = "${progress}"

        // Stores the views by side so setPaddingValue can update them later.
        seekBarViews[side] = seekBar
        valueViews[side] = valueTv

        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, i: Int, fromUser: Boolean) {
                // Progress set from code, as in setPaddingValue, is ignored here, so it fires
                // neither haptics nor the callback.
                if (!fromUser) return
                // Reads the side's old value before the map is overwritten. Haptics gets the old
                // value, the new value and stepUnit.
                haptics.onProgressChanged(values.getValue(side), i, stepUnit)

                // 更新数值
                values[side] = i
                valueTv.text = "${i}"

                updateCallback()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }

    private val valueViews = mutableMapOf<Side, TextView>()
    private val seekBarViews = mutableMapOf<Side, SeekBar>()

    /**
     * The step size handed to SeekBarHaptics on every user drag.
     */
    var stepUnit = 5

    private val haptics = SeekBarHaptics(this)

    /**
     * 每个边的数值
     */
    private val values = mutableMapOf(
        Side.TOP to 0,
        Side.BOTTOM to 0,
        Side.LEFT to 0,
        Side.RIGHT to 0
    )

    /**
     * 更新回调
     */
    private fun updateCallback() {
        // values always holds all four sides, so the ?: 0 fallbacks are never used. The named
        // arguments put the sides in left, top, right, bottom order.
        callback?.invoke(
            PaddingValue(
                left = values[Side.LEFT] ?: 0,
                top = values[Side.TOP] ?: 0,
                right = values[Side.RIGHT] ?: 0,
                bottom = values[Side.BOTTOM] ?: 0
            )
        )
    }

    /**
     * 设置边距值范围，从左到上，右，下
     *
     * @param left 左边距，0-100
     * @param top 上边距，0-100
     * @param right 右边距，0-100
     * @param bottom 下边距，0-100
     */
    fun setPaddingValue(left: Int, top: Int, right: Int, bottom: Int) {
        // Each side is clamped to 0..100, so setPaddingValue(-3, 40, 150, 0) stores 0, 40, 100 and
        // 0.
        values[Side.LEFT] = left.coerceIn(0, 100)
        values[Side.TOP] = top.coerceIn(0, 100)
        values[Side.RIGHT] = right.coerceIn(0, 100)
        values[Side.BOTTOM] = bottom.coerceIn(0, 100)

        // 更新UI
        seekBarViews[Side.LEFT]?.progress = values[Side.LEFT] ?: 0
        seekBarViews[Side.TOP]?.progress = values[Side.TOP] ?: 0
        seekBarViews[Side.RIGHT]?.progress = values[Side.RIGHT] ?: 0
        seekBarViews[Side.BOTTOM]?.progress = values[Side.BOTTOM] ?: 0

        // The labels are written here because the progress listener skips changes that do not come
        // from the user.
        valueViews[Side.LEFT]?.text = "${values[Side.LEFT]}"
        valueViews[Side.TOP]?.text = "${values[Side.TOP]}"
        valueViews[Side.RIGHT]?.text = "${values[Side.RIGHT]}"
        valueViews[Side.BOTTOM]?.text = "${values[Side.BOTTOM]}"
    }

    /**
     * 相框边距回调
     */
    private var callback: ((PaddingValue) -> Unit)? = null

    /**
     * 设置相框边距回调
     */
    fun setFramePaddingCallback(callback: (PaddingValue) -> Unit) {
        this.callback = callback
    }

    /**
     * 边距数值类
     */
    data class PaddingValue(
        val left: Int = 0,
        val top: Int = 0,
        val right: Int = 0,
        val bottom: Int = 0
    )

    private enum class Side {
        TOP, BOTTOM, LEFT, RIGHT
    }
}
