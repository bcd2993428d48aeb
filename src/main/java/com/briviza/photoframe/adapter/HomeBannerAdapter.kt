/*
 * Binds home banner entries into a banner view by loading each entry's picture URL into the page's
 * image view.
 */
package com.briviza.photoframe.adapter

import android.widget.ImageView
import com.briviza.photoframe.R
import com.briviza.photoframe.bean.HomeBannerBean
import com.briviza.photoframe.util.ImageLoader
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class HomeBannerAdapter() : BaseBannerAdapter<HomeBannerBean>() {
    override fun bindData(
        holder: BaseViewHolder<HomeBannerBean>?,
        data: HomeBannerBean?,
        position: Int,
        pageSize: Int
    ) {
        val url = data?.picUrl
        holder?.findViewById<ImageView>(R.id.item_photo_iv)?.let {
            // A null or blank URL, or a missing holder or view, leaves the ImageView as it is.
            if (!url.isNullOrBlank()) {
                ImageLoader.showOriginImage(it, url)
            }
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_banner_layout
    }
}
