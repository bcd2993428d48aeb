/*
 * Same city-card behavior as ModelCity01Frame, drawn with its own third layout.
 */
package com.briviza.photoframe.model.travel

import android.content.Context
import com.briviza.photoframe.R

class ModelCity03Frame(context: Context, layoutRes: Int = R.layout.frame_city_card_03_layout) :
    ModelCity01Frame(context, layoutRes) {
}
