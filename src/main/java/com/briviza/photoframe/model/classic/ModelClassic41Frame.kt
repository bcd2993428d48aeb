/*
 * Reuses ModelClassic16Frame unchanged, apart from its own default layout resource.
 */
package com.briviza.photoframe.model.classic

import android.content.Context
import androidx.annotation.LayoutRes

import com.briviza.photoframe.R

class ModelClassic41Frame(
    context: Context,
    @LayoutRes
    layoutRes: Int = R.layout.frame_classic_41_layout
): ModelClassic16Frame(context, layoutRes)
