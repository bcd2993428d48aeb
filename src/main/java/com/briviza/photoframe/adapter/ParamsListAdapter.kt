/*
 * Shows custom parameter presets as rows, each with the preset's title and the name of its camera
 * parameter.
 */
package com.briviza.photoframe.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.briviza.photoframe.R
import com.briviza.photoframe.bean.CustomParamsBean

class ParamsListAdapter():BaseQuickAdapter<CustomParamsBean, QuickViewHolder>() {
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_custom_params_layout, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: CustomParamsBean?) {
        if (item == null) {
            return
        }
        holder.setText(R.id.item_title_tv, item.title)
        // A null config or cameraParam yields null, which the TextView shows as empty text.
        holder.setText(R.id.item_intro_tv, item.config?.cameraParam?.name)
    }
}
