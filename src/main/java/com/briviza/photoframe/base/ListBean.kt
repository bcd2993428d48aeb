package com.briviza.photoframe.base

/**
 * One page of a paged list; lastPage is true on the server's last page.
 */
data class ListBean<T>(var list: MutableList<T>? = null, var lastPage: Boolean? = null)
