/*
 * ModelClassic01Frame with its own layout and extra top and bottom padding.
 */
package com.briviza.photoframe.model.sport

import android.content.Context
import com.briviza.photoframe.R
import com.briviza.photoframe.model.classic.ModelClassic01Frame

open class ModelSport08Frame : ModelClassic01Frame {
    constructor(context: Context, layoutRes: Int = R.layout.frame_sport_08_layout) : super(
        context,
        layoutRes
    )

    /**
     * Adds 48 dp to the bottom height. If bottomHeight is 150 px and dpToPx(48) is 144, the
     * padding is 294.
     */
    override fun getRealTopBottomPadding(): Int = bottomHeight + dpToPx(48)
}
