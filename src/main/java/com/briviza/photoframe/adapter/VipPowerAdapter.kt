/*
 * Lists VIP benefits: each row of item_svip_power_layout gets the item's title as text, and its
 * pic is loaded into the icon through ImageLoader with centre-inside scaling, using the adapter's
 * context.
 */
package com.briviza.photoframe.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.briviza.photoframe.R
import com.briviza.photoframe.bean.PowerBean
import com.briviza.photoframe.util.ImageLoader

/**
 * VIP权益：图标和名称
 */
class VipPowerAdapter : BaseQuickAdapter<PowerBean, QuickViewHolder>() {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_svip_power_layout, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: PowerBean?) {
        // A null item leaves the recycled row as it was bound last.
        if (item == null) return
        holder.setText(R.id.item_name_tv, item.title)
        // A null pic is turned into an empty string before it reaches ImageLoader, so the loader
        // is still called for every bound row.
        ImageLoader.showImageCenterInside(context, holder.getView<ImageView>(R.id.item_icon_iv), item.pic ?: "")
    }
}
