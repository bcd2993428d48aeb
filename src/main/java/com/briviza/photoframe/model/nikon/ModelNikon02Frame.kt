/*
 * Nikon frame that reuses all classic 01 behaviour and only swaps in its own layout.
 */
package com.briviza.photoframe.model.nikon

import android.content.Context
import com.briviza.photoframe.R
import com.briviza.photoframe.model.classic.ModelClassic01Frame

open class ModelNikon02Frame(
    context: Context, layoutRes: Int = R.layout.frame_nikon_02_layout
) : ModelClassic01Frame(context, layoutRes)
