/*
 * Lets a parent scroll a child list back to its first item.
 */
package com.briviza.photoframe.fragment

interface HomeListScrollController {
    fun scrollListToTop()
}
