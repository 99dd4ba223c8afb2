package com.zendemex.features.legacy.features.checkin.early.ui.snackbar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.ContentViewCallback
import com.google.android.material.snackbar.Snackbar
import com.zendemex.features.legacy.R

/**
 * A Snackbar implementation for Early Check-In functionality.
 *
 * This class provides a standardized Snackbar that displays information about Early Check-In
 * with specific styling and behavior.
 *
 * @param parent The parent view group where the snackbar will be attached.
 * @param content The root content view of the snackbar.
 * @property message The message text to display in the snackbar.
 */
class EarlyCheckInSnackbar(
    parent: ViewGroup,
    content: View,
    private val message: String,
) : BaseTransientBottomBar<Snackbar>(parent, content, EarlyCheckInContentViewCallback(content)) {

    private var onArrowDownClickListener: (() -> Unit)? = null
    private var onVisibilityChangeListener: ((Boolean) -> Unit)? = null

    init {
        setupView()
    }

    private fun setupView() {
        // Clears the padding on the wrapper view so that only the inflated layout sets the
        // spacing.
        view.setPadding(0, 0, 0, 0)
        view.findViewById<TextView>(R.id.textViewSnackbar).text = message
        // The whole snackbar acts as the arrow-down target. The listener is read at click time, so
        // it can be set after make(). Until one is set, a click does nothing.
        view.setOnClickListener { onArrowDownClickListener?.invoke() }

        // Swipe-to-dismiss is turned off. Together with LENGTH_INDEFINITE, this means the snackbar
        // stays on screen until dismiss() is called.
        setBehavior(object : Behavior() {
            override fun canSwipeDismissView(child: View): Boolean = false
        })

        setDuration(LENGTH_INDEFINITE)
    }

    /**
     * Sets a listener for when the arrow down icon is clicked.
     *
     * @param listener The listener to be notified when the arrow down is clicked.
     */
    fun setOnArrowDownClickListener(listener: () -> Unit) {
        onArrowDownClickListener = listener
    }

    /**
     * Sets a listener for when the snackbar visibility changes.
     *
     * @param listener Callback that is invoked when the visibility changes. True for visible, false for hidden.
     */
    fun setOnVisibilityChangeListener(listener: (Boolean) -> Unit) {
        onVisibilityChangeListener = listener
    }

    /**
     * The visibility listener is called after super.show(). It fires on every show() call, even if
     * the bar is already visible.
     */
    override fun show() {
        super.show()
        onVisibilityChangeListener?.invoke(true)
    }

    /**
     * The false callback fires before super.dismiss() starts the exit, so the listener runs while
     * the view is still on screen.
     */
    override fun dismiss() {
        onVisibilityChangeListener?.invoke(false)
        super.dismiss()
    }

    companion object {
        /**
         * Creates a styled EarlyCheckInSnackbar instance.
         *
         * The method automatically finds the most appropriate parent view for the snackbar
         * based on the provided view's position in the view hierarchy.
         *
         * @param view The reference view used to determine where to attach the snackbar.
         * @param text The message text to display in the snackbar.
         * @return A configured EarlyCheckInSnackbar instance ready to be shown.
         * @throws IllegalStateException If no suitable parent view can be found.
         */
        fun make(view: View, text: String): EarlyCheckInSnackbar {
            // Throws IllegalStateException when the view is not under a CoordinatorLayout or any
            // FrameLayout.
            val parent = findSuitableParent(view) ?: error("No suitable parent found from the given view. Please provide a valid view.")
            // Passing parent with attachToRoot = false resolves the layout params against the
            // parent without adding the view. The base bar adds the view itself when it is shown.
            val content = LayoutInflater.from(view.context)
                .inflate(R.layout.snackbar_early_check_in, parent, false)

            return EarlyCheckInSnackbar(
                parent = parent,
                content = content,
                message = text,
            )
        }

        /**
         * Finds an appropriate parent view by traversing up the view hierarchy.
         *
         * The method prioritizes finding a CoordinatorLayout, then a FrameLayout with ID content,
         * and finally falls back to the outermost FrameLayout it encounters.
         *
         * @param view The starting view to search from.
         * @return The most suitable parent view, or null if none is found.
         */
        private fun findSuitableParent(view: View): ViewGroup? {
            var fallback: ViewGroup? = null
            var currentView: View? = view

            // A do-while loop checks the starting view itself before any of its ancestors.
            do {
                when {
                    // The nearest CoordinatorLayout wins straight away, even if a matching
                    // FrameLayout sits further up.
                    currentView is CoordinatorLayout -> return currentView
                    currentView is FrameLayout -> {
                        if (currentView.id == android.R.id.content) {
                            return currentView
                        } else {
                            // This is overwritten at each FrameLayout that is passed, so the
                            // outermost one found becomes the fallback.
                            fallback = currentView
                        }
                    }
                }
                // The walk stops once a parent is not a View, such as the view root at the top of
                // the window.
                currentView = currentView?.parent as? View
            } while (currentView != null)

            return fallback
        }
    }

    private class EarlyCheckInContentViewCallback(private val content: View) : ContentViewCallback {
        override fun animateContentIn(delay: Int, duration: Int) {
            // Alpha is set to 0 before animating, so the fade starts fully transparent even if an
            // earlier animation was cut short. For example, with delay 250 and duration 150, the
            // content becomes fully opaque 400 ms after the call.
            content.alpha = 0f
            content.animate()
                .alpha(1f)
                .setDuration(duration.toLong())
                .setStartDelay(delay.toLong())
                .start()
        }

        override fun animateContentOut(delay: Int, duration: Int) {
            // Alpha is reset to 1 so the fade-out always runs from fully opaque.
            content.alpha = 1f
            content.animate()
                .alpha(0f)
                .setDuration(duration.toLong())
                .setStartDelay(delay.toLong())
                .start()
        }
    }
}
