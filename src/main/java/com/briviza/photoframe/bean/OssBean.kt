package com.briviza.photoframe.bean

/**
 * Where an upload goes (app/oss/getPath): the OSS endpoint and bucket, the object name without its
 * extension, and oss_view, the root the uploaded objects are read back from.
 */
data class OssBean(
    var endpoint: String? = null,
    var bucket: String? = null,
    var filename: String? = null,
    var oss_view: String? = null
)
