/*
 * Adds nothing to ModelTravel03Frame. It only forwards the Context.
 */
package com.briviza.photoframe.model.common

import android.content.Context

import com.briviza.photoframe.model.travel.ModelTravel03Frame

class ModelCommon04Frame(context: Context) : ModelTravel03Frame(context)
