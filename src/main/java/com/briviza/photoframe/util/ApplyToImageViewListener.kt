/*
 * Glide request listener that logs each failed load, with its model and the exception message,
 * under the "frag" tag; success and failure are otherwise left to Glide.
 */
package com.briviza.photoframe.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.orhanobut.logger.Logger

/**
 * 图片加载回调：记录失败原因，结果仍由Glide放入imageView
 */
class ApplyToImageViewListener(private val imageView: View, private val context: Context) : RequestListener<Drawable> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        Logger.t("frag").i("load image failed:$model----->${e?.message}")
        // Returning false lets Glide go on with its normal failure handling on the target.
        return false
    }

    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        // Returning false lets Glide put the drawable into the target as usual.
        return false
    }
}
