/*
 * A custom bottom bar that shows the early check-in message and serves as the presenter's view.
 * make finds a host ViewGroup and inflates the layout, and the constructor attaches itself to the
 * presenter straight away. A later initialize call starts the load, whose result reaches render;
 * render fills the text and only then shows the bar. Tapping the message goes through the
 * presenter back to openBottomSheet, which runs the host's listener. dismiss detaches from the
 * presenter before the normal dismissal.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.earlycheckin.snackbar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.zendemex.androidapp.R
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.ContentViewCallback
import com.google.android.material.snackbar.Snackbar

class EarlyCheckInSnackbar(
    parent: ViewGroup,
    content: View,
    val presenter: EarlyCheckInSnackbarPresenter
) : BaseTransientBottomBar<Snackbar>(
    parent,
    content,
    EarlyCheckInContentViewCallback(content)
), EarlyCheckInSnackbarContract.View {

    init {
        // Clears the default padding of the bar's frame so the inflated content fills it edge to
        // edge.
        view.setPadding(0, 0, 0, 0)
        presenter.attachView(this)
        // Turning off swipe-to-dismiss together with LENGTH_INDEFINITE keeps the bar up until
        // dismiss is called in code.
        behavior = object : Behavior() {
            override fun canSwipeDismissView(child: View): Boolean = false
        }
        duration = LENGTH_INDEFINITE
    }

    /**
     * This stays null until the host sets it; if no listener is set, openBottomSheet does nothing.
     */
    private var onArrowDownClickListener: (() -> Unit)? = null

    fun setOnArrowDownClickListener(listener: () -> Unit) {
        this.onArrowDownClickListener = listener
    }

    /**
     * Call this after make. The bar stays hidden until the presenter delivers a model to render.
     */
    fun initialize(subscriptionId: String, deliveryDateId: String) {
        presenter.onInit(subscriptionId, deliveryDateId)
    }

    override fun render(model: EarlyCheckInSnackbarUiModel) {
        // The view lookup and click listener are redone on every render, so a repeated render just
        // replaces the text and listener.
        view.findViewById<TextView>(R.id.textSnackbarEarlyCheckIn).run {
            text = model.message
            setOnClickListener { presenter.onMessageClick() }
        }
        show()
    }

    override fun openBottomSheet() {
        onArrowDownClickListener?.invoke()
    }

    override fun dismiss() {
        // Detaching first stops the presenter from delivering further render calls to a bar that
        // is going away.
        presenter.detachView()
        super.dismiss()
    }

    companion object {
        fun make(
            view: View,
            presenter: EarlyCheckInSnackbarPresenter
        ): EarlyCheckInSnackbar {
            // make throws if the hierarchy has neither a CoordinatorLayout nor any FrameLayout.
            val parent = view.findSuitableParent()
                ?: throw IllegalStateException(
                    "No suitable parent found from the given view. Please provide a valid view."
                )

            // Passing parent supplies layout params, while false leaves adding the view to the bar
            // itself.
            val content = LayoutInflater.from(view.context).inflate(
                R.layout.view_early_check_in_snackbar,
                parent,
                false
            )
            return EarlyCheckInSnackbar(parent, content, presenter)
        }

        // Walks up the hierarchy to a CoordinatorLayout or the window content view,
        // falling back to the last FrameLayout seen
        private fun View.findSuitableParent(): ViewGroup? {
            var view: View? = this
            var fallback: ViewGroup? = null
            do {
                if (view is CoordinatorLayout) {
                    return view
                } else if (view is FrameLayout) {
                    if (view.id == android.R.id.content) {
                        return view
                    } else {
                        fallback = view
                    }
                }
                // The walk ends when a parent is not a View, for example at the top of the window.
                // The last FrameLayout seen before then is returned as the fallback.
                if (view != null) {
                    val parent = view.parent
                    view = if (parent is View) parent else null
                }
            } while (view != null)

            return fallback
        }
    }

    /**
     * Fades the content's alpha in and out using the delay and duration the bar passes in.
     */
    private class EarlyCheckInContentViewCallback(private val content: View) : ContentViewCallback {
        override fun animateContentIn(delay: Int, duration: Int) {
            content.alpha = 0f
            content.animate()
                .alpha(1f).setDuration(duration.toLong())
                .setStartDelay(delay.toLong())
                .start()
        }

        override fun animateContentOut(delay: Int, duration: Int) {
            content.alpha = 1f
            content.animate()
                .alpha(0f).setDuration(duration.toLong())
                .setStartDelay(delay.toLong())
                .start()
        }
    }
}
