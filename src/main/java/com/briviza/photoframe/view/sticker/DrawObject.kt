package com.briviza.photoframe.view.sticker

import android.graphics.Matrix

/** A finished sticker: what to draw and where ([matrix] maps the sticker's size onto the view). */
class DrawObject(val sticker: Sticker, val matrix: Matrix)
