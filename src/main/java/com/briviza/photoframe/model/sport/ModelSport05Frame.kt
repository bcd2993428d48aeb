/*
 * Same sticker behaviour as ModelSport04Frame, with only the layout resource changed.
 */
package com.briviza.photoframe.model.sport

import android.content.Context
import com.briviza.photoframe.R

open class ModelSport05Frame : ModelSport04Frame {
    constructor(context: Context, layoutRes: Int = R.layout.frame_sport_05_layout) : super(
        context,
        layoutRes
    )
}
