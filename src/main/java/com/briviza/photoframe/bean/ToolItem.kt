/*
 * Describes one editing tool by alias, title and icon, and builds the bottom tool bar from a list
 * of action strings. renderTools resolves the actions through fromAction, or falls back to a
 * default photo or video list when none are given, then inflates one item per tool, all of the
 * same width. Each item's tag carries its alias so the shared click listener can tell tools apart,
 * and a bar wider than the screen gets a brief scroll hint.
 */
package com.briviza.photoframe.bean

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.TextView

import com.briviza.photoframe.R
import com.briviza.photoframe.dpToPx
import com.briviza.photoframe.util.ScreenUtils

data class ToolItem(val alias: String, val title: String, val iconRes: Int) {
    companion object {
        /**
         * Unknown actions give null; sticker and illust share a title and icon but keep their own
         * alias.
         */
        fun fromAction(action: String): ToolItem? {
            return when (action) {
                "chooseOptions" -> ToolItem("chooseOptions", "参数", R.mipmap.deal_params_icon)
                "sticker" -> ToolItem("sticker", "插图", R.mipmap.deal_pic_icon)
                "illust" -> ToolItem("illust", "插图", R.mipmap.deal_pic_icon)
                "brandIcon" -> ToolItem("brandIcon", "品牌", R.mipmap.deal_logo_icon)
                "frameHeight" -> ToolItem("frameHeight", "高度", R.mipmap.deal_height_icon)
                "frameWidth" -> ToolItem("frameWidth", "宽度", R.mipmap.deal_width_icon)
                "frameRadius" -> ToolItem("frameRadius", "圆角", R.mipmap.deal_radius_icon)
                "frameShadow" -> ToolItem("frameShadow", "阴影", R.mipmap.deal_shadow_icon)
                "crop" -> ToolItem("crop", "裁剪", R.mipmap.deal_crop_icon)
                "text" -> ToolItem("text", "文字", R.mipmap.deal_text_icon)
                "theme" -> ToolItem("theme", "主题", R.mipmap.deal_theme_icon)
                "framePadding" -> ToolItem("framePadding", "边距", R.mipmap.deal_padding_icon)
                "userAvatar" -> ToolItem("userAvatar", "头像", R.mipmap.deal_head_icon)
                "switchFrame" -> ToolItem("switchFrame", "边框", R.mipmap.deal_frame_icon)
                else -> null
            }
        }

        fun defaultPhotoTools(): List<ToolItem> = listOf(
            ToolItem("brandIcon", "品牌", R.mipmap.deal_logo_icon),
            ToolItem("theme", "主题", R.mipmap.deal_theme_icon),
            ToolItem("text", "文字", R.mipmap.deal_text_icon),
            ToolItem("chooseOptions", "参数", R.mipmap.deal_params_icon),
            ToolItem("framePadding", "边距", R.mipmap.deal_padding_icon),
            ToolItem("switchFrame", "边框", R.mipmap.deal_frame_icon),
            ToolItem("crop", "裁剪", R.mipmap.deal_crop_icon)
        )

        /**
         * Used only when the action list is empty and isVideo is true.
         */
        fun defaultVideoTools(): List<ToolItem> = listOf(
            ToolItem("brandIcon", "品牌", R.mipmap.deal_logo_icon),
            ToolItem("sticker", "插图", R.mipmap.deal_pic_icon),
            ToolItem("theme", "主题", R.mipmap.deal_theme_icon),
            ToolItem("text", "文字", R.mipmap.deal_text_icon),
            ToolItem("chooseOptions", "参数", R.mipmap.deal_params_icon)
        )

        fun renderTools(
            context: Context,
            actions: List<String>,
            bar: ViewGroup,
            scrollView: HorizontalScrollView?,
            postView: View?,
            listener: View.OnClickListener,
            isVideo: Boolean = false
        ) {
            // Clearing first lets the bar be rebuilt without stacking duplicate items.
            bar.removeAllViews()
            val tools = if (actions.isNotEmpty()) {
                // Unrecognised actions are dropped, so a non-empty list of only unknown actions
                // renders an empty bar, not a default list.
                actions.mapNotNull { fromAction(it) }
            } else if (isVideo) {
                defaultVideoTools()
            } else {
                defaultPhotoTools()
            }
            // At least 1, so the division below cannot be by zero when no tool resolved.
            val total = maxOf(1, tools.size)
            var each = context.dpToPx(60)
            val screenWidth = ScreenUtils.getScreenWidth(context)
            // Stretch items to fill the screen when they all fit
            if (total * each <= screenWidth) {
                // Example: if dpToPx(60) gives 180 on a screen 1080 wide, 5 tools need 900, so
                // each becomes 216; integer division can leave a few pixels unused.
                each = screenWidth / total
            }
            val inflater = LayoutInflater.from(context)
            for (item in tools) {
                val itemView = inflater.inflate(R.layout.frame_bottom_tool_item_layout, bar, false)
                val lp = itemView.layoutParams
                lp.width = each
                itemView.layoutParams = lp
                val icon = itemView.findViewById<ImageView>(R.id.tool_icon_iv)
                val name = itemView.findViewById<TextView>(R.id.tool_name_tv)
                icon.setImageResource(item.iconRes)
                name.text = item.title
                itemView.tag = item.alias
                itemView.setOnClickListener(listener)
                bar.addView(itemView)
            }
            // With 8 tools at 180 the bar is 1440 wide, so it scrolls 360 to the right after 500
            // ms and back to 0 after 1000 ms.
            val barWidth = total * each
            // Overflowing bar: scroll to the end and back to hint that it scrolls
            if (barWidth > screenWidth && scrollView != null) {
                scrollView.isSmoothScrollingEnabled = true
                // Delays are posted on postView when it is given, else on the scroll view itself.
                val anchor = postView ?: scrollView
                anchor.postDelayed({ scrollView.smoothScrollTo(barWidth - screenWidth, 0) }, 500)
                anchor.postDelayed({ scrollView.smoothScrollTo(0, 0) }, 1000)
            }
        }
    }
}
