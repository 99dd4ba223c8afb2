/*
 * Declares the image loading contract: sized loads into ImageViews or HXDImageComponents,
 * defaulting to placeholder 0, no transition and no listener, plus loads from raw bytes.
 */
package com.zendemex.androidapp.image

import android.widget.ImageView

import com.zendemex.design.HXDImageComponent

interface ImageLoader {
    fun loadImageByViewSize(
        view: ImageView,
        imageUri: String,
        imageUriSized: String,
        placeholder: Int = 0,
        withTransition: Boolean = false,
        listener: ImageRequestListener? = null
    )

    fun loadImageByViewSize(
        component: HXDImageComponent,
        imageUri: String,
        imageUriSized: String,
        placeholder: Int = 0,
        withTransition: Boolean = false,
        listener: ImageRequestListener? = null
    )

    fun loadImageAsByteArray(
        imageView: ImageView,
        imageAsByteArray: ByteArray,
        listener: ImageRequestListener?
    )

    /**
     * GlideWrapper passes these Boolean results straight back to Glide's request listener.
     */
    interface ImageRequestListener {
        fun onLoadFailed(exception: Exception?): Boolean
        fun onResourceReady(): Boolean
    }
}
