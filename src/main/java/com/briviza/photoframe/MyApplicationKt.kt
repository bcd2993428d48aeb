/*
 * Holds app-wide Kotlin extension helpers for unit conversion, Sneaker-based toasts, activity
 * launching and XPopup dialogs. They also cover null-or-blank fallbacks and TextView compound
 * drawables. Error toasts and messages are built as the prefix, then the throwable message or the
 * error_unknown text, then error_retry. The login, VIP and save-confirm popups read their state
 * from Preferences.
 */
package com.briviza.photoframe

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Parcelable
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.irozon.sneaker.Sneaker
import com.lxj.xpopup.XPopup
import com.briviza.photoframe.activity.showVipOpenPop
import com.briviza.photoframe.util.Preferences
import com.briviza.photoframe.util.ScreenUtils
import com.briviza.photoframe.view.CustomLoginPop
import com.briviza.photoframe.view.CustomSaveAlbumPop
import java.util.Objects

/**
 * Uses system display metrics, not a Context's, and truncates toward zero, e.g. 1.5f at density
 * 1.5 gives 2.25 and then 2.
 */
val Float.dp: Int get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,this, Resources.getSystem().displayMetrics).toInt()

val Int.dp: Int get() = this.toFloat().dp
/**
 * COMPLEX_UNIT_PX returns the value unchanged, so this only goes from Int to Float and back.
 */
val Int.px: Int get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, this.toFloat(), Resources.getSystem().displayMetrics).toInt()

fun Context.dpToPx(value: Int): Int {
    return ScreenUtils.dp2px(this, value)
}

fun Context.pxToDp(value: Float): Int {
    return ScreenUtils.px2dp(this, value)
}

fun Context.dpToPx(value: Float): Int {
    return ScreenUtils.dp2px(this, value)
}

fun Fragment.dpToPx(value: Int): Int {
    return requireActivity().dpToPx(value)
}

fun Fragment.dpToPx(value: Float): Int {
    // Truncates before converting, so 1.9f is treated as 1 dp, unlike Context.dpToPx(Float).
    return dpToPx(value.toInt())
}

fun String.toast(context: Context) {
    // A toast from an Application or Service context is dropped with no error.
    if (context !is Activity) return
    Sneaker.with(context).let {
        // it.view supplies layout params only, and attachToRoot false leaves attaching the view to
        // sneakCustom.
        val view = LayoutInflater.from(context).inflate(R.layout.custom_sneaker_layout, it.view, false)
        val contentTv = view.findViewById<TextView>(R.id.content_tv)
        contentTv.text = this
        it.sneakCustom(view)
    }
}

fun Context.toastError(preText: String, throwable: Throwable?) {
    // With preText "Save failed: " and a null or blank message, the result is the prefix, then
    // error_unknown, then error_retry.
    val errorMsg = preText + throwable?.message.isEmptyOrElse(getString(R.string.error_unknown)) + getString(R.string.error_retry)
    errorMsg.toast(this)
}

fun Fragment.toastError(preText: String, throwable: Throwable?) {
    requireActivity().toastError(preText, throwable)
}

fun Context.getErrorMsg(preText: String, throwable: Throwable?): String {
    return preText + throwable?.message.isEmptyOrElse(getString(R.string.error_unknown)) + getString(R.string.error_retry)
}

fun Any.toJson(): String {
    return Gson().toJson(this)
}

fun Context.toast(text: String) {
    text.toast(this)
}

fun Fragment.toast(text: String) {
    text.toast(requireActivity())
}

fun Context.openAct(cls: Class<*>) {
    // NEW_TASK lets non-Activity contexts start activities, and it is set on every launch here.
    startActivity(Intent(this, cls).apply {
        flags = Intent.FLAG_ACTIVITY_NEW_TASK
    })
}

fun Context.openActWithStr(cls: Class<*>, extraKey: String, extraValue: String) {
    startActivity(Intent(this, cls).apply {
        flags = Intent.FLAG_ACTIVITY_NEW_TASK
        putExtra(extraKey, extraValue)
    })
}

fun Context.openActWithData(cls: Class<*>, extraKey: String, extraValue: Parcelable) {
    startActivity(Intent(this, cls).apply {
        flags = Intent.FLAG_ACTIVITY_NEW_TASK
        putExtra(extraKey, extraValue)
    })
}

fun Context.showLoginPop() {
    XPopup.Builder(this).asCustom(CustomLoginPop(this)).show()
}

/**
 * Any level above 0 counts as VIP, while 0 or a negative level does not.
 */
val Context.isVip: Boolean
    get() = Preferences.getUserLevel(this) > 0

fun FragmentActivity.showPayTicketPop() {
    val context = this
    // The VIP popup is reachable only after login, and otherwise the login popup shows instead.
    if (!context.isLogin) {
        context.showLoginPop()
        return
    }
    showVipOpenPop(this)
}

val Context.isLogin: Boolean
    get() {
        return Preferences.isLogin(this)
    }

fun Context.showConfirmPop(backHome: Boolean = true, title: String = "") {
    XPopup.Builder(this).asCustom(
        CustomSaveAlbumPop(
            this,
            backHome,
            title
        )
    ).show()
}

/**
 * A single String argument resolves to this overload, which always passes backHome = true.
 */
fun Context.showConfirmPop(title: String = "") {
    showConfirmPop(true, title)
}

fun Objects.getToJson(): String {
    return Gson().toJson(this)
}

/**
 * Returns the first element that matches, stopping there, and returns null for an empty iterable
 * or no match.
 */
inline fun <T> Iterable<T>.takeWhen(predicate: (T) -> Boolean): T? {
    forEach {
        if (predicate.invoke(it)) return it
    }
    return null
}

/**
 * Exactly one block runs, and block gets the receiver as a non-null T.
 */
inline fun <T : Any>  T?.nullElse(nullBlock: () -> Unit, block: (T) -> Unit) {
    if (this == null) {
        nullBlock.invoke()
    } else {
        block.invoke(this)
    }
}

/**
 * Zero and negatives fall back too, so -3 with other 5 gives 5.
 */
fun Int?.isZeroNullOrElse(other: Int): Int {
    return if (null == this || this <= 0) other else this
}

fun Long?.isZeroNullOrElse(other: Long): Long {
    return if (null == this || this <= 0) other else this
}

fun Context.getDrawableByRes(res: Int): Drawable? {
    val iconRefresh = ContextCompat.getDrawable(this, res)
    // setCompoundDrawables draws only within bounds already set, so the bounds are set to the
    // minimum size here.
    iconRefresh?.setBounds(0, 0, iconRefresh.minimumWidth, iconRefresh.minimumHeight)
    return iconRefresh
}

fun TextView.setLeftDrawable(drawable: Drawable?) {
    // Clears the top, right and bottom drawables as well.
    setCompoundDrawables(drawable, null, null, null)
}

fun TextView.setRightDrawable(drawable: Drawable?) {
    setCompoundDrawables(null, null, drawable, null)
}

fun TextView.setLeftRightDrawable(drawableLeft: Drawable?, drawableRight: Drawable?) {
    setCompoundDrawables(drawableLeft, null, drawableRight, null)
}

fun String?.isEmptyOrElse(other: String): String {
    // Whitespace-only text counts as blank, so "  " returns other.
    return if (null == this || isBlank()) other else this
}

fun String?.isEmptyOrDefault(default: String?, other: String): String {
    // Falls back from the receiver to default, then to other, e.g. null with " " and "x" gives
    // "x".
    return if (null == this || isBlank()) default.isEmptyOrElse(other) else this
}
