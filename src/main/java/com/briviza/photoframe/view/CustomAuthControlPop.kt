/*
 * Bottom sheet that lists choices built from AuthControlBean entries. After setting the title and
 * the close button, it inflates one row per bean with a non-blank alias. Each row shows the bean's
 * title and intro, and loads its icon from iconUrl with a bundled icon picked by alias as the
 * fallback. Tapping a row passes that alias to callback and then dismisses the sheet.
 */
package com.briviza.photoframe.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.briviza.photoframe.R
import com.briviza.photoframe.bean.AuthControlBean
import com.briviza.photoframe.util.ImageLoader

class CustomAuthControlPop(
    context: Context,
    private val options: List<AuthControlBean>,
    private val title: String = "导出边框图片",
    private val callback: (String) -> Unit
) : BottomPopupView(context) {

    override fun onCreate() {
        super.onCreate()

        findViewById<TextView?>(R.id.pop_title_tv)?.text = title
        findViewById<View?>(R.id.pop_close_iv)?.setOnClickListener { dismiss() }

        // If the container is missing, no rows are built, but the title and close button set above
        // still work.
        val optionsLayout = findViewById<LinearLayout?>(R.id.options_layout) ?: return
        // The container is cleared first so that only rows from options appear.
        optionsLayout.removeAllViews()

        val inflater = LayoutInflater.from(context)
        options.forEach { bean ->
            val alias = bean.alias.orEmpty()
            // Beans with a null or blank alias get no row, because the alias is the value handed
            // to callback.
            if (alias.isBlank()) {
                return@forEach
            }

            val optionView = inflater.inflate(R.layout.item_auth_option_layout, optionsLayout, false)
            val iconTv = optionView.findViewById<ImageView>(R.id.item_icon_iv)
            val titleTv = optionView.findViewById<TextView>(R.id.item_title_tv)
            val introTv = optionView.findViewById<TextView>(R.id.item_intro_tv)

            titleTv.text = bean.title.orEmpty()
            introTv.text = bean.intro.orEmpty()
            ImageLoader.showOriginImage(iconTv, bean.iconUrl, getFallbackIcon(alias))

            optionView.setOnClickListener {
                // The callback runs before dismiss, while the popup is still attached.
                callback.invoke(alias)
                dismiss()
            }

            optionsLayout.addView(optionView)
        }
    }

    /**
     * Any alias other than the comment and vip aliases falls back to the ad icon, the same one
     * used for AUTH_ALIAS_AD.
     */
    private fun getFallbackIcon(alias: String): Int {
        return when (alias) {
            AUTH_ALIAS_COMMENT -> R.mipmap.pop_auth_comment_icon
            AUTH_ALIAS_VIP -> R.mipmap.pop_auth_vip_icon
            AUTH_ALIAS_AD -> R.mipmap.pop_auth_ad_icon
            else -> R.mipmap.pop_auth_ad_icon
        }
    }

    override fun getImplLayoutId(): Int = R.layout.pop_auth_control_layout
}
