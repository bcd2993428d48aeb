package com.briviza.photoframe.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.briviza.photoframe.R
import com.briviza.photoframe.bean.DeviceIconBean
import com.briviza.photoframe.util.ImageLoader

class DealLogoListAdapter : BaseQuickAdapter<DeviceIconBean, QuickViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_logo_list_layout, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: DeviceIconBean?) {
        if (item == null) {
            return
        }
        val alertIv = holder.getView<ImageView>(R.id.item_alert_iv)
        val logoIv = holder.getView<ImageView>(R.id.item_logo_iv)
        val imageUrl = if (item.localCoverPath.isNullOrBlank()) item.coverUrl else item.localCoverPath
        when (item.type) {
            "add_seal", "add" -> {
                // Clears any image left from an earlier bind of this reused view, so only the
                // placeholder background shows.
                logoIv.setImageResource(0)
                logoIv.setBackgroundResource(R.mipmap.logo_add_icon)
                // Every branch sets the visibility of both the badge and the label, since holders
                // are reused across types.
                holder.setGone(R.id.item_alert_iv, true)
                holder.setVisible(R.id.item_upload_tv, true)
                holder.setText(R.id.item_upload_tv, context.getString(R.string.upload))
            }

            "hide" -> {
                logoIv.setImageResource(0)
                logoIv.setBackgroundResource(R.mipmap.logo_hide_icon)
                holder.setGone(R.id.item_alert_iv, true)
                holder.setVisible(R.id.item_upload_tv, true)
                holder.setText(R.id.item_upload_tv, context.getString(R.string.hide))
            }

            "seal", "local" -> {
                ImageLoader.showOriginImage(logoIv, imageUrl)
                logoIv.setBackgroundResource(R.drawable.gray_bg_rc8_bg)
                holder.setVisible(R.id.item_alert_iv, true)
                holder.setGone(R.id.item_upload_tv, true)
                // The seal and local entries differ from the fallback branch only in this badge
                // image.
                alertIv.setImageResource(R.mipmap.delete_logo)
            }

            else -> {
                ImageLoader.showOriginImage(logoIv, imageUrl)
                logoIv.setBackgroundResource(R.drawable.gray_bg_rc8_bg)
                holder.setVisible(R.id.item_alert_iv, true)
                holder.setGone(R.id.item_upload_tv, true)
                alertIv.setImageResource(R.mipmap.copyright_alert_icon)
            }
        }
    }

}
