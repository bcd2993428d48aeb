package com.briviza.photoframe.bean

data class CategoryBean(
    var id: String? = "",
    var typeId: Int? = 0,
    var title: String? = "",
    var headImgUrl: String? = "",
    var listStyle: Int? = 1,
    var isDefault: Boolean = false,
    var selected: Boolean? = false,
) {
    // A positive typeId wins; otherwise a non-blank id, else an empty string.
    fun requestTypeId(): String {
        return typeId?.takeIf { it > 0 }?.toString() ?: id?.takeIf { it.isNotBlank() }.orEmpty()
    }

    fun stableItemId(): Long {
        val key = requestTypeId()
        // Numeric keys become the id directly; other keys use their string hash, which two
        // different keys can share.
        return key.toLongOrNull() ?: key.hashCode().toLong()
    }
}
