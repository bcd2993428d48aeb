/*
 * Holds the immutable inputs for one render of a frame: photo, theme, ready-made texts with their
 * visibility flags, logo and background colour.
 */
package com.briviza.photoframe.model

import com.briviza.photoframe.bean.DeviceIconBean
import com.briviza.photoframe.bean.EditTemplateThemeBean
import com.briviza.photoframe.bean.PhotoInfo

/**
 * BaseFrameModel.bindRenderState reads theme, photoInfo, backgroundColor and logo; subclasses pick
 * texts and flags. frameAlias defaults to empty.
 */
data class FrameRenderState(
    val photoInfo: PhotoInfo,
    val theme: EditTemplateThemeBean?,
    val deviceText: String,
    val dateText: String,
    val paramsText: String,
    val locationText: String,
    val deviceVisible: Boolean,
    val dateVisible: Boolean,
    val paramsVisible: Boolean,
    val locationVisible: Boolean,
    val logo: DeviceIconBean?,
    val backgroundColor: Int,
    val frameAlias: String = ""
)
