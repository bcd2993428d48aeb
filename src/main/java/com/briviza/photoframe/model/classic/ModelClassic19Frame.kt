package com.briviza.photoframe.model.classic

import android.content.Context
import androidx.annotation.LayoutRes

import com.briviza.photoframe.R

/**
 * Frame 19 沿用 Frame 18 的逻辑，仅布局不同
 */
class ModelClassic19Frame(
    context: Context,
    @LayoutRes layoutRes: Int = R.layout.frame_classic_19_layout
) : ModelClassic18Frame(context, layoutRes)
