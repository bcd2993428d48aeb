/*
 * Turns a photo's metadata and an optional edit-template theme into a FrameRenderState that holds
 * the device, date, exposure and location text, their visibility flags, a brand icon and a
 * background color. build is the entry point. It passes each theme section to a private build
 * helper, and that helper returns the section's currentText when it is set or else formats a
 * preview from the photo's data through the public preview functions. Location text goes through
 * LocationRenderData, which merges parsed coordinates with an address that falls back to
 * DEFAULT_ADDRESS field by field. Format strings are filled by replacePlaceholders, which swaps
 * each {key} for its value from a map.
 */
package com.briviza.photoframe.model

import android.graphics.Color
import com.drew.lang.GeoLocation
import com.briviza.photoframe.isEmptyOrDefault
import com.briviza.photoframe.isEmptyOrElse
import com.briviza.photoframe.isZeroNullOrElse
import com.briviza.photoframe.bean.AddressBean
import com.briviza.photoframe.bean.DeviceIconBean
import com.briviza.photoframe.bean.EditTemplateThemeBean
import com.briviza.photoframe.bean.PhotoInfo
import com.briviza.photoframe.bean.TemplateExifStyleBean
import com.briviza.photoframe.bean.TemplateLocationStyleBean
import com.briviza.photoframe.bean.TemplateTextStyleBean
import com.briviza.photoframe.util.CommonUtil
import com.briviza.photoframe.util.DateUtil
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.abs

object FrameRenderStateBuilder {

    // Fallback location used when a photo carries no usable address.
    val DEFAULT_ADDRESS: AddressBean = AddressBean(
        null, null, null, null, null, null,
        "中国", "两江新区", null, "重庆", null, null, null, null,
        "两江新区", "中国-重庆-两江新区",
    )

    /**
     * Pass a null theme to get every section visible, generated only from photo data and built-in
     * defaults, on a white background.
     */
    fun build(
        photoInfo: PhotoInfo,
        theme: EditTemplateThemeBean?,
        frameAlias: String = "",
    ): FrameRenderState {
        val deviceTheme = theme?.deviceName
        val dateTheme = theme?.shootTime
        val locationTheme = theme?.location
        val exifTheme = theme?.exif
        val brandTheme = theme?.brandIcon

        // Picks the first non-blank value in this order: text the user typed into the theme, the
        // photo's own device name, the theme's default text, then a fixed label.
        val deviceText = deviceTheme?.currentText?.takeIf { it.isNotBlank() }
            ?: photoInfo.device?.takeIf { it.isNotBlank() }
            ?: deviceTheme?.defaultText?.takeIf { it.isNotBlank() }
            ?: "Unknown Device"
        val dateText = buildDateText(photoInfo, dateTheme)
        val exifText = buildExifText(photoInfo, exifTheme)
        // If every location source resolves blank, a fixed coordinate literal is shown so the
        // frame never renders an empty location line.
        val locationText = buildLocationText(photoInfo, locationTheme)
            .ifBlank { "30°9'0\"N  108°32'55\"E" }
        val brandUrl = brandTheme?.url
        val brandDefaultUrl = brandTheme?.defaultUrl
        // A theme that exists with show set to false suppresses the icon. A theme URL wins over
        // the photo's logo. With neither, an icon is built from defaultUrl, which may itself be
        // null.
        val brandIcon = when {
            brandTheme != null && !brandTheme.show -> null
            !brandUrl.isNullOrBlank() -> DeviceIconBean(
                type = "inner",
                coverUrl = brandUrl,
                designUrl = brandUrl,
            )
            else -> photoInfo.logo ?: DeviceIconBean(
                type = "inner",
                coverUrl = brandDefaultUrl,
                designUrl = brandDefaultUrl,
            )
        }

        // With a null section, or a null theme, the section defaults to visible.
        val showDeviceText = deviceTheme?.show ?: true
        val showDateText = dateTheme?.show ?: true
        val showExifText = exifTheme?.show ?: true
        val showLocationText = locationTheme?.show ?: true

        // Color.parseColor throws on malformed strings, so runCatching turns a bad bgColor into a
        // white background instead of a crash.
        return FrameRenderState(
            photoInfo = photoInfo,
            theme = theme,
            deviceText = deviceText,
            dateText = dateText,
            paramsText = exifText,
            locationText = locationText,
            deviceVisible = showDeviceText,
            dateVisible = showDateText,
            paramsVisible = showExifText,
            locationVisible = showLocationText,
            logo = brandIcon,
            backgroundColor = theme?.container?.bgColor
                ?.let { runCatching { Color.parseColor(it) }.getOrNull() }
                ?: Color.WHITE,
            frameAlias = frameAlias,
        )
    }

    /**
     * A non-blank currentText is treated as a user override and returned unformatted. Otherwise
     * the theme's default format and text drive previewDateText.
     */
    private fun buildDateText(photoInfo: PhotoInfo, theme: TemplateTextStyleBean?): String {
        val currentText = theme?.currentText?.takeIf { it.isNotBlank() }
        if (currentText != null) return currentText
        val defaultFormat = theme?.defaultFormat.orEmpty()
        val defaultText = theme?.defaultText.orEmpty()
        return previewDateText(photoInfo, defaultFormat, defaultText)
    }

    /**
     * Same override rule as the date. With no theme the format is empty, so previewExifText
     * produces its fixed default layout.
     */
    private fun buildExifText(photoInfo: PhotoInfo, theme: TemplateExifStyleBean?): String {
        val currentText = theme?.currentText?.takeIf { it.isNotBlank() }
        if (currentText != null) return currentText
        val format = theme?.defaultFormat.orEmpty()
        return previewExifText(photoInfo, theme, format)
    }

    /**
     * defaultFormat takes priority, and defaultText stands in as the format when defaultFormat is
     * blank, so placeholders inside defaultText are filled as well.
     */
    private fun buildLocationText(photoInfo: PhotoInfo, theme: TemplateLocationStyleBean?): String {
        val currentText = theme?.currentText?.takeIf { it.isNotBlank() }
        if (currentText != null) return currentText
        val format = theme?.defaultFormat.orEmpty().ifBlank { theme?.defaultText.orEmpty() }
        return previewLocationText(photoInfo, theme, format)
    }

    /**
     * A blank format returns the fallback without formatting, and an invalid pattern makes
     * SimpleDateFormat throw, which also ends in the fallback. The photo timestamp goes through
     * isZeroNullOrElse, with the current time as its alternative.
     */
    fun previewDateText(photoInfo: PhotoInfo, format: String, fallback: String = ""): String {
        val fallbackText = fallback.isEmptyOrElse(DateUtil.formatDate(Date()))
        if (format.isBlank()) return fallbackText
        return runCatching {
            SimpleDateFormat(format, Locale.getDefault())
                .format(Date(photoInfo.date.isZeroNullOrElse(System.currentTimeMillis())))
        }.getOrNull() ?: fallbackText
    }

    /**
     * Each value goes through isEmptyOrDefault with the photo's value, the theme's value and a
     * literal. The shutter literal 1/250.0 is 0.004 seconds, passed through
     * CommonUtil.transExposureTimeToStr when the theme's shutter is missing or not numeric.
     */
    fun previewExifText(photoInfo: PhotoInfo, theme: TemplateExifStyleBean?, format: String): String {
        val focalLength = photoInfo.focalLength.isEmptyOrDefault(theme?.focal, "24")
        val aperture = photoInfo.aperture.isEmptyOrDefault(theme?.apert, "2.0")
        val exposureTime = photoInfo.exposureTime.isEmptyOrDefault(
            CommonUtil.transExposureTimeToStr(theme?.shutter?.toDoubleOrNull() ?: (1 / 250.0)),
            "1/250",
        )
        val iso = photoInfo.iso.isEmptyOrDefault(theme?.iso, "100")
        // With values 24, 2.0, 1/250 and 100 this yields "24 mm f/2.0 1/250s ISO100".
        if (format.isBlank()) {
            return "${focalLength} mm f/${aperture} ${exposureTime}s ISO${iso}"
        }
        // Only the four keys below are known. Any other {key} in the format renders as an empty
        // string.
        return replacePlaceholders(
            text = format,
            valueMap = mapOf(
                "focalLength" to focalLength,
                "aperture" to aperture,
                "shutter" to exposureTime,
                "iso" to iso,
            ),
        )
    }

    /**
     * The raw strings are kept alongside the parsed values so text can still be shown when parsing
     * fails and LocationRenderData has blank coordinate fields.
     */
    fun previewLocationText(photoInfo: PhotoInfo, theme: TemplateLocationStyleBean?, format: String): String {
        val rawLat = photoInfo.latitude.orEmpty().trim()
        val rawLng = photoInfo.longitude.orEmpty().trim()
        val lat = rawLat.toDecimalCoordinate()
        val lng = rawLng.toDecimalCoordinate()
        val coordinate = LocationRenderData.from(lat, lng, photoInfo.address)
        if (format.isBlank()) {
            // defaultText prefers coordinates and then address parts. The raw-string branch only
            // applies when that result is blank and both raw values are present.
            return coordinate.defaultText().ifBlank {
                if (rawLat.isNotBlank() && rawLng.isNotBlank()) {
                    "${rawLat.formatDecimalText()} ${rawLng.formatDecimalText()}"
                } else {
                    ""
                }
            }
        }
        // Seconds placeholders are added before substitution so a minutes-only format still shows
        // full degree-minute-second precision.
        val normalizedFormat = format.ensureCoordinateSecondsPlaceholders()
        return replacePlaceholders(
            text = normalizedFormat,
            valueMap = mapOf(
                "lat" to coordinate.latText.ifBlank { rawLat.formatDecimalText() },
                "lng" to coordinate.lngText.ifBlank { rawLng.formatDecimalText() },
                "latDeg" to coordinate.latDeg,
                "latMin" to coordinate.latMin,
                "latSec" to coordinate.latSec,
                "latDir" to coordinate.latDir,
                "latDms" to coordinate.latDms.ifBlank { rawLat.formatDecimalText() },
                "lngDeg" to coordinate.lngDeg,
                "lngMin" to coordinate.lngMin,
                "lngSec" to coordinate.lngSec,
                "lngDir" to coordinate.lngDir,
                "lngDms" to coordinate.lngDms.ifBlank { rawLng.formatDecimalText() },
                "country" to coordinate.country,
                "province" to coordinate.province,
                "city" to coordinate.city,
                "district" to coordinate.district,
                "town" to coordinate.town,
            ),
        )
    }

    /**
     * Unlike previewLocationText this requires a theme: a null theme returns an empty string, and
     * the coordinate placeholders are filled without adding seconds to the format.
     */
    fun previewAddressText(photoInfo: PhotoInfo, theme: TemplateTextStyleBean?): String {
        if (theme == null) return ""
        val rawLat = photoInfo.latitude.orEmpty().trim()
        val rawLng = photoInfo.longitude.orEmpty().trim()
        val lat = rawLat.toDecimalCoordinate()
        val lng = rawLng.toDecimalCoordinate()
        val coordinate = LocationRenderData.from(lat, lng, photoInfo.address)
        // When both format and text are blank, the city alone is rendered.
        val format = theme.defaultFormat.ifBlank { theme.defaultText }.ifBlank { "{city}" }
        val output = replacePlaceholders(
            text = format,
            valueMap = mapOf(
                "lat" to coordinate.latText.ifBlank { rawLat.formatDecimalText() },
                "lng" to coordinate.lngText.ifBlank { rawLng.formatDecimalText() },
                "latDeg" to coordinate.latDeg,
                "latMin" to coordinate.latMin,
                "latSec" to coordinate.latSec,
                "latDir" to coordinate.latDir,
                "latDms" to coordinate.latDms.ifBlank { rawLat.formatDecimalText() },
                "lngDeg" to coordinate.lngDeg,
                "lngMin" to coordinate.lngMin,
                "lngSec" to coordinate.lngSec,
                "lngDir" to coordinate.lngDir,
                "lngDms" to coordinate.lngDms.ifBlank { rawLng.formatDecimalText() },
                "country" to coordinate.country,
                "province" to coordinate.province,
                "city" to coordinate.city,
                "district" to coordinate.district,
                "town" to coordinate.town,
            ),
        )
        // A format whose placeholders all resolve empty falls back to the resolved city, and then
        // to a fixed city literal.
        return output.ifBlank { coordinate.city.ifBlank { "重庆市" } }
    }

    // Adds seconds placeholders after minutes when a format has none, and normalizes the seconds mark.
    private fun String.ensureCoordinateSecondsPlaceholders(): String {
        // A format such as "{latMin}′" becomes "{latMin}'{latSec}\"". The insertion is skipped
        // when {latSec} or {latDms} is already present, so seconds are never shown twice.
        var result = this
        if (!result.contains("{latSec}") && !result.contains("{latDms}") && result.contains("{latMin}")) {
            result = result.replace(Regex("\\{latMin\\}[\'\\u2032\"\\u2033]*"), "{latMin}'{latSec}\"")
        }
        if (!result.contains("{lngSec}") && !result.contains("{lngDms}") && result.contains("{lngMin}")) {
            result = result.replace(Regex("\\{lngMin\\}[\'\\u2032\"\\u2033]*"), "{lngMin}'{lngSec}\"")
        }
        // Runs after the insertion and replaces any run of prime, double-prime or quote marks
        // after a seconds placeholder with one ASCII double quote, e.g. "{latSec}″" becomes
        // "{latSec}\"".
        result = result.replace(Regex("\\{latSec\\}[\'\\u2032\"\\u2033]*"), "{latSec}\"")
        result = result.replace(Regex("\\{lngSec\\}[\'\\u2032\"\\u2033]*"), "{lngSec}\"")
        return result
    }

    /**
     * Formats a raw coordinate string to two decimals and keeps one hemisphere letter. "29.5N"
     * gives "29.50N" and "-12.345" keeps its sign. A string that still isn't numeric after the
     * strip, such as a degree-minute form with quote marks, is returned unchanged.
     */
    private fun String.formatDecimalText(): String {
        if (isBlank()) return this
        val cleaned = replace("°", "").replace("°", "")
        val numeric = cleaned.replace("N", "", true)
            .replace("S", "", true)
            .replace("E", "", true)
            .replace("W", "", true)
            .trim().toDoubleOrNull()
        return if (numeric != null) {
            // Checks letters in N, S, E, W order, so only the first matching letter is kept.
            val direction = when {
                contains('N', ignoreCase = true) -> "N"
                contains('S', ignoreCase = true) -> "S"
                contains('E', ignoreCase = true) -> "E"
                contains('W', ignoreCase = true) -> "W"
                else -> ""
            }
            String.format(Locale.US, "%.2f%s", numeric, direction)
        } else {
            this
        }
    }

    /**
     * Text pieces of one coordinate axis. All six are empty when the coordinate could not be
     * parsed.
     */
    private data class CoordinateParts(
        val decimalText: String,
        val deg: String,
        val min: String,
        val sec: String,
        val dir: String,
        val dms: String,
    )

    /**
     * Flattened coordinate and address values whose property names match the placeholder keys used
     * by the preview functions.
     */
    private data class LocationRenderData(
        val latText: String,
        val lngText: String,
        val latDeg: String,
        val latMin: String,
        val latSec: String,
        val latDir: String,
        val latDms: String,
        val lngDeg: String,
        val lngMin: String,
        val lngSec: String,
        val lngDir: String,
        val lngDms: String,
        val country: String,
        val province: String,
        val city: String,
        val district: String,
        val town: String,
    ) {
        /**
         * Priority: degree-minute-second with direction, e.g. "29°30'00\"N 106°30'00\"E", then
         * decimal text, then province, city and country joined with "·", skipping blanks.
         */
        fun defaultText(): String {
            return when {
                latDms.isNotBlank() && lngDms.isNotBlank() -> "$latDms$latDir $lngDms$lngDir"
                latText.isNotBlank() && lngText.isNotBlank() -> "$latText $lngText"
                else -> listOf(province, city, country)
                    .filter { it.isNotBlank() }
                    .joinToString("·")
            }
        }

        companion object {
            /**
             * Address fields fall back one at a time to DEFAULT_ADDRESS, except city, which tries
             * the district first, and town, which has no default and may be empty.
             */
            fun from(lat: Double?, lng: Double?, address: AddressBean?): LocationRenderData {
                val resolvedAddress = address.resolveAddress()
                val latParts = formatCoordinate(lat, isLat = true)
                val lngParts = formatCoordinate(lng, isLat = false)
                return LocationRenderData(
                    latText = latParts.decimalText,
                    lngText = lngParts.decimalText,
                    latDeg = latParts.deg,
                    latMin = latParts.min,
                    latSec = latParts.sec,
                    latDir = latParts.dir,
                    latDms = latParts.dms,
                    lngDeg = lngParts.deg,
                    lngMin = lngParts.min,
                    lngSec = lngParts.sec,
                    lngDir = lngParts.dir,
                    lngDms = lngParts.dms,
                    country = resolvedAddress.country?.takeIf { it.isNotBlank() } ?: DEFAULT_ADDRESS.country.orEmpty(),
                    province = resolvedAddress.province?.takeIf { it.isNotBlank() } ?: DEFAULT_ADDRESS.province.orEmpty(),
                    city = resolvedAddress.city?.takeIf { it.isNotBlank() }
                        ?: resolvedAddress.district?.takeIf { it.isNotBlank() }
                        ?: DEFAULT_ADDRESS.city.orEmpty(),
                    district = resolvedAddress.district?.takeIf { it.isNotBlank() } ?: DEFAULT_ADDRESS.district.orEmpty(),
                    town = resolvedAddress.town.orEmpty(),
                )
            }

            /**
             * A null address, or one whose six location fields are all null or blank, is replaced
             * whole by DEFAULT_ADDRESS. An address with any non-blank field is kept and patched
             * per field in from.
             */
            private fun AddressBean?.resolveAddress(): AddressBean {
                if (this == null) return DEFAULT_ADDRESS
                val hasGranularAddress = listOf(
                    country,
                    province,
                    city,
                    district,
                    town,
                    address,
                ).any { !it.isNullOrBlank() }
                return if (hasGranularAddress) this else DEFAULT_ADDRESS
            }

            /**
             * Works on the absolute value and records the sign only as a hemisphere letter, so
             * -12.5 as latitude gives decimalText "12.50S" and dms "12°30'00\"".
             */
            private fun formatCoordinate(value: Double?, isLat: Boolean): CoordinateParts {
                if (value == null) {
                    return CoordinateParts("", "", "", "", "", "")
                }
                val absValue = abs(value)
                // Falls back to splitting rounded total seconds when the library gives no result.
                val dms = GeoLocation.decimalToDegreesMinutesSeconds(absValue) ?: run {
                    // For 29.5 the total is rint(106200.0) = 106200 seconds, which splits into 29
                    // degrees, 30 minutes and 0 seconds.
                    val totalSeconds = Math.rint(absValue * 3600).toInt()
                    doubleArrayOf(
                        (totalSeconds / 3600).toDouble(),
                        ((totalSeconds % 3600) / 60).toDouble(),
                        (totalSeconds % 60).toDouble(),
                    )
                }
                var degrees = dms[0].toInt()
                var minutes = dms[1].toInt()
                // Rounding the seconds can produce 60, e.g. 59.6 rounds to 60. The two checks
                // below carry it into minutes and then degrees so the text never shows 60.
                var seconds = Math.rint(dms[2]).toInt()
                if (seconds >= 60) {
                    minutes += 1
                    seconds = 0
                }
                if (minutes >= 60) {
                    degrees += 1
                    minutes = 0
                }
                val minsText = String.format(Locale.US, "%02d", minutes)
                val secsText = String.format(Locale.US, "%02d", seconds)
                // Zero counts as positive, so the equator gives N and the prime meridian gives E.
                val direction = when {
                    isLat && value >= 0 -> "N"
                    isLat && value < 0 -> "S"
                    !isLat && value >= 0 -> "E"
                    else -> "W"
                }
                return CoordinateParts(
                    decimalText = String.format(Locale.US, "%.2f%s", absValue, direction),
                    deg = degrees.toString(),
                    min = minsText,
                    sec = secsText,
                    dir = direction,
                    dms = "$degrees°$minsText'$secsText\"",
                )
            }
        }
    }

    /**
     * The pattern matches braces with no nested braces, and each match is replaced by its mapped
     * value or by "" for keys not in the map. Blank input is returned as is.
     */
    private fun replacePlaceholders(text: String, valueMap: Map<String, String>): String {
        if (text.isBlank()) return text
        return Regex("\\{([^{}]+)\\}").replace(text) { match ->
            val key = match.groupValues.getOrNull(1).orEmpty()
            valueMap[key].orEmpty()
        }
    }

    /**
     * Parses either a plain decimal or a degree-minute-second string and returns a signed decimal,
     * or null for blank or unparseable input.
     */
    fun String?.toDecimalCoordinate(): Double? {
        if (this.isNullOrBlank()) {
            return null
        }
        val raw = trim()
        // An S or W anywhere in the string makes the result negative, so "29.5S" gives -29.5
        // whatever sign the number had.
        val isSouthOrWest = raw.contains('S', ignoreCase = true) || raw.contains('W', ignoreCase = true)
        // Degree signs and hemisphere letters are stripped so a plain decimal with decorations
        // still parses in the fast path.
        val cleaned = raw.replace("°", "").replace("°", "")
            .replace("N", "", ignoreCase = true)
            .replace("S", "", ignoreCase = true)
            .replace("E", "", ignoreCase = true)
            .replace("W", "", ignoreCase = true)
            .trim()
        val decimal = cleaned.toDoubleOrNull()
        if (decimal != null) {
            return if (isSouthOrWest) -abs(decimal) else decimal
        }
        // Degrees, optional minutes and seconds, optional hemisphere letter.
        val match = Regex("(-?\\d+(?:\\.\\d+)?)\\s*[°º]?\\s*(\\d+(?:\\.\\d+)?)?\\s*'?\\s*(\\d+(?:\\.\\d+)?)?\\s*\"?\\s*([NnSsEeWw])?")
            .find(raw)
            ?: return null
        // Group 1 always holds digits when the pattern matches. Missing minute or second groups
        // yield empty strings and count as 0.0.
        val degrees = match.groupValues[1].toDoubleOrNull() ?: return null
        val minutes = match.groupValues.getOrNull(2)?.takeIf { it.isNotBlank() }?.toDoubleOrNull() ?: 0.0
        val seconds = match.groupValues.getOrNull(3)?.takeIf { it.isNotBlank() }?.toDoubleOrNull() ?: 0.0
        val direction = match.groupValues.getOrNull(4).orEmpty()
        // "29°30'36\"N" gives 29 + 30/60 + 36/3600 = 29.51. A leading minus or an S/W letter makes
        // the result negative.
        val value = abs(degrees) + minutes / 60.0 + seconds / 3600.0
        val isNegative = degrees < 0 || direction.equals("S", true) || direction.equals("W", true)
        return if (isNegative) -value else value
    }
}
