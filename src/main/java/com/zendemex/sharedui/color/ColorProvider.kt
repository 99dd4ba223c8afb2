/*
 * Abstracts turning colour resource ids or colour strings into colour ints.
 */
package com.zendemex.sharedui.color

import androidx.annotation.ColorRes

interface ColorProvider {

    fun getColor(@ColorRes colorRes: Int): Int

    fun parseColor(color: String): Int
}
