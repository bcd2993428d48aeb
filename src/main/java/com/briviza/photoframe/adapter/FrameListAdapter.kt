/*
 * Binds template items to full-width cover rows whose height follows each cover's aspect ratio.
 * The row width is set once the adapter attaches to a RecyclerView, and every bind resizes the
 * cover ImageView from that width before it picks a bundled drawable or a loaded image.
 */
package com.briviza.photoframe.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.briviza.photoframe.R
import com.briviza.photoframe.bean.TemplateBean
import com.briviza.photoframe.dpToPx
import com.briviza.photoframe.util.ImageLoader
import com.briviza.photoframe.util.ScreenUtils

class FrameListAdapter() : BaseQuickAdapter<TemplateBean, QuickViewHolder>() {

    companion object {
        /**
         * Fallback cover size with a 3:2 ratio, applied to each dimension on its own when the item
         * gives null or a non-positive value.
         */
        private const val DEFAULT_COVER_WIDTH = 3000
        private const val DEFAULT_COVER_HEIGHT = 2000
    }

    /**
     * Binds that run before attach use 1080; after attach the width is the screen width minus
     * 24dp.
     */
    private var itemWidth = 1080 // 初始化值,后期会重新赋值

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        itemWidth = ScreenUtils.getScreenWidth(context) - context.dpToPx(24)
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_frame_template, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: TemplateBean?) {
        if (item == null) {
            return
        }
        val coverIv = holder.getView<ImageView>(R.id.item_cover_iv)

        val coverWidth: Int = item.coverWidth?.takeIf { it > 0 } ?: DEFAULT_COVER_WIDTH
        val coverHeight: Int = item.coverHeight?.takeIf { it > 0 } ?: DEFAULT_COVER_HEIGHT
        val layoutParam = coverIv.layoutParams
        layoutParam.width = itemWidth
        // For example, an itemWidth of 1000 and a 1200x1600 cover give 1000*1600/1200 = 1333 after
        // truncation. With itemWidth 1080, a null width and a height of 1000 give 1080*1000/3000 =
        // 360.
        layoutParam.height = (itemWidth.toFloat() * coverHeight / coverWidth).toInt()
        coverIv.layoutParams = layoutParam

        // A non-zero bundled resource id takes precedence over the image from displayImage.
        if (item.localCoverRes != 0) {
            coverIv.setImageResource(item.localCoverRes)
        } else {
            ImageLoader.showOriginImage(coverIv, item.displayImage())
        }
    }

}
