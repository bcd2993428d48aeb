package com.briviza.photoframe.model.classic

import android.content.Context
import androidx.annotation.LayoutRes

import com.briviza.photoframe.R

/**
 * Frame 20 沿用 Frame 16 的逻辑，仅布局不同
 */
open class ModelClassic20Frame(
    context: Context,
    @LayoutRes layoutRes: Int = R.layout.frame_classic_20_layout
) : ModelClassic16Frame(context, layoutRes)
