/*
 * A classic frame that adds a header image view. The header is shown and loaded when a path is
 * given, and its visibility is toggled when the path is blank.
 */
package com.briviza.photoframe.model.classic

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.briviza.photoframe.R
import com.briviza.photoframe.util.ImageLoader

open class ModelClassic04Frame(
    context: Context,
    themeLayoutId: Int = R.layout.frame_classic_04_layout
) : ModelClassic01Frame(context, themeLayoutId) {

    private var headerIv: ImageView? = null

    override fun initFrameViews() {
        super.initFrameViews()
        // The header view is looked up after super, so the base fields are set first.
        headerIv = modelView.findViewById(R.id.photo_header_iv)
    }


    override fun changeHeader(headerPath: String?) {
        super.changeHeader(headerPath)
        val url = headerPath
        // A null or blank path flips the header between VISIBLE and GONE on each call. A non-blank
        // path always makes it visible before loading.
        if (url.isNullOrBlank()) {
            headerIv?.let {
                it.visibility = if (it.visibility == View.GONE) View.VISIBLE else View.GONE
            }
        } else {
            headerIv?.visibility = View.VISIBLE
            ImageLoader.showFitSizeHeaderImg(headerIv, url)
        }
    }
}
