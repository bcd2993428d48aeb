/*
 * Adds nothing to ModelTravel02Frame. It only forwards the Context.
 */
package com.briviza.photoframe.model.common

import android.content.Context

import com.briviza.photoframe.model.travel.ModelTravel02Frame

class ModelCommon03Frame(context: Context) : ModelTravel02Frame(context)
