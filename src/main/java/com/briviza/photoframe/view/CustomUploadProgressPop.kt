/*
 * Shows a centered popup with an upload percentage, both as text and as a progress bar, updated by
 * the caller through `setProgress`.
 */
package com.briviza.photoframe.view

import android.content.Context
import android.widget.ProgressBar
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.briviza.photoframe.R

class CustomUploadProgressPop(
    context: Context,
    private val title: String = ""
) : CenterPopupView(context) {

    private var titleTv: TextView? = null
    private var progressBar: ProgressBar? = null

    override fun onCreate() {
        super.onCreate()
        titleTv = findViewById(R.id.pop_title_tv)
        progressBar = findViewById(R.id.pop_progress_bar)
        // A blank title makes the first label just "0%", while `setProgress` later falls back to
        // the uploading string.
        titleTv?.text = title + "0%"
    }

    /**
     * The views are assigned in `onCreate`, so calls before the popup is created change nothing.
     * For example, progress 42 with a blank title shows the uploading string followed by "42%".
     */
    fun setProgress(progress: Int) {
        val t = if (title.isBlank()) {
            context.getString(R.string.video_uploading)
        } else title
        titleTv?.text = t + "${progress}%"
        progressBar?.progress = progress
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_upload_progress_layout
    }

}
