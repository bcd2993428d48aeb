/*
 * Builds an editing panel for the text elements of a frame template. It has eight fixed rows
 * (device name, signature, theme name, address, caption, lens parameters, shooting time,
 * location), plus rows inflated on demand for each ticket text style. bindState reads the theme's
 * styles and the render state, creates one ContentItem per visible row in items, and fills each
 * switch and value view. Switches, text watchers and the edit popups then change those items and
 * pass the whole map to the callback; the close icon passes null instead. The time, location, lens
 * and format popups do nothing until bindState has stored a state, and suppressCallback keeps
 * code-driven text updates from reaching the callback through the watchers.
 */
package com.briviza.photoframe.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.lxj.xpopup.XPopup
import com.briviza.photoframe.R
import com.briviza.photoframe.bean.EditTemplateThemeBean
import com.briviza.photoframe.bean.TemplateExifStyleBean
import com.briviza.photoframe.bean.TemplateLocationStyleBean
import com.briviza.photoframe.bean.TemplateTextStyleBean
import com.briviza.photoframe.bean.TemplateTimeStyleBean
import com.briviza.photoframe.model.FrameRenderState
import com.briviza.photoframe.model.FrameRenderStateBuilder
import com.briviza.photoframe.util.CommonUtil
import com.briviza.photoframe.toast
import com.briviza.photoframe.isEmptyOrElse
import com.suke.widget.SwitchButton
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Takes only a Context. All child views come from the layout inflated while its properties
 * initialize.
 */
class CustomTextContentChooseView(context: Context) : FrameLayout(context) {

    /**
     * Per-row state that is reported to the callback, where isFreeText marks value as literal text
     * rather than text rendered from format. initItem fills both key and title with the row key.
     * dateMillis, the coordinates and the four lens fields are set only by the matching popup
     * results, and are reset to null when that row switches to free text. format starts from the
     * style's default format and is replaced by the format picker.
     */
    data class ContentItem(
        val key: String,
        val title: String,
        var enabled: Boolean,
        var value: String,
        var fontUrl: String = "",
        var isFreeText: Boolean = false,
        var format: String? = null,
        var dateMillis: Long? = null,
        var latitude: String? = null,
        var longitude: String? = null,
        var focal: String? = null,
        var aperture: String? = null,
        var shutter: String? = null,
        var iso: String? = null
    )

    /**
     * Last non-null state passed to bindState. The time, location, lens and format popups read it
     * and return early while it is null.
     */
    private var latestState: FrameRenderState? = null
    /**
     * The theme passed to bindState, or the state's own theme when that argument is null. Later
     * lookups still fall back to latestState's theme when this is null.
     */
    private var latestTheme: EditTemplateThemeBean? = null
    /**
     * Raised around setText calls made by code, so the TextWatchers added in initItem neither
     * overwrite the item nor invoke the callback. Methods that change an item directly report it
     * themselves afterwards, and initItem reports nothing while binding.
     */
    private var suppressCallback = false
    /**
     * Inflating with attachToRoot true returns this FrameLayout, so the lookup finds the container
     * inside it. This initializer must stay above every other findViewById property: those run in
     * declaration order and need the layout already attached.
     */
    private val textContainer: LinearLayout =
        LayoutInflater.from(context).inflate(R.layout.custom_text_content_choose_layout, this, true)
            .findViewById(R.id.content_container_layout)
    private val closeIv: ImageView =
        findViewById(R.id.content_close_iv)

    private val signItemLayout: View =
        findViewById(R.id.sign_item_layout)
    private val themeNameItemLayout: View =
        findViewById(R.id.theme_name_item_layout)

    private val addressItemLayout: View =
        findViewById(R.id.address_item_layout)
    private val phraseItemLayout: View =
        findViewById(R.id.phrase_item_layout)
    private val nameItemLayout: View =
        findViewById(R.id.name_item_layout)
    private val lensItemLayout: View =
        findViewById(R.id.lens_item_layout)
    private val timeItemLayout: View =
        findViewById(R.id.time_item_layout)
    private val locationItemLayout: View =
        findViewById(R.id.location_item_layout)


// 开关按钮
    private val signSwitchBtn: SwitchButton =
        findViewById(R.id.sign_item_visible_sb)
    private val themeNameSwitchBtn: SwitchButton =
        findViewById(R.id.theme_name_item_visible_sb)
    private val addressSwitchBtn: SwitchButton =
        findViewById(R.id.address_item_visible_sb)
    private val phraseSwitchBtn: SwitchButton =
        findViewById(R.id.phrase_item_visible_sb)
    private val nameSwitchBtn: SwitchButton =
        findViewById(R.id.name_item_visible_sb)
    private val lensSwitchBtn: SwitchButton =
        findViewById(R.id.exif_item_visible_sb)
    private val timeSwitchBtn: SwitchButton =
        findViewById(R.id.time_item_visible_sb)
    private val locationSwitchBtn: SwitchButton =
        findViewById(R.id.location_item_visible_sb)

// 文本值
    private val signValueTv: TextView =
        findViewById(R.id.sign_value_tv)
    private val themeNameValueTv: TextView =
        findViewById(R.id.theme_name_value_tv)
    private val addressValueTv: TextView =
        findViewById(R.id.address_value_tv)
    private val phraseValueTv: TextView =
        findViewById(R.id.phrase_value_tv)
    private val nameValueTv: TextView =
        findViewById(R.id.name_value_tv)
    private val lensValueTv: TextView =
        findViewById(R.id.lens_value_tv)
    private val timeValueTv: TextView =
        findViewById(R.id.time_value_tv)
    private val locationValueTv: TextView =
        findViewById(R.id.location_value_tv)

// 格式图标
    private val lensFormatIv: ImageView =
        findViewById(R.id.lens_format_iv)
    private val timeFormatIv: ImageView =
        findViewById(R.id.time_format_iv)
    private val locationFormatIv: ImageView =
        findViewById(R.id.location_format_iv)

    /**
     * Insertion-ordered map of the bound rows, keyed by row name ("name", "sign", "themeName",
     * "address", "phrase", "lens", "time", "location") or by ticket style key. It is passed to the
     * callback as this same instance. Re-putting an existing key keeps its first position, while
     * removing a key and adding it back moves it to the end.
     */
    private val items: LinkedHashMap<String, ContentItem> = linkedMapOf()
    /**
     * Row keys whose value view already has a TextWatcher. initItem runs on every bind, and
     * without this set each rebind would stack another watcher that fires the callback again.
     */
    private val textWatchersBound = mutableSetOf<String>()
    /**
     * Inflated ticket rows by style key. A row is hidden rather than removed from the container
     * when its style goes away, and is reused if the style returns.
     */
    private val ticketTextRows = mutableMapOf<String, View>()

    /**
     * Receives the item map after each change, or null when the close icon is tapped.
     */
    private var callback: ((Map<String, ContentItem>?) -> Unit)? = null

    fun setCallback(callback: (Map<String, ContentItem>?) -> Unit) {
        this.callback = callback
    }


    /**
     * Runs after all the property initializers above it, so every view reference is ready. The
     * four plain text rows only change their TextView here; the watcher added in initItem then
     * copies the new text into the item and fires the callback.
     */
    init {
        nameValueTv.setOnClickListener {
            XPopup.Builder(context)
                .asCustom(
                    CustomInputPop(
                        context = context,
                        title = "编辑名称",
                        content = nameValueTv.text.toString(),
                    ) {
                        // Blank input is refused with a toast, leaving both the view and the item
                        // unchanged.
                        if (it.isBlank()) {
                            context.toast("内容不可为空")
                        } else {
                            nameValueTv.text = it
                        }
                    }
                )
                .show()
        }
        signValueTv.setOnClickListener {
            XPopup.Builder(context)
                .asCustom(
                    CustomInputPop(
                        context = context,
                        title = "编辑签名",
                        content = signValueTv.text.toString(),
                    ) {
                        if (it.isBlank()) {
                            context.toast("内容不可为空")
                        } else {
                            signValueTv.text = it
                        }
                    }
                )
                .show()
        }
        themeNameValueTv.setOnClickListener {
            XPopup.Builder(context).asCustom(
                CustomInputPop(
                    context = context,
                    title = "编辑主题名称",
                    content = themeNameValueTv.text.toString(),
                ) {
                    if (it.isBlank()) {
                        context.toast("内容不可为空")
                    } else {
                        themeNameValueTv.text = it
                    }
                }
            ).show()
        }
        addressValueTv.setOnClickListener {
            XPopup.Builder(context)
                .asCustom(
                    CustomInputPop(
                        context = context,
                        title = "编辑地址",
                        content = addressValueTv.text.toString()
                    ) {
                        if (it.isBlank()) {
                            context.toast("内容不可为空")
                        } else {
                            // Setting the text fires the watcher, which stores the value and
                            // reports while isFreeText still holds its old value. Marking the item
                            // as free text afterwards and invoking again makes the last report
                            // carry the flag.
                            addressValueTv.text = it
                            items["address"]?.apply {
                                value = it
                                isFreeText = true
                            }
                            callback?.invoke(items)
                        }
                    }
                ).show()
        }
        phraseValueTv.setOnClickListener {
            XPopup.Builder(context)
                .asCustom(
                    CustomInputPop(
                        context = context,
                        title = "编辑文案",
                        content = phraseValueTv.text.toString(),
                    ) {
                        if (it.isBlank()) {
                            context.toast("内容不可为空")
                        } else {
                            phraseValueTv.text = it
                        }
                    }).show()
        }

        // Location, lens and time open structured popups instead of a plain text input. Their
        // format icons open the format picker for the same key.
        locationValueTv.setOnClickListener { showLocationInfoPop() }
        lensValueTv.setOnClickListener { showLensInfoPop() }
        timeValueTv.setOnClickListener { showDateTimePop() }

        lensFormatIv.setOnClickListener { showFormatPop("lens") }
        timeFormatIv.setOnClickListener { showFormatPop("time") }
        locationFormatIv.setOnClickListener { showFormatPop("location") }

        // Null tells the receiver that the panel was closed rather than edited.
        closeIv.setOnClickListener { callback?.invoke(null) }

    }


    /**
     * Can run again for a new state or theme. Each call replaces the ContentItem of every shown
     * row, which resets popup fields such as dateMillis, and removes the items of styles the theme
     * lacks. Style beans come only from themeBean, so a null themeBean with a non-null state hides
     * all eight fixed rows, while ticket rows still use the state's theme.
     */
    fun bindState(state: FrameRenderState?, themeBean: EditTemplateThemeBean?) {

        var deviceStyle: TemplateTextStyleBean? = null
        var lensStyle: TemplateExifStyleBean? = null
        var timeStyle: TemplateTimeStyleBean? = null
        var locationStyle: TemplateLocationStyleBean? = null
        var signStyle: TemplateTextStyleBean? = null
        var themeNameStyle: TemplateTextStyleBean? = null
        var addressStyle: TemplateTextStyleBean? = null
        var captionStyle: TemplateTextStyleBean? = null

        themeBean?.let {
            deviceStyle = themeBean.deviceName
            lensStyle = themeBean.exif
            timeStyle = themeBean.shootTime
            locationStyle = themeBean.location
            signStyle = themeBean.signature
            themeNameStyle = themeBean.themeName
            addressStyle = themeBean.address
            captionStyle = themeBean.caption
        }


        // A null state returns here before anything is stored or shown, so the panel keeps its
        // previous binding.
        val s = state ?: return
        latestState = s
        latestTheme = themeBean ?: s.theme
        // Ticket rows are bound before the fixed rows, so on the first bind their keys come first
        // in items.
        bindTicketTextStyles(latestTheme)

        if (deviceStyle != null) {
            nameItemLayout.visibility = View.VISIBLE
            // Precedence is the style's currentText, then the state's deviceText, then the style's
            // defaultText.
            val deviceText = deviceStyle!!.currentText.ifBlank {
                s.deviceText.ifBlank { deviceStyle!!.defaultText }
            }
            initItem("name", nameSwitchBtn, nameValueTv, deviceStyle!!, deviceText, deviceStyle!!.show)
        } else {
            nameItemLayout.visibility = View.GONE
            items.remove("name")
        }

        if (signStyle != null) {
            signItemLayout.visibility = View.VISIBLE
            // Precedence is currentText, then defaultText, then a built-in literal; the theme name
            // row below follows the same pattern.
            val signText = signStyle!!.currentText.ifBlank {
                signStyle!!.defaultText.ifBlank { "Frame Camera" }
            }
            initItem("sign", signSwitchBtn, signValueTv, signStyle!!, signText, signStyle!!.show)
        } else {
            signItemLayout.visibility = View.GONE
            items.remove("sign")
        }

        if (themeNameStyle != null) {
            themeNameItemLayout.visibility = View.VISIBLE
            val themeNameText = themeNameStyle!!.currentText.ifBlank {
                themeNameStyle!!.defaultText.ifBlank { "CITY POSTCARD" }
            }
            initItem("themeName", themeNameSwitchBtn, themeNameValueTv, themeNameStyle!!, themeNameText, themeNameStyle!!.show)
        } else {
            themeNameItemLayout.visibility = View.GONE
            items.remove("themeName")
        }

        if (addressStyle != null) {
            addressItemLayout.visibility = View.VISIBLE
            // An address already stored in currentText is passed to initItem as free text.
            // Otherwise the address text that FrameRenderStateBuilder previews from the photo info
            // and style is used, with a built-in literal when that preview is blank.
            val existing = addressStyle!!.currentText.isNotBlank()
            val defaultAddress = FrameRenderStateBuilder.previewAddressText(s.photoInfo, addressStyle!!)
            val addressText = when {
                existing -> addressStyle!!.currentText
                else -> defaultAddress.ifBlank { "重庆市" }
            }
            initItem("address", addressSwitchBtn, addressValueTv, addressStyle!!, addressText, addressStyle!!.show, existing,)
        } else {
            addressItemLayout.visibility = View.GONE
            items.remove("address")
        }

        if (captionStyle != null) {
            phraseItemLayout.visibility = View.VISIBLE
            // The caption has no built-in fallback, so it can bind with an empty value.
            val captionText = captionStyle!!.currentText.ifBlank { captionStyle!!.defaultText }
            initItem("phrase", phraseSwitchBtn, phraseValueTv, captionStyle!!, captionText, captionStyle!!.show)
        } else {
            phraseItemLayout.visibility = View.GONE
            items.remove("phrase")
        }

        // The EXIF style is used through its TemplateTextStyleBean supertype. Value precedence is
        // currentText, defaultText, the state's paramsText, then the text assembled by
        // buildLensText. A default format is kept only when it is not blank and the default is not
        // literal free text.
        if (lensStyle != null) {
            lensItemLayout.visibility = View.VISIBLE
            val style: TemplateTextStyleBean = lensStyle!!
            val freeText = isLensFreeText(style)
            val lensValue = when {
                style.currentText.isNotBlank() -> style.currentText
                style.defaultText.isNotBlank() -> style.defaultText
                s.paramsText.isNotBlank() -> s.paramsText
                else -> buildLensText(style)
            }
            initItem(
                "lens",
                lensSwitchBtn,
                lensValueTv,
                style,
                lensValue,
                lensStyle!!.show,
                freeText,
                lensStyle!!.defaultFormat.takeIf { it.isNotBlank() && !freeText }
            )
            // Here the format icon depends only on whether formats exist, whereas the location row
            // also hides it for free text.
            lensFormatIv.visibility = if (lensStyle!!.formatStyle.isNotEmpty()) View.VISIBLE else View.GONE
        } else {
            lensItemLayout.visibility = View.GONE
            items.remove("lens")
        }

        if (timeStyle != null) {
            timeItemLayout.visibility = View.VISIBLE
            val style: TemplateTextStyleBean = timeStyle!!
            // isTimeFreeText uses a different rule from lens and location: the row counts as free
            // text when no default format is set but formats exist.
            val freeText = isTimeFreeText(style)
            // Time and location have no built-in literal: currentText, then defaultText, then the
            // state's dateText or locationText.
            val timeValue = style.currentText.ifBlank {
                style.defaultText.ifBlank { s.dateText }
            }
            initItem(
                "time",
                timeSwitchBtn,
                timeValueTv,
                style,
                timeValue,
                timeStyle!!.show,
                freeText,
                timeStyle!!.defaultFormat.takeIf { it.isNotBlank() && !freeText }
            )
            timeFormatIv.visibility = if (timeStyle!!.formatStyle.isNotEmpty()) View.VISIBLE else View.GONE
        } else {
            timeItemLayout.visibility = View.GONE
            items.remove("time")
        }

        if (locationStyle != null) {
            locationItemLayout.visibility = View.VISIBLE
            val style: TemplateTextStyleBean = locationStyle!!
            val freeText = isLocationFreeText(style)
            val locationValue = style.currentText.ifBlank {
                style.defaultText.ifBlank { s.locationText }
            }
            initItem(
                "location",
                locationSwitchBtn,
                locationValueTv,
                style,
                locationValue,
                locationStyle!!.show,
                freeText,
                locationStyle!!.defaultFormat.takeIf { it.isNotBlank() && !freeText }
            )
            locationFormatIv.visibility = if (locationStyle!!.formatStyle.isNotEmpty() && !freeText) {
                View.VISIBLE
            } else {
                View.GONE
            }
        } else {
            locationItemLayout.visibility = View.GONE
            items.remove("location")
        }
    }

    /**
     * Opens the format picker for "lens", "time" or "location". Any other key, or a missing state,
     * theme or style, returns silently. Blank entries are dropped before the empty check, so a
     * list made only of blanks also shows the toast.
     */
    private fun showFormatPop(key: String) {
        val s = latestState ?: return
        val theme = latestTheme ?: s.theme ?: return
        val style = when (key) {
            "time" -> theme.shootTime
            "lens" -> theme.exif
            "location" -> theme.location
            else -> null
        } ?: return

        val format = style.formatStyle.filter { it.isNotBlank() }
        if (format.isEmpty()) {
            context.toast("暂无可用格式")
            return
        }

        // Each option is rendered in advance against the current photo info, so the picker shows
        // the rendered text beside each format.
        val optionList = format.map {
            CustomFormatChoosePop.FormatOption(
                format = it,
                preview = previewFormat(key, it, s, theme)
            )
        }

        // The highlighted option is the item's chosen format, else the style's default. When
        // neither is in the list, indexOfFirst gives -1 and coerceAtLeast turns it into 0; for
        // example, formats [A, B] with default C highlight A.
        val selectedFormat = items[key]?.format ?: style.defaultFormat
        val selectedIndex = optionList.indexOfFirst { it.format == selectedFormat }.coerceAtLeast(0)

        XPopup.Builder(context)
            .asCustom(
                CustomFormatChoosePop(
                    context = context,
                    title = "选择格式",
                    options = optionList,
                    selectedIndex = selectedIndex
                ) { option ->
                    applyFormatResult(key, option)
                }
            )
            .show()
    }

    /**
     * Dispatches to the matching FrameRenderStateBuilder preview. Time also passes the shoot-time
     * default text, and any other key returns the format string unchanged.
     */
    private fun previewFormat(
        key: String,
        format: String,
        state: FrameRenderState,
        theme: EditTemplateThemeBean
    ): String {
        return when (key) {
            "lens" -> FrameRenderStateBuilder.previewExifText(state.photoInfo, theme.exif, format)
            "time" -> FrameRenderStateBuilder.previewDateText(
                state.photoInfo,
                format,
                theme.shootTime?.defaultText.orEmpty()
            )
            "location" -> FrameRenderStateBuilder.previewLocationText(
                state.photoInfo,
                theme.location,
                format
            )
            else -> format
        }
    }

    /**
     * Picking a format turns the row back into formatted text: value becomes the precomputed
     * preview, and the icon is shown even if free text had hidden it. The TextView write is
     * suppressed, so the single callback at the end is the only report.
     */
    private fun applyFormatResult(key: String, option: CustomFormatChoosePop.FormatOption) {
        val item = items[key] ?: return
        item.format = option.format
        item.value = option.preview
        item.isFreeText = false

        when (key) {
            "lens" -> {
                lensFormatIv.visibility = View.VISIBLE
                suppressCallback = true
                lensValueTv.text = option.preview
                suppressCallback = false
            }
            "time" -> {
                timeFormatIv.visibility = View.VISIBLE
                suppressCallback = true
                timeValueTv.text = option.preview
                suppressCallback = false
            }
            "location" -> {
                locationFormatIv.visibility = View.VISIBLE
                suppressCallback = true
                locationValueTv.text = option.preview
                suppressCallback = false
            }
            else -> return
        }
        callback?.invoke(items)
    }

    /**
     * Initial values come from the bound item first and the state second. item?.value is non-null
     * whenever the time row is bound, so dateText is used only without a time item. The start time
     * is the item's dateMillis, else the photo date if positive, else the current time, so a photo
     * with date 0 opens at now.
     */
    private fun showDateTimePop() {
        val s = latestState ?: return
        val item = items["time"]
        val timeStyle = latestTheme?.shootTime ?: s.theme?.shootTime
        CustomDateTimePop(
            context = context,
            initialFreeTextMode = item?.isFreeText ?: isTimeFreeText(timeStyle),
            freeText = item?.value ?: s.dateText,
            initialMillis = item?.dateMillis ?: s.photoInfo.date?.takeIf { it > 0 } ?: System.currentTimeMillis()
        ) { result ->
            applyDateTimeResult(result)
        }.apply {
            XPopup.Builder(context).autoOpenSoftInput(false).asCustom(this).show()
        }
    }

    /**
     * Free text clears format and dateMillis and hides the format icon. A picked date keeps the
     * item's format, else a non-blank default format, else the first listed format. For example,
     * after free text has cleared format, with default "" and formats [F1, F2], F1 is chosen. With
     * a format and a state, the value is rendered from a copy of the photo info carrying the new
     * date; otherwise the popup result formats itself.
     */
    private fun applyDateTimeResult(result: CustomDateTimePop.DateTimeEditResult) {
        val item = items["time"] ?: return
        item.isFreeText = result.isFreeText
        if (result.isFreeText) {
            item.format = null
            item.dateMillis = null
            item.value = result.freeText
            timeFormatIv.visibility = View.GONE
        } else {
            item.dateMillis = result.dateMillis
            timeFormatIv.visibility = View.VISIBLE
            val format = item.format
                ?: latestTheme?.shootTime?.defaultFormat?.takeIf { it.isNotBlank() }
                ?: latestTheme?.shootTime?.formatStyle?.firstOrNull()
            item.format = format
            item.value = if (format != null && format.isNotBlank() && latestState != null) {
                FrameRenderStateBuilder.previewDateText(
                    latestState!!.photoInfo.copy(date = result.dateMillis),
                    format,
                    latestTheme?.shootTime?.defaultText.orEmpty()
                )
            } else {
                result.displayText(format)
            }
        }
        // The write is suppressed and followed by one explicit report, so the watcher does not
        // write the item and report a second time.
        suppressCallback = true
        timeValueTv.text = item.value
        suppressCallback = false
        callback?.invoke(items)
    }

    /**
     * Prefers the item's stored coordinates. Otherwise each coordinate is the photo's value passed
     * through isEmptyOrElse with the style's lat or lng, and an absent style contributes an empty
     * string.
     */
    private fun showLocationInfoPop() {
        val s = latestState ?: return
        val info = s.photoInfo
        val locationStyle = latestTheme?.location ?: s.theme?.location
        val item = items["location"]
        CustomLocationInfoPop(
            context = context,
            initialFreeTextMode = item?.isFreeText ?: isLocationFreeText(locationStyle),
            freeText = item?.value ?: s.locationText,
            longitude = item?.longitude ?: info.longitude.isEmptyOrElse(locationStyle?.lng.orEmpty()),
            latitude = item?.latitude ?: info.latitude.isEmptyOrElse(locationStyle?.lat.orEmpty())
        ) { result ->
            applyLocationResult(result)
        }.apply {
            XPopup.Builder(context).autoOpenSoftInput(false).asCustom(this).show()
        }
    }

    /**
     * Follows the time flow, with two differences. A default format is taken only if it contains a
     * placeholder, and the icon follows whether the style lists formats instead of always being
     * shown. For example, a default of "Earth" fails PLACEHOLDER_REGEX, so the first formatStyle
     * entry is used.
     */
    private fun applyLocationResult(result: CustomLocationInfoPop.LocationEditResult) {
        val item = items["location"] ?: return
        item.isFreeText = result.isFreeText
        val style = latestTheme?.location ?: latestState?.theme?.location
        if (result.isFreeText) {
            item.format = null
            item.latitude = null
            item.longitude = null
            item.value = result.freeText
            locationFormatIv.visibility = View.GONE
        } else {
            item.latitude = result.latitude
            item.longitude = result.longitude
            val format = item.format
                ?: style?.defaultFormat?.takeIf { it.isNotBlank() && PLACEHOLDER_REGEX.containsMatchIn(it) }
                ?: style?.formatStyle?.firstOrNull()
            item.format = format
            locationFormatIv.visibility = if (style?.formatStyle?.isNotEmpty() == true) View.VISIBLE else View.GONE
            item.value = if (format != null && format.isNotBlank() && latestState != null) {
                FrameRenderStateBuilder.previewLocationText(
                    latestState!!.photoInfo.copy(
                        latitude = result.latitude,
                        longitude = result.longitude
                    ),
                    style,
                    format
                )
            } else {
                result.displayText()
            }
        }
        suppressCallback = true
        locationValueTv.text = item.value
        suppressCallback = false
        callback?.invoke(items)
    }

    /**
     * Each field prefers the item's stored value. Otherwise the photo's EXIF value is combined
     * through isEmptyOrElse with the style value, which is itself combined with a built-in
     * literal. The shutter string, wherever it came from, then goes through shutterToDecimalInput.
     */
    private fun showLensInfoPop() {
        val s = latestState ?: return
        val info = s.photoInfo
        // Lens defaults read latestTheme, falling back to the state's theme.
        val lensStyle = latestTheme?.exif ?: s.theme?.exif
        val item = items["lens"]
        CustomLensInfoPop(
            context = context,
            initialFreeTextMode = item?.isFreeText ?: isLensFreeText(lensStyle),
            freeText = item?.value ?: s.paramsText,
            focal = item?.focal ?: info.focalLength.isEmptyOrElse(lensStyle?.focal.isEmptyOrElse("24")),
            aperture = item?.aperture ?: info.aperture.isEmptyOrElse(lensStyle?.apert.isEmptyOrElse("2.0")),
            shutter = shutterToDecimalInput(item?.shutter ?: info.exposureTime.isEmptyOrElse(lensStyle?.shutter.isEmptyOrElse("0.02"))),
            iso = item?.iso ?: info.iso.isEmptyOrElse(lensStyle?.iso.isEmptyOrElse("100"))
        ) { result ->
            applyLensResult(result)
        }.apply {
            XPopup.Builder(context).autoOpenSoftInput(false).asCustom(this).show()
        }
    }

    /**
     * Turns a shutter string into a plain decimal with at most four places, rounded HALF_UP. For
     * example, "1/50" gives 0.02, "2/3" gives 0.6667, "1/250" gives 0.004 and "1/8000" gives
     * 0.0001. Unparsable text, a zero denominator or more than one slash returns the trimmed input
     * unchanged.
     */
    private fun shutterToDecimalInput(raw: String): String {
        val input = raw.trim()
        val value = when {
            input.contains("/") -> {
                val parts = input.split("/")
                if (parts.size == 2) {
                    val numerator = parts[0].toDoubleOrNull()
                    val denominator = parts[1].toDoubleOrNull()
                    if (numerator == null || denominator == null || denominator == 0.0) null
                    else numerator / denominator
                } else null
            }
            else -> input.toDoubleOrNull()
        } ?: return input

            // Locale.US fixes the decimal separator as a dot whatever the device locale. The
            // pattern drops trailing zeros, so 2.50 prints as 2.5.
            val symbols = DecimalFormatSymbols(Locale.US)
            val formatter = DecimalFormat("0.####", symbols)
            formatter.roundingMode = RoundingMode.HALF_UP
        return formatter.format(value)
    }

    /**
     * Unlike time and location, no fallback format is chosen here. A null or blank item format (as
     * after free text) or a missing state makes the value the popup's displayText. With a format,
     * the preview uses a copy of the photo info holding the edited values, with the shutter passed
     * through CommonUtil.normalizeShutter.
     */
    private fun applyLensResult(result: CustomLensInfoPop.LensEditResult) {
        val item = items["lens"] ?: return
        item.isFreeText = result.isFreeText
        if (result.isFreeText) {
            item.format = null
            item.focal = null
            item.aperture = null
            item.shutter = null
            item.iso = null
            item.value = result.displayText()
            lensFormatIv.visibility = View.GONE
        } else {
            item.focal = result.focal
            item.aperture = result.aperture
            item.shutter = result.shutter
            item.iso = result.iso
            lensFormatIv.visibility = View.VISIBLE
            val format = item.format
            item.value = if (format.isNullOrBlank() || latestState == null) {
                result.displayText()
            } else {
                FrameRenderStateBuilder.previewExifText(
                    latestState!!.photoInfo.copy(
                        focalLength = result.focal,
                        iso = result.iso,
                        exposureTime = CommonUtil.normalizeShutter(result.shutter),
                        aperture = result.aperture
                    ),
                    latestTheme?.exif ?: latestState!!.theme?.exif,
                    format
                )
            }
        }
        suppressCallback = true
        lensValueTv.text = item.value
        suppressCallback = false
        callback?.invoke(items)
    }

    /**
     * Keeps one reusable row per ticket style key. Rows whose key is missing or null in the new
     * map are hidden and their items dropped. Each present style has its row shown and rebound,
     * with its value flagged as free text. The click listener is replaced on each bind, and its
     * edits reach the item through the row's TextWatcher.
     */
    private fun bindTicketTextStyles(theme: EditTemplateThemeBean?) {
        val styles = theme?.ticketTextStyles().orEmpty()
        ticketTextRows.forEach { (key, view) ->
            if (styles[key] == null) {
                view.visibility = View.GONE
                items.remove(key)
            }
        }
        styles.forEach { (key, style) ->
            if (style == null) return@forEach
            // getOrPut inflates and adds a row only for a key seen for the first time.
            val row = ticketTextRows.getOrPut(key) {
                LayoutInflater.from(context).inflate(R.layout.item_ticket_text_edit, textContainer, false).also {
                    textContainer.addView(it)
                    ticketTextRows[key] = it
                }
            }
            row.visibility = View.VISIBLE
            // A blank style title falls back to the key, which also names the input popup.
            val title = style.title.ifBlank { key }
            row.findViewById<TextView>(R.id.ticket_text_title_tv).text = title
            val valueTv = row.findViewById<TextView>(R.id.ticket_text_value_tv)
            val switchBtn = row.findViewById<SwitchButton>(R.id.ticket_text_item_visible_sb)
            val defaultText = style.currentText.ifBlank { style.defaultText }
            initItem(key, switchBtn, valueTv, style, defaultText, style.show, true)
            valueTv.setOnClickListener {
                XPopup.Builder(context)
                    .asCustom(
                        CustomInputPop(
                            context = context,
                            title = "编辑$title",
                            content = valueTv.text.toString()
                        ) {
                            if (it.isBlank()) {
                                context.toast("内容不可为空")
                            } else {
                                valueTv.text = it
                            }
                        }
                    )
                    .show()
            }
        }
    }

    /**
     * Creates a fresh ContentItem for the key on every bind, replacing the old one in items. The
     * switch listener is detached before isChecked is set, so restoring the state cannot run the
     * previous listener against a stale item; the new listener is bound to this item object.
     * defaultEnabled is the fallback only when style?.show yields null.
     */
    private fun initItem(
        key: String,
        switchBtn: SwitchButton,
        valueEt: TextView,
        style: TemplateTextStyleBean?,
        defaultValue: String,
        defaultEnabled: Boolean,
        defaultFreeText: Boolean = false,
        defaultFormat: String? = null
    ) {
        val item = ContentItem(
            key = key,
            title = key,
            enabled = style?.show ?: defaultEnabled,
            value = defaultValue,
            fontUrl = style?.fontUrl.orEmpty(),
            isFreeText = defaultFreeText,
            format = defaultFormat,
        )
        items[key] = item
        switchBtn.setOnCheckedChangeListener(null)
        switchBtn.isChecked = item.enabled
        switchBtn.setOnCheckedChangeListener { _, checked ->
            item.enabled = checked
            callback?.invoke(items)
        }

        suppressCallback = true
        // The text is rewritten only when it differs, and the write is suppressed, so binding
        // never reports through the watcher.
        if (valueEt.text?.toString() != defaultValue) {
            valueEt.text = defaultValue
        }
        suppressCallback = false
        // The watcher looks up items[key] when it fires instead of capturing item, so after a
        // rebind it updates the current item even though it was added only once.
        if (!textWatchersBound.contains(key)) {
            textWatchersBound.add(key)
            valueEt.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (!suppressCallback) {
                        items[key]?.let {
                            it.value = s?.toString().orEmpty()
                            callback?.invoke(items)
                        }
                    }
                }
                override fun afterTextChanged(s: Editable?) = Unit
            })
        }
    }

    /**
     * A non-blank default format without any placeholder counts as literal text. For example,
     * "{focal}mm" gives false, "My lens" gives true, and an empty default or a null style gives
     * false. isLocationFreeText applies the same test.
     */
    private fun isLensFreeText(style: TemplateTextStyleBean?): Boolean {
        val format = style?.defaultFormat.orEmpty()
        return format.isNotBlank() && !PLACEHOLDER_REGEX.containsMatchIn(format)
    }

    /**
     * A null style gives false. Otherwise the result is true only when no default format is set
     * but format options exist; for example, default "" with [F1] gives true.
     */
    private fun isTimeFreeText(style: TemplateTextStyleBean?): Boolean {
        style ?: return false
        return style.defaultFormat.isBlank() && style.formatStyle.isNotEmpty()
    }

    private fun isLocationFreeText(style: TemplateTextStyleBean?): Boolean {
        val format = style?.defaultFormat.orEmpty()
        return format.isNotBlank() && !PLACEHOLDER_REGEX.containsMatchIn(format)
    }

    /**
     * For an EXIF style the four fields are joined: focal 35, apert 1.8, shutter 1/125 and iso 200
     * give "35mm f/1.8 1/125s ISO200". Any other style returns its defaultText, and a null style
     * returns an empty string.
     */
    private fun buildLensText(style: TemplateTextStyleBean?): String {
        style ?: return ""
        if (style is TemplateExifStyleBean) {
            return "${style.focal}mm f/${style.apert} ${style.shutter}s ISO${style.iso}"
        }
        return style.defaultText
    }

    /**
     * PLACEHOLDER_REGEX needs at least one non-brace character between the braces: "{date}"
     * matches, "{}" does not, and in "{{x}}" the inner "{x}" matches.
     */
    companion object {
        // Matches a brace-wrapped placeholder inside a format template
        private val PLACEHOLDER_REGEX = Regex("\\{[^{}]+\\}")
    }


}
