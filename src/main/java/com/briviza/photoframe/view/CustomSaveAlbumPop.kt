/*
 * Shows a centered notice after saving to the album. The title falls back to a string resource,
 * and the single button either opens MainActivity or closes the popup, depending on backHome.
 */
package com.briviza.photoframe.view

import android.content.Context
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.briviza.photoframe.R
import com.briviza.photoframe.activity.MainActivity
import com.briviza.photoframe.openAct

/**
 * desc   : 保存相册成功提示弹窗
 */
class CustomSaveAlbumPop : CenterPopupView {

    private val backHome: Boolean
    private val title: String

    constructor(context: Context, backHome: Boolean = true, title: String = "") : super(context) {
        this.backHome = backHome
        this.title = title
    }

    /**
     * Explicit overloads for callers that pass only one of the two optional values.
     */
    constructor(context: Context, backHome: Boolean) : this(context, backHome, "")

    constructor(context: Context, title: String) : this(context, true, title)

    override fun getImplLayoutId(): Int {
        return R.layout.pop_save_album_layout
    }

    override fun onCreate() {
        super.onCreate()

        findViewById<View>(R.id.pop_view_tv).setOnClickListener {
            // This branch opens the activity without calling dismiss.
            if (backHome) {
                context.openAct(MainActivity::class.java)
            } else {
                dismiss()
            }

        }

        // ifBlank also treats a whitespace-only title as missing.
        findViewById<TextView>(R.id.pop_title_tv).text =
            title.ifBlank { context.getString(R.string.save_album_success) }
    }

}
