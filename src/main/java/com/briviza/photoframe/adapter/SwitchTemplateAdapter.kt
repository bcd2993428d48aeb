/*
 * Shows template covers whose width is half the list width minus 12 dp of spacing, sizing each
 * cover's height from the bean's width/height ratio. The item whose alias matches the stored
 * selection is highlighted. The item width is measured once after attach and then forces a full
 * rebind. Before that, binding uses the cover view's own width or posts the resize. Selection is
 * kept by alias rather than position, so it can be set independently of where the item sits.
 */
package com.briviza.photoframe.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.briviza.photoframe.R
import com.briviza.photoframe.bean.SwitchTemplateItemBean
import com.briviza.photoframe.dpToPx
import com.briviza.photoframe.isZeroNullOrElse
import com.briviza.photoframe.util.ImageLoader

class SwitchTemplateAdapter(private val showEditButton: Boolean = false) :
    BaseQuickAdapter<SwitchTemplateItemBean, QuickViewHolder>() {

    private var selectedAlias: String? = null
    /**
     * Stays 0 until the post in onAttachedToRecyclerView measures the list.
     */
    private var itemWidthPx: Int = 0

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Posted so the list has been laid out and has a real width. For example, 1080 px wide
        // with 12 dp = 36 px gives (1080 - 36) / 2 = 522 px per item.
        recyclerView.post {
            val spacing = context.dpToPx(12)
            itemWidthPx =
                ((recyclerView.width - spacing) / 2).coerceAtLeast(1)
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_switch_template_layout, parent)
    }

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: SwitchTemplateItemBean?
    ) {
        val data = item ?: return
        val itemLayout = holder.getView<View>(R.id.template_select_layout)
        val coverIv = holder.getView<ImageView>(R.id.template_cover_iv)
        holder.getView<ImageView>(R.id.template_edit_iv).visibility =
            if (showEditButton) View.VISIBLE else View.GONE
        val ratioW = data.coverWidth.isZeroNullOrElse(3)
        val ratioH = data.coverHeight.isZeroNullOrElse(2)

        val applyRatio = {
            val width = (coverIv.width.takeIf { it > 0 } ?: itemWidthPx).takeIf { it > 0 }
            if (width != null) {
                val layoutParams = coverIv.layoutParams
                // For example, width 522 with a 3:2 ratio gives 522 * 2 / 3 = 348.
                // coerceAtLeast(1) keeps a zero width ratio from dividing by zero.
                layoutParams.height = width * ratioH / ratioW.coerceAtLeast(1)
                coverIv.layoutParams = layoutParams
            }
        }
        if (coverIv.width > 0 || itemWidthPx > 0) {
            applyRatio()
        } else {
            // With neither width known, the resize is retried after the view's next layout.
            // applyRatio still does nothing if the width is still 0.
            coverIv.post { applyRatio() }
        }
        ImageLoader.showOriginImage(coverIv,data.coverUrl)
        itemLayout.isSelected = data.alias == selectedAlias
    }

    fun setSelected(alias: String?) {
        selectedAlias = alias
        notifyDataSetChanged()
    }

    /**
     * The first item's alias becomes the selection, or null for an empty list.
     */
    fun setListAndSelectFirst(list: List<SwitchTemplateItemBean>) {
        this.submitList(list)
        selectedAlias = list.firstOrNull()?.alias
        notifyDataSetChanged()
    }
}
