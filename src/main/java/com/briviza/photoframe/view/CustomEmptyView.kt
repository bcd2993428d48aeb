/*
 * Overlay that shows a message over a list, with the icon shown in place of the progress bar;
 * dismiss hides the whole overlay.
 */
package com.briviza.photoframe.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.briviza.photoframe.databinding.CustomLoadingViewBinding

/**
 * 列表为空或加载失败时覆盖在列表上的提示
 */
class CustomEmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    /**
     * The loading layout is inflated straight into this FrameLayout as its child.
     */
    private val binding = CustomLoadingViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun showEmptyView(msg: String) {
        // This makes the overlay visible again after dismiss and swaps the progress bar for the
        // icon.
        visibility = VISIBLE
        binding.progressBar.visibility = GONE
        binding.ivLoadingIcon.visibility = VISIBLE
        binding.loadingTvTip.text = msg
    }

    fun dismiss() {
        visibility = GONE
    }
}
