/*
 * Builds image URLs sized to their target view and hands them to CoilWrapper for loading. The
 * width comes from the caller, from the view directly, or from a pre-draw listener once layout
 * gives the view a width. That width, a quality setting and the screen name go through
 * ImageUrlBuilder to produce the final URI. Waiting listeners are tracked per view, so a newer
 * request on the same view replaces the older wait.
 */
package com.zendemex.androidapp.image.loader

import android.view.ViewTreeObserver
import android.widget.ImageView
import com.zendemex.design.ZestImageComponent
import java.util.WeakHashMap

class ImageLoaderImpl(
    private val imageUrlBuilder: ImageUrlBuilder,
    private val coilWrapper: CoilWrapper,
) : ImageLoader {

    /**
     * The keys are weak, so a view with a waiting listener can still be garbage collected. Each
     * view holds at most one listener.
     */
    private val pendingPreDrawListeners = WeakHashMap<ImageView, ViewTreeObserver.OnPreDrawListener>()

    override fun loadImageByViewSize(
        imageView: ImageView?,
        imageUri: String?,
        screenName: String,
        placeholder: Int,
        withAnimation: Boolean,
        listener: ImageLoader.ImageRequestListener?,
    ) {
        // A null view makes the call a no-op, so the listener is never called.
        imageView?.let { nonNullableImageView ->
            getImageViewWidth(nonNullableImageView) { imageWidth ->
                coilWrapper.loadImage(
                    nonNullableImageView,
                    getOptimalImageUri(screenName, imageWidth, imageUri),
                    placeholderResource = placeholder,
                    withAnimation = withAnimation,
                    listener = listener,
                )
            }
        }
    }

    override fun loadImageWithSpecificSize(
        imageView: ImageView?,
        imageUri: String?,
        screenName: String,
        placeholder: Int,
        withAnimation: Boolean,
        listener: ImageLoader.ImageRequestListener?,
        width: Int,
        isCircle: Boolean,
    ) {
        imageView?.let { nonNullableImageView ->
            coilWrapper.loadImage(
                nonNullableImageView,
                getOptimalImageUri(screenName, width, imageUri),
                placeholderResource = placeholder,
                withAnimation = withAnimation,
                listener = listener,
                isCircle = isCircle,
            )
        }
    }

    override fun loadImageByViewSize(
        imageComponent: ZestImageComponent?,
        imageUri: String?,
        screenName: String,
        placeholder: Int,
        withAnimation: Boolean,
        listener: ImageLoader.ImageRequestListener?,
    ) {
        // The component looks up its own width, so the pending-listener map is not used here.
        imageComponent?.let { nonNullableImageView ->
            nonNullableImageView.getImageWidth { imageWidth ->
                coilWrapper.loadImage(
                    nonNullableImageView,
                    getOptimalImageUri(screenName, imageWidth, imageUri),
                    placeholderResource = placeholder,
                    withAnimation = withAnimation,
                    listener = listener,
                )
            }
        }
    }

    override fun loadImageAsByteArray(
        imageView: ImageView,
        imageAsByteArray: ByteArray,
        listener: ImageLoader.ImageRequestListener?,
    ) {
        coilWrapper.loadImageAsByteArray(imageAsByteArray, imageView, listener)
    }

    private fun getImageViewWidth(imageView: ImageView, function: (Int) -> Unit) {
        // Removes the previous wait on this view, so quick repeated loads deliver only the latest
        // callback.
        pendingPreDrawListeners.remove(imageView)?.let { imageView.viewTreeObserver.removeOnPreDrawListener(it) }
        return if (imageView.width == 0) {
            imageView.viewTreeObserver.addOnPreDrawListener(
                object : ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        // Keeps waiting while the width is 0 or a layout pass is pending, since
                        // the width may still change. Returning true never blocks the frame.
                        if (imageView.width == 0 || imageView.isLayoutRequested) return true
                        imageView.viewTreeObserver.removeOnPreDrawListener(this)
                        pendingPreDrawListeners.remove(imageView)
                        // Runs at most once per listener, after the listener has removed itself.
                        function.invoke(imageView.width)
                        return true
                    }
                }.also { pendingPreDrawListeners[imageView] = it },
            )
        } else function.invoke(imageView.width)
    }

    private fun getOptimalImageUri(
        screenName: String,
        viewWidth: Int,
        imageUri: String?,
    ): String? {
        // For width 300 and screen "home", the builder gets width(300) and a screenName entry
        // mapped to "home" before building from imageUri.
        return imageUrlBuilder
            .width(viewWidth)
            .calculateQuality()
            .appendParams(mapOf(Pair(OPTIMIZED_IMAGE_SCREEN_NAME, screenName)))
            .optimise(true)
            .build(imageUri)
    }

    companion object {
        private const val OPTIMIZED_IMAGE_SCREEN_NAME = "screenName"
    }
}
