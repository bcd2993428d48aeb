/*
 * Plain ModelClassic01Frame behaviour with its own sport layout. Nothing is overridden apart from
 * the default layout resource.
 */
package com.briviza.photoframe.model.sport

import android.content.Context
import com.briviza.photoframe.R
import com.briviza.photoframe.model.classic.ModelClassic01Frame

open class ModelSport06Frame : ModelClassic01Frame {
    constructor(context: Context, layoutRes: Int = R.layout.frame_sport_06_layout) : super(
        context,
        layoutRes
    )
}
