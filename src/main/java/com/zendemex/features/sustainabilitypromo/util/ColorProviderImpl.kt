/*
 * Resolves a color resource ID to a color integer by passing the held Context to the toColor
 * extension.
 */
package com.zendemex.features.sustainabilitypromo.util

import android.content.Context
import com.zendemex.design.extensions.toColor

internal class ColorProviderImpl(
    private val context: Context
) : ColorProvider {
    override fun getColor(resId: Int): Int {
        return resId.toColor(context)
    }
}
