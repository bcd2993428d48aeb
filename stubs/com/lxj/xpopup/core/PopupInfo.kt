// Stand-in for XPopup's popup options (com.lxj.xpopup.core.PopupInfo), set by XPopup.Builder.
package com.lxj.xpopup.core

import android.view.View

data class PopupInfo(
    var dismissOnBackPressed: Boolean = true,
    var dismissOnTouchOutside: Boolean = true,
    var isViewMode: Boolean = false,
    var hasShadowBg: Boolean = true,
    /** The anchor view; only attached popups use it, and the app shows none (PositionPopupView places by offset). */
    var atView: View? = null,
    var offsetY: Int = 0,
    var isCenterHorizontal: Boolean = false,
    var hasNavigationBar: Boolean = true,
    /** 0 leaves the window's navigation bar colour as it is. */
    var navigationBarColor: Int = 0,
    var autoOpenSoftInput: Boolean = false
)
