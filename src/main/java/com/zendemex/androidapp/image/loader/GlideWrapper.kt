/*
 * Loads images with a Glide request manager bound to the construction context: into an ImageView,
 * an HXDImageComponent, a caller's bitmap target, or from raw bytes into an ImageView. Both
 * loadImage variants build the same drawable request. It adds an optional shared cross-fade, adds
 * a placeholder only for a nonzero resource id, and adapts the caller's ImageRequestListener to
 * Glide's RequestListener. For the component, a CustomTarget forwards the ready, failed and
 * cleared states to the component's show methods instead of setting a view.
 */
package com.zendemex.androidapp.image.loader

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.bumptech.glide.request.transition.Transition
import com.zendemex.design.HXDImageComponent

class GlideWrapper(baseContext: Context) {
    private val requestManager: RequestManager = Glide.with(baseContext)
    /**
     * Built once and reused by every cross-fading request; enabling cross-fade also fades the
     * placeholder out as the image fades in.
     */
    private val transitionOptions: DrawableTransitionOptions =
        DrawableTransitionOptions.withCrossFade(DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true))

    fun loadImage(
        imageView: ImageView,
        imageUri: String?,
        placeholder: Int,
        crossFade: Boolean,
        listener: ImageLoader.ImageRequestListener?
    ) {
        var builder: RequestBuilder<Drawable> = requestManager.load(imageUri)

        if (crossFade) {
            builder = builder.transition(transitionOptions)
        }

        // Zero is never a valid Android resource id, so callers pass 0 to mean no placeholder.
        if (placeholder != 0) {
            builder = builder.apply(RequestOptions().placeholder(placeholder))
        }

        // When no listener is given, getListener returns null and no callback is attached.
        builder.listener(getListener(listener))
            .into(imageView)
    }

    fun loadImage(
        imageComponent: HXDImageComponent,
        imageUri: String?,
        placeholder: Int,
        crossFade: Boolean,
        listener: ImageLoader.ImageRequestListener?
    ) {
        var builder: RequestBuilder<Drawable> = requestManager.asDrawable().load(imageUri)

        if (crossFade) {
            builder = builder.transition(transitionOptions)
        }

        if (placeholder != 0) {
            builder = builder.apply(RequestOptions().placeholder(placeholder))
        }

        builder.listener(getListener(listener))
            .load(imageUri)
            .into(getHxdImageComponentTarget(imageComponent))
    }

    /**
     * Bitmap loads get no placeholder, transition or listener; the caller's target receives the
     * result or failure directly.
     */
    fun loadBitmap(target: CustomTarget<Bitmap>, imageUri: String?) {
        requestManager
            .asBitmap()
            .load(imageUri)
            .into(target)
    }

    fun loadImageAsByteArray(
        imageAsByteArray: ByteArray,
        imageView: ImageView,
        listener: ImageLoader.ImageRequestListener?
    ) {
        // Byte-array loads skip cross-fade and placeholder but still report to the listener.
        requestManager
            .load(imageAsByteArray)
            .listener(getListener(listener))
            .into(imageView)
    }

    /**
     * The Boolean each callback returns goes back to Glide, where true stops Glide from also
     * notifying the target.
     */
    private fun getListener(listener: ImageLoader.ImageRequestListener?): RequestListener<Drawable>? {
        return if (listener != null) {
            object : RequestListener<Drawable> {
                /**
                 * Glide may pass a null exception, so a generic one is substituted and the
                 * listener always gets a non-null cause.
                 */
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ) = listener.onLoadFailed(e ?: GlideException("Failed to load resource"))

                override fun onResourceReady(
                    drawable: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    source: DataSource?,
                    isFirstResource: Boolean
                ) = listener.onResourceReady()
            }
        } else {
            null
        }
    }

    /**
     * The transition argument is not used, so a ready drawable is shown at once, and a failure
     * switches the component to its failed state.
     */
    private fun getHxdImageComponentTarget(component: HXDImageComponent): CustomTarget<Drawable> {
        return object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                component.showImage(resource)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                component.showImageLoadFailed()
            }

            /**
             * Glide may reuse or recycle the cleared image, so the component shows the placeholder
             * in its place.
             */
            override fun onLoadCleared(placeholder: Drawable?) {
                component.showImage(placeholder)
            }
        }
    }
}
