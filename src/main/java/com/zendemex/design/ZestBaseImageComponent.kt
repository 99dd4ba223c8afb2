package com.zendemex.design

import android.graphics.drawable.Drawable
import android.view.ViewTreeObserver
import com.google.android.material.imageview.ShapeableImageView
import com.zendemex.design.state.LoadingState

open class ZestBaseImageComponent(
    private val imageView: ShapeableImageView,
    private val loadingState: LoadingState? = null,
) : ZestImageComponent {

    override fun showImage(drawable: Drawable?) {
        imageView.setImageDrawable(drawable)
        // Loading is hidden even for a null drawable, which clears the image.
        loadingState?.hideLoading()
    }

    override fun showImageLoadFailed() {
        loadingState?.hideLoading()
    }

    override fun getImageWidth(width: (Int) -> Unit) {
        // A nonzero width means layout already ran, so the callback fires at once instead of
        // waiting a frame.
        if (imageView.width != 0) {
            width(imageView.width)
        } else {
            val vto = imageView.viewTreeObserver
            // Wait until the view has been laid out before reporting its width
            vto.addOnPreDrawListener(
                object : ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        // Width alone is not enough: a pending layout could still change it, so
                        // the callback waits for a settled size.
                        if (imageView.width != 0 &&
                            !imageView.isLayoutRequested
                        ) {
                            imageView.viewTreeObserver.removeOnPreDrawListener(this)
                            width(imageView.width)
                        }
                        // Returning true lets the frame draw; the listener stays attached until
                        // the view has a nonzero width and no pending layout.
                        return true
                    }
                },
            )
        }
    }
}
