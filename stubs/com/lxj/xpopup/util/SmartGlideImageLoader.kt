// Stand-in for XPopup's SmartGlideImageLoader (com.lxj.xpopup.util.SmartGlideImageLoader): loads
// the viewer's image (path, uri, url...) with Glide.
package com.lxj.xpopup.util

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.lxj.xpopup.interfaces.XPopupImageLoader

class SmartGlideImageLoader : XPopupImageLoader {
    override fun loadImage(position: Int, uri: Any?, imageView: ImageView) {
        Glide.with(imageView).load(uri).into(imageView)
    }
}
