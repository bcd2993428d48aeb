// Stand-in for XPopup's PositionPopupView (com.lxj.xpopup.core.PositionPopupView): the content at
// the builder's offsetY from the top of the screen, at the left or centred horizontally.
package com.lxj.xpopup.core

import android.content.Context
import android.view.Gravity

open class PositionPopupView(context: Context) : BasePopupView(context) {

    override fun placeContentBox(info: PopupInfo) {
        val lp = LayoutParams(-2, -2)
        lp.gravity = Gravity.TOP or if (info.isCenterHorizontal) Gravity.CENTER_HORIZONTAL else Gravity.START
        lp.topMargin = info.offsetY
        popupContentBox.layoutParams = lp
    }
}
