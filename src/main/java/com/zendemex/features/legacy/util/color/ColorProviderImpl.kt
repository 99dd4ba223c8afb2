/*
 * Resolves color resources against the injected Context, passing the lookup to the design module's
 * toColor extension.
 */
package com.zendemex.features.legacy.util.color

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import com.zendemex.design.extensions.toColor

class ColorProviderImpl(private val context: Context) : ColorProvider {

    @ColorInt
    override fun getColor(@ColorRes resId: Int): Int = resId.toColor(context)
}
