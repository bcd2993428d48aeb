/*
 * Declares a single no-argument callback, onHomeRefresh, for refreshing the home screen.
 */
package com.briviza.photoframe.fragment

interface HomeRefreshListener {
    fun onHomeRefresh()
}
