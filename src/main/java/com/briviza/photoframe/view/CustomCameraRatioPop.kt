/*
 * Positioned popup that shows five camera aspect ratios as single labels. It preselects
 * selectedPos and reports the tapped label's index through callback.
 */
package com.briviza.photoframe.view

import android.content.Context
import android.widget.TextView
import com.donkingliang.labels.LabelsView
import com.lxj.xpopup.core.PositionPopupView
import com.briviza.photoframe.R
import com.briviza.photoframe.dpToPx
import com.briviza.photoframe.util.ScreenUtils

class CustomCameraRatioPop(
    context: Context,
    private val selectedPos: Int = 0,
    private val callback: ((Int) -> Unit)? = null
) : PositionPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.pop_custom_camera_ratio_layout
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<LabelsView>(R.id.photo_ratio_label)?.apply {
            val width = ScreenUtils.getScreenWidth(context)
            // The margin is half of the screen width left over after 312dp; for example, if
            // dpToPx(312) is 936 on a 1080px-wide screen, each margin is 72.
            setWordMargin((width - context.dpToPx(312)) / 2)
            setLabels(listOf("4:3", "3:2", "1:1", "16:9", "2:1"))
            setSelects(selectedPos)
            // The index matches the list above (0 is 4:3, 4 is 2:1), and the popup does not
            // dismiss itself here.
            setOnLabelClickListener { label: TextView, data: Any, position: Int ->
                callback?.invoke(position)
            }
        }
    }
}
