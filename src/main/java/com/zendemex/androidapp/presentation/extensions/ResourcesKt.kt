/*
 * Wraps ResourcesCompat lookups for colors and drawables. The non-extension forms pass no theme.
 */
package com.zendemex.androidapp.presentation.extensions

import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat

fun Resources.color(@ColorRes id: Int, theme: Resources.Theme? = null): Int {
    return ResourcesCompat.getColor(this, id, theme)
}

fun color(resources: Resources, @ColorRes id: Int): Int = resources.color(id)

fun Resources.drawable(@DrawableRes id: Int, theme: Resources.Theme? = null): Drawable {
    // ResourcesCompat.getDrawable may return null, and the !! turns that result into a
    // NullPointerException here.
    return ResourcesCompat.getDrawable(this, id, theme)!!
}

fun drawable(resources: Resources, @DrawableRes id: Int): Drawable = resources.drawable(id)
