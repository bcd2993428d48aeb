/*
 * Reuses its parent's behavior unchanged, with its own layout resource as the default.
 */
package com.briviza.photoframe.model.classic

import android.content.Context
import com.briviza.photoframe.R

open class ModelClassic17Frame(
    context: Context,
    modelLayout: Int = R.layout.frame_classic_17_layout
) : ModelClassic16Frame(context, modelLayout)
