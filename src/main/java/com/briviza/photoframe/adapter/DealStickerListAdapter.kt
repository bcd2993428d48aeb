/*
 * Shows sticker covers at a width derived from a 72 dp base scaled by the cover's width-to-height
 * ratio, with each dimension passed through isZeroNullOrElse(500). Each cover loads from a
 * non-blank local path if there is one, otherwise from the cover URL.
 */
package com.briviza.photoframe.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.briviza.photoframe.R
import com.briviza.photoframe.bean.DeviceIconBean
import com.briviza.photoframe.dpToPx
import com.briviza.photoframe.isZeroNullOrElse
import com.briviza.photoframe.util.ImageLoader

class DealStickerListAdapter : BaseQuickAdapter<DeviceIconBean, QuickViewHolder>() {

    /**
     * Zero means not yet computed; once set, it holds the pixel size of 72 dp.
     */
    private var itemHeight = 0

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        itemHeight = context.dpToPx(72)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_sticker_list_layout, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: DeviceIconBean?) {
        if (item == null) {
            return
        }
        // Binding happens before the first attach, so the height may not be set yet
        if (itemHeight == 0) {
            itemHeight = context.dpToPx(72)
        }
        val logoIv = holder.getView<ImageView>(R.id.item_logo_iv)
        val params = logoIv.layoutParams
        // Integer math multiplies before dividing, so the ratio is not truncated early; for
        // example, a base of 216 px with an 800x400 cover gives 216*800/400 = 432.
        params.width = itemHeight * item.coverWidth.isZeroNullOrElse(500) / item.coverHeight.isZeroNullOrElse(500)
        logoIv.layoutParams = params
        ImageLoader.showOriginImage(logoIv, if (item.localCoverPath.isNullOrBlank()) item.coverUrl else item.localCoverPath)
    }

}
