/*
 * Classic 01 frame that differs only in its default layout, frame_sport_14_layout.
 */
package com.briviza.photoframe.model.sport

import android.content.Context
import androidx.annotation.LayoutRes
import com.briviza.photoframe.R
import com.briviza.photoframe.model.classic.ModelClassic01Frame

open class ModelSport14Frame(
    context: Context,
    @LayoutRes layoutResId: Int = R.layout.frame_sport_14_layout
) : ModelClassic01Frame(context, layoutResId)
