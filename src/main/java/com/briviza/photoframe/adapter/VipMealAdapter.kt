/*
 * Binds each purchase plan to a card showing its name, intro, currency and price. The card is
 * selected when selection == 1. It also shows an optional label and an optional struck-through
 * original price. Both optional views are hidden when their text is null or blank, so a recycled
 * card does not keep another plan's values.
 */
package com.briviza.photoframe.adapter

import android.content.Context
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.briviza.photoframe.R
import com.briviza.photoframe.bean.PayMealBean

class VipMealAdapter : BaseQuickAdapter<PayMealBean, QuickViewHolder>() {


    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_vip_meal_layout, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: PayMealBean?) {
        if (item == null) return
        val itemLayout = holder.getView<View>(R.id.item_container_layout)
        itemLayout.isSelected = item.selection == 1
        holder.setText(R.id.item_name_tv, item.name)
        holder.setText(R.id.item_intro_tv, item.intro)
        holder.setText(R.id.item_unit_tv, item.currency)
        holder.setText(R.id.item_price_tv, item.price)
        val label = item.label
        val originPriceTv = holder.getView<TextView>(R.id.item_origin_price_tv)
        if (label.isNullOrBlank()) {
            holder.setGone(R.id.item_label_tv, true)
        } else {
            holder.setGone(R.id.item_label_tv, false)
            holder.setText(R.id.item_label_tv, label)
        }
        val originPrice = item.originalPrice
        if (originPrice.isNullOrBlank()) {
            originPriceTv.visibility = View.GONE
        } else {
            // ORs the strike-through flag into the existing flags, so the other paint flags stay
            // set.
            originPriceTv.paint.flags = originPriceTv.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            // The currency is prefixed, so currency "¥" with original price "30" shows as "¥30".
            originPriceTv.text = item.currency + item.originalPrice
            originPriceTv.visibility = View.VISIBLE
        }

    }

}
