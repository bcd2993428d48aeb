// Stand-in for XPopup's CenterPopupView (com.lxj.xpopup.core.CenterPopupView): the content in the
// middle of the screen, at most 80% of the screen width unless the popup sets its own limit.
package com.lxj.xpopup.core

import android.content.Context
import android.view.Gravity

open class CenterPopupView(context: Context) : BasePopupView(context) {

    override fun getMaxWidth(): Int = (resources.displayMetrics.widthPixels * 0.8f).toInt()

    override fun placeContentBox(info: PopupInfo) {
        popupContentBox.layoutParams = LayoutParams(-2, -2, Gravity.CENTER)
    }
}
