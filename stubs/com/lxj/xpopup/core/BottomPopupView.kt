// Stand-in for XPopup's BottomPopupView (com.lxj.xpopup.core.BottomPopupView): the content along
// the bottom edge, full width, no taller than getMaxHeight() when the popup sets it.
package com.lxj.xpopup.core

import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout

open class BottomPopupView(context: Context) : BasePopupView(context) {

    /** Holds the inflated content (child 0). */
    protected val bottomPopupContainer: FrameLayout get() = popupContentBox

    override fun placeContentBox(info: PopupInfo) {
        popupContentBox.layoutParams = LayoutParams(-1, -2, Gravity.BOTTOM)
    }
}
