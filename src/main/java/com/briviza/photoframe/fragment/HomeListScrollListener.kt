/*
 * Receives a child list's vertical scroll offset in pixels.
 */
package com.briviza.photoframe.fragment

interface HomeListScrollListener {
    fun onListScroll(scrollY: Int)
}
