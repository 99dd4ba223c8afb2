package com.zendemex.androidapp.image.loader

import android.widget.ImageView
import com.zendemex.design.ZestImageComponent

interface ImageLoader {

    /**
     * The Boolean results are passed on to the loader callbacks and are not read here.
     */
    interface ImageRequestListener {
        fun onLoadFailed(e: Throwable): Boolean
        fun onResourceReady(): Boolean
    }

    /**
     * it can be used for loading an image into an ImageView when we don't an exact size.
     * It gets the size of imageView and calculates an ideal size of Image using the [ImageUrlBuilder] then fires a load it into [imageView] using [CoilWrapper]
     * */
    fun loadImageByViewSize(
        imageView: ImageView?,
        imageUri: String?,
        screenName: String,
        placeholder: Int = 0,
        withAnimation: Boolean = false,
        listener: ImageRequestListener? = null,
    )

    /**
     * Unlike loadImageByViewSize, this uses the given width at once and never waits for layout.
     */
    fun loadImageWithSpecificSize(
        imageView: ImageView?,
        imageUri: String?,
        screenName: String,
        placeholder: Int = 0,
        withAnimation: Boolean = false,
        listener: ImageRequestListener? = null,
        width: Int,
        isCircle: Boolean = false,
    )

    fun loadImageByViewSize(
        imageComponent: ZestImageComponent?,
        imageUri: String?,
        screenName: String,
        placeholder: Int = 0,
        withAnimation: Boolean = false,
        listener: ImageRequestListener? = null,
    )

    /**
     * Loads raw bytes directly, with no URL optimisation and no screen name.
     */
    fun loadImageAsByteArray(
        imageView: ImageView,
        imageAsByteArray: ByteArray,
        listener: ImageRequestListener?,
    )
}
