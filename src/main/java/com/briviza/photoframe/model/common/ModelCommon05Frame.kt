/*
 * Adds nothing to ModelTravel04Frame. It only forwards the Context.
 */
package com.briviza.photoframe.model.common

import android.content.Context

import com.briviza.photoframe.model.travel.ModelTravel04Frame

class ModelCommon05Frame(context: Context) : ModelTravel04Frame(context)
