/*
 * Keeps ModelClassic01Frame's behaviour unchanged and differs only in its default layout,
 * frame_classic_08_layout.
 */
package com.briviza.photoframe.model.classic

import android.content.Context
import com.briviza.photoframe.R

open class ModelClassic08Frame(
    context: Context,
    themeLayoutId: Int = R.layout.frame_classic_08_layout
) : ModelClassic01Frame(context, themeLayoutId)
