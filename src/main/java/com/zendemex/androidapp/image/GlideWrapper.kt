/*
 * Loads images with Glide into plain ImageViews or HXDImageComponent views, with an optional
 * cross-fade and placeholder resource, and adapts Glide's callbacks to ImageRequestListener. All
 * requests go through one request manager bound to the constructor's context. For components, one
 * custom target per component is kept in a weak map, and the target removes its own entry once the
 * image arrives or fails.
 */
package com.zendemex.androidapp.image

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.bumptech.glide.request.transition.Transition
import com.zendemex.androidapp.image.ImageLoader.ImageRequestListener
import com.zendemex.design.HXDImageComponent
import java.util.WeakHashMap

class GlideWrapper constructor(baseContext: Context) {

    private val requestManager = Glide.with(baseContext)
    /**
     * Weak keys let a component be collected while its entry exists; otherwise entries leave only
     * on ready or failure.
     */
    private val componentTargets = WeakHashMap<HXDImageComponent, CustomTarget<Drawable>>()
    private val transitionOptions: DrawableTransitionOptions
    init {
        val builder = DrawableCrossFadeFactory.Builder()
        // With cross-fade enabled the old drawable fades out while the new one fades in.
        builder.setCrossFadeEnabled(true)
        transitionOptions = DrawableTransitionOptions.withCrossFade(builder)
    }

    fun loadImage(
        imageView: ImageView,
        imageUri: String?,
        placeholder: Int,
        withTransition: Boolean,
        listener: ImageRequestListener?
    ) {
        var req = requestManager.load(imageUri)

        if (withTransition) {
            req = req.transition(transitionOptions)
        }

        // Zero means no placeholder, matching the interface default.
        if (placeholder != 0) {
            req = req.apply(RequestOptions().placeholder(placeholder))
        }

        req.listener(getListener(listener))
            .into(imageView)
    }

    fun loadImage(
        imageComponent: HXDImageComponent,
        imageUri: String?,
        placeholder: Int,
        withTransition: Boolean,
        listener: ImageRequestListener?
    ) {
        // asDrawable types the request as Drawable so it fits the CustomTarget<Drawable>.
        var req = requestManager.asDrawable().load(imageUri)

        if (withTransition) {
            req = req.transition(transitionOptions)
        }

        if (placeholder != 0) {
            req = req.apply(RequestOptions().placeholder(placeholder))
        }

        req.listener(getListener(listener))
            .load(imageUri)
            .into(componentTargets.getOrPut(imageComponent) { getHxdImageComponentTarget(imageComponent) })
    }

    fun loadImageAsByteArray(
        imageAsByteArray: ByteArray,
        imageView: ImageView,
        listener: ImageRequestListener?
    ) {
        requestManager
            .load(imageAsByteArray)
            .listener(getListener(listener))
            .into(imageView)
    }

    /**
     * Null listener means Glide gets none; otherwise each callback's Boolean goes back to Glide,
     * where true stops the target being updated.
     */
    private fun getListener(listener: ImageRequestListener?) =
        if (listener == null) {
            null
        } else {
            object : RequestListener<Drawable> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean =
                    listener.onLoadFailed(e)

                override fun onResourceReady(dr: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean =
                    listener.onResourceReady()
            }
        }

    private fun getHxdImageComponentTarget(component: HXDImageComponent) =
        object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                component.showImage(resource)
                // Removes the entry only if it still points at this target, so another target for
                // the component stays.
                if (componentTargets[component] === this) componentTargets.remove(component)
            }

            // Glide may reuse or recycle the cleared image, so the component shows the placeholder.
            override fun onLoadCleared(placeholder: Drawable?) = component.showImage(placeholder)

            override fun onLoadFailed(errorDrawable: Drawable?) {
                component.showImageLoadFailed()
                if (componentTargets[component] === this) componentTargets.remove(component)
            }
        }
}
