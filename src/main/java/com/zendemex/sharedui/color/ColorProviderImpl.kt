/*
 * Resolves resource ids against the held Context through the toColor extension, and colour strings
 * through Color.parseColor, which throws on unparseable text.
 */
package com.zendemex.sharedui.color

import android.content.Context
import android.graphics.Color
import androidx.annotation.ColorRes
import com.zendemex.design.extensions.toColor

class ColorProviderImpl(private val context: Context) : ColorProvider {

    override fun getColor(@ColorRes colorRes: Int) = colorRes.toColor(context)

    override fun parseColor(color: String): Int = Color.parseColor(color)
}
