/*
 * Wraps a single CustomParamsBean in a read-only holder whose equality follows those params.
 */
package com.briviza.photoframe.event

import com.briviza.photoframe.bean.CustomParamsBean

data class ParamsChooseEvent(val params: CustomParamsBean)
