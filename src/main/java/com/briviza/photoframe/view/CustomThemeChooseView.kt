/*
 * Builds a row of theme swatches, one per entry in `themeList`, and reports the tapped theme's
 * alias, or an empty alias when the close icon is tapped. A selected swatch has `isSelected` set
 * and is inset by padding. On a tap every swatch is reset before the tapped one is marked, so at
 * most one swatch stays selected.
 */
package com.briviza.photoframe.view

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.children
import com.briviza.photoframe.R
import com.briviza.photoframe.bean.EditTemplateThemeBean
import com.briviza.photoframe.dpToPx
import com.briviza.photoframe.util.CommonUtil

class CustomThemeChooseView(
    context: Context,
    private val themeList: List<EditTemplateThemeBean>,
    private val selectedAlias: String = ""
) : FrameLayout(context) {

    private var chooseRg: LinearLayout? = null
    private var callback: ((String) -> Unit)? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.pop_theme_choose_layout, this, true)
        chooseRg = view.findViewById(R.id.theme_choose_rg)
        val closeIv = view.findViewById<View>(R.id.theme_close_iv)
        initThemeList()
        closeIv.setOnClickListener { callback?.invoke("") }
    }

    private fun initThemeList() {
        // Swatches are 40 dp squares with a 16 dp trailing gap.
        val size = context!!.dpToPx(40)
        val space = context!!.dpToPx(16)
        chooseRg?.removeAllViews()

        themeList.forEach {
            val themeView = initItemView(context!!, size, space, it.alias, it.container?.bgColor)
            // The initial selection comes from `selectedAlias`; if no alias matches, no swatch
            // starts selected.
            themeView.isSelected = it.alias == selectedAlias
            // The selected inset is an eighth of the side, e.g. a 120 px swatch gets 15 px padding
            // on each side.
            val padding = if (it.alias == selectedAlias) size / 8 else 0
            themeView.setPadding(padding, padding, padding, padding)
            themeView.setOnClickListener {
                chooseRg?.children?.forEach {
                    it.isSelected = false
                    it.setPadding(0, 0, 0, 0)
                }
                themeView.isSelected = true
                val selectedPadding = size / 8
                themeView.setPadding(selectedPadding, selectedPadding, selectedPadding, selectedPadding)
                // The tag holds the alias that `initItemView` stored, so the callback receives the
                // theme alias.
                callback?.invoke(themeView.tag.toString())
            }
            chooseRg?.addView(themeView)
        }
    }

    private fun initItemView(context: Context, viewSize: Int, itemGap: Int, tag: String, bgColor: String?): View {
        val iv = ImageView(context)
        val lp = LinearLayout.LayoutParams(viewSize, viewSize)
        lp.marginEnd = itemGap
        iv.layoutParams = lp
        iv.tag = tag
        iv.setBackgroundResource(R.drawable.theme_bg_selector)

        // The two blur aliases use fixed images. Every other alias shows a circle tinted with the
        // theme container's background colour, parsed by `CommonUtil.parseColorSafety`.
        when (tag) {
            "blur-light" -> {
                iv.setImageResource(R.mipmap.theme_blur_light)
            }

            "blur-dark" -> {
                iv.setImageResource(R.mipmap.theme_blur_dark)
            }

            else -> {
                iv.setImageResource(R.drawable.red_circle_shape)
                iv.imageTintList = ColorStateList.valueOf(CommonUtil.parseColorSafety(bgColor))
            }
        }
        return iv
    }

    fun setThemeChooseCallback(callback: (String) -> Unit) {
        this.callback = callback
    }

}
