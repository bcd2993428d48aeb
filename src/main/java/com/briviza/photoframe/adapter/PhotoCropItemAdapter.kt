/*
 * Binds each ResBean to a crop-ratio row, showing its text and icon resource and a selected state
 * from its select flag. The selection lives in the beans, so a caller changes select and rebinds
 * to move the highlight.
 */
package com.briviza.photoframe.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.briviza.photoframe.R
import com.briviza.photoframe.bean.ResBean

class PhotoCropItemAdapter : BaseQuickAdapter<ResBean, QuickViewHolder>(){


    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.crop_ratio_item_layout,parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: ResBean?) {
       if (item==null){
           return
       }
        holder.setText(R.id.item_text_tv,item.text)
        holder.setImageResource(R.id.item_icon_iv,item.iconRes)
        val itemLayout = holder.getView<View>(R.id.item_select_layout)
        // Only the value 1 counts as selected. Any other value, including 0, clears the highlight
        // on a recycled row.
        itemLayout.isSelected = item.select==1
    }


}
