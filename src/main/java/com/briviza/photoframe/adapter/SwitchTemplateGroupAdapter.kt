/*
 * Renders group tabs as titles with an indicator. The row at selectedPosition gets white text and
 * a visible indicator, and the others get grey text with the indicator hidden. Changing
 * selectedPosition rebinds only the previous and new rows instead of the whole list.
 */
package com.briviza.photoframe.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.briviza.photoframe.R
import com.briviza.photoframe.bean.SwitchTemplateGroupBean

class SwitchTemplateGroupAdapter : BaseQuickAdapter<SwitchTemplateGroupBean, QuickViewHolder>() {

    var selectedPosition: Int = 0
        set(value) {
            val old = field
            field = value
            // Negative positions are not notified, so a value such as -1 clears the highlight
            // without touching any row.
            if (old >= 0) notifyItemChanged(old)
            if (value >= 0) notifyItemChanged(value)
        }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_switch_template_group_layout, parent)
    }

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: SwitchTemplateGroupBean?
    ) {
        val data = item ?: return
        val titleTv = holder.getView<TextView>(R.id.group_title_tv)
        titleTv.text = data.title
        // Compares the holder's current adapter position with the selection, not the position
        // argument passed to the bind.
        val selected = holder.bindingAdapterPosition == selectedPosition
        titleTv.setTextColor(
            ContextCompat.getColor(
                titleTv.context,
                if (selected) android.R.color.white else R.color.gray_b
            )
        )
        // INVISIBLE rather than GONE keeps the indicator's space, so titles do not shift when the
        // selection moves.
        holder.getView<View>(R.id.group_indicator_view).visibility =
            if (selected) View.VISIBLE else View.INVISIBLE
    }
}
