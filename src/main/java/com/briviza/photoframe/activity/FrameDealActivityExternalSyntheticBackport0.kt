/*
 * Returns the number of the first result branch that matches an object, checking branches from a
 * given start index onward. It returns -1 for null and -2 when no remaining branch matches.
 */
package com.briviza.photoframe.activity

import com.briviza.photoframe.view.CustomChooseOptionsView
import java.util.Objects

object `FrameDealActivity$$ExternalSyntheticBackport0` {
    // i 为起始分支下标，从该分支开始依次匹配类型
    @JvmStatic
    fun switchDispatch(obj: Any?, i: Int): Int {
        // The start index must be in 0..4, or an IndexOutOfBoundsException is thrown; 4 is
        // accepted but no branch can match it.
        Objects.checkIndex(i, 5)
        if (obj == null) {
            return -1
        }
        // Example: a SelectCamera object gives 2 when started at 0, and -2 when started at 3.
        return if (i == 0 && (obj is CustomChooseOptionsView.ChooseOptionsResult.Close)) {
            0
        } else if (i <= 1 && (obj is CustomChooseOptionsView.ChooseOptionsResult.ADD)) {
            1
        } else if (i <= 2 && (obj is CustomChooseOptionsView.ChooseOptionsResult.SelectCamera)) {
            2
        } else if (i <= 3 && (obj is CustomChooseOptionsView.ChooseOptionsResult.SelectBorder)) {
            3
        } else {
            -2
        }
    }

    @JvmStatic
    fun `switchDispatch$1`(obj: Any?, i: Int): Int {
        // Here only the start indices 0..2 are valid, and the only branches are Close (0) and
        // SelectBorder (1).
        Objects.checkIndex(i, 3)
        if (obj == null) {
            return -1
        }
        return if (i == 0 && (obj is CustomChooseOptionsView.ChooseOptionsResult.Close)) {
            0
        } else if (i <= 1 && (obj is CustomChooseOptionsView.ChooseOptionsResult.SelectBorder)) {
            1
        } else {
            -2
        }
    }
}
