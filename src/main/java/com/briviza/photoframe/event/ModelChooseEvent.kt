/*
 * Wraps a single TemplateBean in a read-only holder whose equality follows that model.
 */
package com.briviza.photoframe.event

import com.briviza.photoframe.bean.TemplateBean

data class ModelChooseEvent(val model: TemplateBean)
