/*
 * Resolves a color resource id to a packed ARGB color integer.
 */
package com.zendemex.features.legacy.util.color

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes

interface ColorProvider {
    @ColorInt
    fun getColor(@ColorRes resId: Int): Int
}
