/*
 * Writes an EditTemplateThemeBean with time, place, address and exif styles into a Robolectric
 * Parcel, rewinds it, and rebuilds it through CREATOR. It then checks that fields set after
 * construction (show, colour, current text, font, formats, font size) come back unchanged.
 */
package com.briviza.photoframe.bean

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A theme handed on in a parcel, as the camera reads an edited one back. */
@RunWith(RobolectricTestRunner::class)
class ThemeParcelTest {
    @Test
    fun timePlaceAndParameterStylesKeepTheirTextStyle() {
        val theme = EditTemplateThemeBean(
            shootTime = TemplateTimeStyleBean("2026.03.14", 1L).apply { show = true; color = "#FF0000"; currentText = "午后" },
            location = TemplateLocationStyleBean("30.15", "108.55").apply { show = true; fontUrl = "f.ttf"; formatStyle = listOf("{latDms}") },
            address = TemplateTextStyleBean(show = true, currentText = "山中"),
            exif = TemplateExifStyleBean(iso = "400").apply { fontSize = 12; defaultFormat = "ISO{iso}" },
        )
        val parcel = Parcel.obtain()
        theme.writeToParcel(parcel, 0)
        // Rewinds to the start; without this the read would begin after the written data.
        parcel.setDataPosition(0)
        val back = EditTemplateThemeBean.CREATOR.createFromParcel(parcel)
        parcel.recycle()

        val time = back.shootTime!!
        // Comparing lists makes one failure report all four values at once.
        assertEquals(listOf("2026.03.14", true, "#FF0000", "午后"), listOf(time.time, time.show, time.color, time.currentText))
        val place = back.location!!
        assertEquals(listOf("30.15", true, "f.ttf", listOf("{latDms}")), listOf(place.lat, place.show, place.fontUrl, place.formatStyle))
        assertEquals("山中", back.address!!.currentText)
        val exif = back.exif!!
        assertEquals(listOf("400", 12, "ISO{iso}"), listOf(exif.iso, exif.fontSize, exif.defaultFormat))
    }
}
