/*
 * Turns image requests into Coil ImageRequests and enqueues them on the single loader the wrapper
 * holds. Each method sets the data (a URI string or raw bytes), and the URI loaders also set an
 * optional crossfade and placeholder. Each method maps Coil's success and error callbacks onto the
 * optional ImageRequestListener. Loading is asynchronous: the methods return after enqueueing, and
 * results arrive through the listener and the target.
 */
package com.zendemex.androidapp.image.loader

import android.content.Context
import android.widget.ImageView
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import coil.util.DebugLogger
import com.zendemex.design.ZestImageComponent

/**
 * Loads images through one Coil image loader built for the application; debug builds log its
 * requests.
 */
class CoilWrapper(private val context: Context, isDebug: Boolean) {
    /**
     * Built once at construction from the given context; every request below goes through it, and
     * DebugLogger is attached only when isDebug is true.
     */
    private val imageLoader: coil.ImageLoader = coil.ImageLoader.Builder(context)
        .apply { if (isDebug) logger(DebugLogger()) }
        .build()

    /**
     * A placeholderResource of 0 means no placeholder is set, and isCircle adds a circle crop. The
     * request uses the view's own context and draws into the view.
     */
    fun loadImage(
        imageView: ImageView,
        imageUri: String?,
        placeholderResource: Int,
        withAnimation: Boolean,
        listener: ImageLoader.ImageRequestListener?,
        isCircle: Boolean = false,
    ) {
        imageLoader.enqueue(
            ImageRequest.Builder(imageView.context)
                .data(imageUri)
                .crossfade(withAnimation)
                .apply { if (placeholderResource != 0) placeholder(placeholderResource) }
                .apply { if (isCircle) transformations(CircleCropTransformation()) }
                .listener(
                    onSuccess = { _, _ -> listener?.onResourceReady() },
                    onError = { _, result -> listener?.onLoadFailed(result.throwable) },
                )
                .target(imageView)
                .build(),
        )
    }

    /**
     * Uses the wrapper's context rather than a view's and draws through three target callbacks.
     * onStart shows the placeholder drawable, which is null when none was set. onError switches
     * the component to its load-failed state, and onSuccess shows the loaded image.
     */
    fun loadImage(
        imageComponent: ZestImageComponent,
        imageUri: String?,
        placeholderResource: Int,
        withAnimation: Boolean,
        listener: ImageLoader.ImageRequestListener?,
    ) {
        imageLoader.enqueue(
            ImageRequest.Builder(context)
                .data(imageUri)
                .crossfade(withAnimation)
                .apply { if (placeholderResource != 0) placeholder(placeholderResource) }
                .listener(
                    onSuccess = { _, _ -> listener?.onResourceReady() },
                    onError = { _, result -> listener?.onLoadFailed(result.throwable) },
                )
                .target(
                    onStart = { placeholder -> imageComponent.showImage(placeholder) },
                    onError = { imageComponent.showImageLoadFailed() },
                    onSuccess = { drawable -> imageComponent.showImage(drawable) },
                )
                .build(),
        )
    }

    /**
     * Loads raw image bytes into the view with no placeholder and no crossfade; the listener hears
     * of success or failure as in the other methods.
     */
    fun loadImageAsByteArray(
        imageAsByteArray: ByteArray,
        imageView: ImageView,
        listener: ImageLoader.ImageRequestListener?,
    ) {
        imageLoader.enqueue(
            ImageRequest.Builder(imageView.context)
                .data(imageAsByteArray)
                .listener(
                    onSuccess = { _, _ -> listener?.onResourceReady() },
                    onError = { _, result -> listener?.onLoadFailed(result.throwable) },
                )
                .target(imageView)
                .build(),
        )
    }
}
