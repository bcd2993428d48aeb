/*
 * Nikon frame on the classic 01 base with its own layout and a bottom height from dpToPx(72) to
 * dpToPx(90); unlike its siblings it is final.
 */
package com.briviza.photoframe.model.nikon

import android.content.Context
import com.briviza.photoframe.R
import com.briviza.photoframe.model.classic.ModelClassic01Frame

class ModelNikon03Frame(
    context: Context, layoutRes: Int = R.layout.frame_nikon_03_layout
) : ModelClassic01Frame(context, layoutRes) {

    override fun initBottomHeightValues() {
        heightLow = dpToPx(72)
        heightHigh = dpToPx(90)
        heightDefault = heightLow
    }
}
