/*
 * Contract by which a holder gets page scrolling switched on or off.
 */
package com.briviza.photoframe.impl

interface PageScrollInterface {
    fun enablePageScroll(enable: Boolean)
}
