/*
 * Shows a list of BorderParamsBean rows: onCreateViewHolder inflates the shared custom-params row,
 * and onBindViewHolder fills its title and intro text from the item.
 */
package com.briviza.photoframe.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.briviza.photoframe.R
import com.briviza.photoframe.bean.BorderParamsBean

/**
 * 本边框保存的边框参数列表，行布局与相机参数列表相同。
 */
class BorderParamsListAdapter : BaseQuickAdapter<BorderParamsBean, QuickViewHolder>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_custom_params_layout, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: BorderParamsBean?) {
        // A null item returns early, so a recycled row keeps the texts of its previous binding.
        if (item == null) {
            return
        }
        holder.setText(R.id.item_title_tv, item.title)
        // The intro line shows friendAddTime exactly as the bean holds it, with no date formatting
        // here.
        holder.setText(R.id.item_intro_tv, item.friendAddTime)
    }
}
