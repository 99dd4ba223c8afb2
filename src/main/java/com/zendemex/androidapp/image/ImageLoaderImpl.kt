/*
 * Loads remote images into views at a URL sized to the view's width, and passes raw byte arrays
 * straight to glideWrapper. For an ImageView, getImageViewWidth supplies the width either at once
 * or from a pre-draw callback after layout. That width goes to getOptimalImageUri, which sets
 * network-based quality and a screenName query parameter on the shared ImageUrlBuilder, and the
 * built URL goes to glideWrapper. pendingPreDrawListeners keeps at most one waiting listener per
 * ImageView, so a newer request replaces an older one that is still waiting.
 */
package com.zendemex.androidapp.image

import android.view.ViewTreeObserver
import android.widget.ImageView
import java.util.WeakHashMap

import androidx.annotation.DrawableRes

import com.zendemex.design.HXDImageComponent

class ImageLoaderImpl(
    private val imageUrlBuilder: ImageUrlBuilder,
    private val glideWrapper: GlideWrapper,
) : ImageLoader {

    /**
     * Weak keys let an ImageView that nothing else references be collected together with its
     * pending listener entry.
     */
    private val pendingPreDrawListeners = WeakHashMap<ImageView, ViewTreeObserver.OnPreDrawListener>()

    override fun loadImageByViewSize(
        imageView: ImageView,
        imageUri: String,
        screenName: String,
        @DrawableRes placeholder: Int,
        withAnimation: Boolean,
        listener: ImageLoader.ImageRequestListener?,
    ) {
        imageView?.let {
            getImageViewWidth(imageView) { width ->
                glideWrapper.loadImage(
                    imageView,
                    getOptimalImageUri(
                        screenName = screenName,
                        width = width,
                        imageUri = imageUri,
                    ),
                    placeholder,
                    withAnimation,
                    listener,
                )
            }
        }
    }

    override fun loadImageByViewSize(
        imageComponent: HXDImageComponent,
        imageUri: String,
        screenName: String,
        @DrawableRes placeholder: Int,
        withAnimation: Boolean,
        listener: ImageLoader.ImageRequestListener?,
    ) {
        imageComponent?.let {
            // Same flow as the ImageView overload, except the width comes from the component's own
            // callback rather than a pre-draw listener.
            imageComponent.getImageWidth { width ->
                glideWrapper.loadImage(
                    imageComponent,
                    getOptimalImageUri(
                        screenName,
                        width,
                        imageUri,
                    ),
                    placeholder,
                    withAnimation,
                    listener,
                )
            }
        }
    }

    /**
     * Byte arrays skip both the width lookup and the URL builder.
     */
    override fun loadImageAsByteArray(imageView: ImageView, imageAsByteArray: ByteArray, listener: ImageLoader.ImageRequestListener?) {
        glideWrapper.loadImageAsByteArray(
            imageAsByteArray,
            imageView,
            listener,
        )
    }

    private fun getImageViewWidth(imageView: ImageView, function: (Int) -> Unit) {
        // Detaches any listener left by an earlier request for this view, so only the latest
        // request loads into it.
        pendingPreDrawListeners.remove(imageView)?.let { imageView.viewTreeObserver.removeOnPreDrawListener(it) }
        // A nonzero width means the view is already laid out, so the load starts synchronously.
        if (imageView.width != 0) {
            function.invoke(imageView.width)
        } else {
            val usePreDrawListener = object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    // Waits until a width exists and no layout pass is pending, so a width from
                    // before a relayout isn't used.
                    if (imageView.width != 0 &&
                        !imageView.isLayoutRequested
                    ) {
                        // Removing itself here and dropping the map entry makes each listener load
                        // at most once.
                        imageView.viewTreeObserver.removeOnPreDrawListener(this)
                        pendingPreDrawListeners.remove(imageView)
                        function.invoke(imageView.width)
                    }
                    // Returning true lets the current frame draw as usual instead of cancelling
                    // it.
                    return true
                }
            }
            imageView.viewTreeObserver.addOnPreDrawListener(usePreDrawListener)
            pendingPreDrawListeners[imageView] = usePreDrawListener
        }
    }

    /**
     * Example with optimise on and width 300: height stays 0, so the builder's max dimension is
     * 300 and a "/web/" path segment becomes "/300,0/". Each call overwrites the builder's
     * screenName parameter before it is added to the query.
     */
    private fun getOptimalImageUri(
        screenName: String,
        width: Int,
        imageUri: String?,
    ): String? {
        // We are optimising all images on our own image host. For images hosted elsewhere, make sure you use
        // [ImageUrlBuilder.enableCloudinary] to map the hosting domain to a Cloudinary URL
        return imageUrlBuilder
            .width(width)
            .calculateQuality()
            .appendParams(mapOf("screenName" to screenName))
            .optimise(true)
            .build(imageUri)
    }
}
