/*
 * Resolves a color resource id to a color int through the held Context.
 */
package com.zendemex.androidapp.util.color

import android.content.Context
import com.zendemex.design.extensions.toColor

class ColorProviderImpl(private val context: Context) : ColorProvider {
    override fun getColor(colorRes: Int): Int = colorRes.toColor(context)
}
