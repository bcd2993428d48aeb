/*
 * Names the page-mode codes passed to FrameListFragment, the album list id that picks the album
 * endpoint, and the argument keys and topic name.
 */
@file:JvmName("FrameListFragmentKt")

package com.briviza.photoframe.fragment

const val PAGE_OPEN = 100

const val PAGE_CHOOSE = 200

const val PAGE_SCAN = 300

const val PAGE_CAMERA = 400

const val TOPIC_CATEGORY_NAME = "主题"

const val ALBUM_TYPE_ID = "98989898"

private const val LIST_ID = "list_id"

private const val LIST_MODE = "list_mode"

private const val CATEGORY_TITLE = "category_title"

private const val CATEGORY_IMG = "category_img"
