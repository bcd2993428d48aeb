/*
 * Nikon frame that reuses all classic 16 behaviour and only swaps in its own layout.
 */
package com.briviza.photoframe.model.nikon

import android.content.Context
import com.briviza.photoframe.R
import com.briviza.photoframe.model.classic.ModelClassic16Frame

open class ModelNikon01Frame(
    context: Context, layoutRes: Int = R.layout.frame_nikon_01_layout
) : ModelClassic16Frame(context, layoutRes)
