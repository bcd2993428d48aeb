/*
 * Lays out template covers at a fixed height of 160 dp, with a width taken from each cover's
 * aspect ratio and never narrower than 90 dp. On each bind, click and long-click listeners are set
 * that look up the item at the holder's current position and pass it to the callbacks set by the
 * owner.
 */
package com.briviza.photoframe.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.briviza.photoframe.R
import com.briviza.photoframe.bean.AlbumTemplateItemBean
import com.briviza.photoframe.dpToPx
import com.briviza.photoframe.util.ImageLoader
import kotlin.math.max

class AlbumTemplateAdapter : BaseQuickAdapter<AlbumTemplateItemBean, QuickViewHolder>() {

    companion object {
        private const val ITEM_HEIGHT_DP = 160
        private const val MIN_WIDTH_DP = 90
        private const val DEFAULT_COVER_WIDTH = 3
        private const val DEFAULT_COVER_HEIGHT = 2
    }

    private var onTemplateClick: ((AlbumTemplateItemBean) -> Unit)? = null
    private var onTemplateLongClick: ((AlbumTemplateItemBean) -> Unit)? = null
    /**
     * Lazy because the adapter's context is only used once binding starts; the value is computed
     * once and then reused.
     */
    private val fixedHeightPx by lazy { context.dpToPx(ITEM_HEIGHT_DP) }

    fun setOnTemplateClickListener(listener: (AlbumTemplateItemBean) -> Unit) {
        onTemplateClick = listener
    }

    fun setOnTemplateLongClickListener(listener: (AlbumTemplateItemBean) -> Unit) {
        onTemplateLongClick = listener
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_album_template, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: AlbumTemplateItemBean?) {
        val bean = item ?: return
        val coverView = holder.getView<ImageView>(R.id.album_cover_iv)
        // A missing or non-positive width or height falls back to a 3:2 shape.
        val coverWidth = bean.coverWidth?.takeIf { it > 0 } ?: DEFAULT_COVER_WIDTH
        val coverHeight = bean.coverHeight?.takeIf { it > 0 } ?: DEFAULT_COVER_HEIGHT
        // Example: at 160 dp high, a 3:2 cover is 240 dp wide, while a 1:2 cover would be 80 dp
        // wide and is raised to 90 dp.
        val widthPx = (fixedHeightPx.toFloat() * coverWidth / max(1, coverHeight)).toInt()
            .coerceAtLeast(context.dpToPx(MIN_WIDTH_DP))
        coverView.updateLayoutParams {
            width = widthPx
            height = fixedHeightPx
        }
        ImageLoader.showOriginImage(coverView, bean.coverUrl)

        holder.itemView.setOnClickListener {
            // The position is read at click time rather than at bind time, so a moved item still
            // resolves correctly, and a click during removal (NO_POSITION) is ignored.
            val adapterPosition = holder.bindingAdapterPosition
            if (adapterPosition != RecyclerView.NO_POSITION) {
                getItem(adapterPosition)?.let { onTemplateClick?.invoke(it) }
            }
        }
        holder.itemView.setOnLongClickListener {
            val adapterPosition = holder.bindingAdapterPosition
            if (adapterPosition != RecyclerView.NO_POSITION) {
                getItem(adapterPosition)?.let { onTemplateLongClick?.invoke(it) }
            }
            // Returning true consumes the long press, so no click follows it.
            true
        }
    }
}
