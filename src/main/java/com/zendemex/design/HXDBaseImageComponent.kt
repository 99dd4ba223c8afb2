package com.zendemex.design

import android.graphics.drawable.Drawable
import android.view.ViewTreeObserver
import com.google.android.material.imageview.ShapeableImageView
import com.zendemex.design.state.LoadingState

internal open class HXDBaseImageComponent(
    private val imageView: ShapeableImageView,
    private val loadingState: LoadingState? = null
) : HXDImageComponent {

    override fun showImage(drawable: Drawable?) {
        imageView.setImageDrawable(drawable)
        loadingState?.hideLoading()
    }

    override fun showImageLoadFailed() {
        loadingState?.hideLoading()
    }

    @Suppress("ClickableViewAccessibility")
    override fun getImageWidth(width: (Int) -> Unit) {
        with(imageView) {
            // A non-zero width means layout already ran, so report it at once.
            if (this.width != 0) {
                width(this.width)
            } else {
                // Wait until the view has been laid out before reporting its width
                viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        // Fires on every frame until the view has a non-zero width and no pending
                        // layout, so the callback runs once, with a settled width.
                        if (imageView.width != 0 && !imageView.isLayoutRequested) {
                            // Removed before invoking the callback so a redraw triggered by the
                            // callback cannot report the width twice.
                            viewTreeObserver.removeOnPreDrawListener(this)
                            width(imageView.width)
                        }
                        // Returning true lets the current frame draw; false would cancel it.
                        return true
                    }
                })
            }
        }
    }
}
