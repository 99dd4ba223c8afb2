/*
 * Contract to show a drawable, signal load failure and report width by callback.
 */
package com.zendemex.design

import android.graphics.drawable.Drawable

interface ZestImageComponent {

    fun showImage(drawable: Drawable?)

    fun showImageLoadFailed()

    fun getImageWidth(width: (Int) -> Unit)
}
