// Stand-in for the XPopup library (com.lxj.xpopup), written from this app's call sites:
// the builder options the app sets and the popups it asks for.
package com.lxj.xpopup

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.ImageViewerPopupView
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.impl.ConfirmPopupView
import com.lxj.xpopup.impl.InputConfirmPopupView
import com.lxj.xpopup.impl.LoadingPopupView
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.lxj.xpopup.interfaces.OnImageViewerLongPressListener
import com.lxj.xpopup.interfaces.OnInputConfirmListener
import com.lxj.xpopup.interfaces.XPopupImageLoader

object XPopup {

    /** Collects the options; each as...() call hands a copy of them to the popup it returns. */
    class Builder(private val context: Context) {
        private val info = PopupInfo()

        fun dismissOnBackPressed(value: Boolean) = apply { info.dismissOnBackPressed = value }
        fun dismissOnTouchOutside(value: Boolean) = apply { info.dismissOnTouchOutside = value }
        /** Popups are always added to the activity's view tree here, so view mode is the only mode. */
        fun isViewMode(value: Boolean) = apply { info.isViewMode = value }
        fun hasShadowBg(value: Boolean) = apply { info.hasShadowBg = value }
        fun atView(view: View?) = apply { info.atView = view }
        fun offsetY(value: Int) = apply { info.offsetY = value }
        fun isCenterHorizontal(value: Boolean) = apply { info.isCenterHorizontal = value }
        fun hasNavigationBar(value: Boolean) = apply { info.hasNavigationBar = value }
        fun navigationBarColor(color: Int) = apply { info.navigationBarColor = color }
        fun autoOpenSoftInput(value: Boolean) = apply { info.autoOpenSoftInput = value }

        /** Takes a nullable popup like the Java library's platform type; a null one fails here. */
        fun asCustom(popupView: BasePopupView?): BasePopupView {
            popupView!!.popupInfo = info.copy()
            return popupView
        }

        fun asLoading(): LoadingPopupView = asLoading(null)

        fun asLoading(title: CharSequence?): LoadingPopupView =
            asCustom(LoadingPopupView(context).setTitle(title)) as LoadingPopupView

        fun asConfirm(
            title: CharSequence?, content: CharSequence?, cancelBtnText: CharSequence?,
            confirmBtnText: CharSequence?, confirmListener: OnConfirmListener?,
            cancelListener: OnCancelListener?, isHideCancel: Boolean
        ): ConfirmPopupView {
            val pop = ConfirmPopupView(context, title, content, cancelBtnText, confirmBtnText,
                confirmListener, cancelListener, isHideCancel)
            asCustom(pop)
            return pop
        }

        fun asInputConfirm(
            title: CharSequence?, content: CharSequence?, hint: CharSequence?,
            confirmListener: OnInputConfirmListener?
        ): InputConfirmPopupView {
            val pop = InputConfirmPopupView(context, title, content, hint, confirmListener)
            asCustom(pop)
            return pop
        }

        fun asImageViewer(
            srcView: ImageView?, url: Any?, isInfinite: Boolean, placeholderColor: Int,
            placeholderStroke: Int, placeholderRadius: Int, isShowSaveBtn: Boolean, bgColor: Int,
            imageLoader: XPopupImageLoader, longPressListener: OnImageViewerLongPressListener?
        ): ImageViewerPopupView {
            val pop = ImageViewerPopupView(context, url, bgColor, imageLoader, longPressListener)
            asCustom(pop)
            return pop
        }
    }
}
