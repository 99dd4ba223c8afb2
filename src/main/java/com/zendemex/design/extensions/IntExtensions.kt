/*
 * Converts ints between dp, pixel dimensions and resolved colors. dp uses the system display
 * density, while the other helpers read the given context's resources.
 */
package com.zendemex.design.extensions

import android.content.Context
import android.content.res.Resources
import androidx.annotation.ColorInt
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat

/**
 * The result is truncated toward zero: 3 at density 2.75 gives 8.25, which becomes 8.
 */
val Int.dp
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()

fun Int.toDimension(context: Context): Int =
    context.resources.getDimensionPixelSize(this)

@ColorInt
fun Int.toColor(context: Context): Int =
    ContextCompat.getColor(context, this)

/**
 * Gives #AARRGGBB when the alpha byte is nonzero, else #RRGGBB, so fully transparent colors lose
 * their alpha; 0x80FF0000 gives #80FF0000.
 */
fun Int.toColorHex(context: Context): String =
    toColor(context).run {
        if (this ushr 24 != 0) {
            "#%08X".format(this.toLong() and 0xFFFFFFFF)
        } else {
            "#%06X".format(this and 0xFFFFFF)
        }
    }

/**
 * getDimensionPixelOffset truncates, while toDimension uses getDimensionPixelSize, which rounds
 * and keeps a nonzero size at least one pixel.
 */
fun @receiver:DimenRes Int.toPx(context: Context): Int {
    return context.resources.getDimensionPixelOffset(this)
}
