/*
 * Shows an error state with an icon, a title, an optional subtitle and an optional refresh button,
 * all filled in by bind from a UI model. A refresh tap is passed to the listener set with
 * setOnRefreshListener. setupWithProgressView pairs this view with a progress view using two
 * global-layout listeners, so on a layout pass a visible view sets the other to gone. These
 * listeners are kept in a list and removed when the pairing is set up again and when the view is
 * detached.
 */
package com.zendemex.features.legacy.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.databinding.VErrorPlaceholderBinding
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.error.ErrorPlaceholderUiModel

class ErrorPlaceholderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var clickListener: (() -> Unit)? = null

    /**
     * This is first accessed in init, so the layout is inflated and attached to this view during
     * construction. NONE skips synchronization.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        VErrorPlaceholderBinding.inflate(LayoutInflater.from(context), this)
    }

    private val visibilityListeners = mutableListOf<MutualVisibilityExclusionListener>()

    init {
        layoutParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        val padding = resources.getDimensionPixelSize(R.dimen.spacing_sm_2)
        setPadding(padding, padding, padding, padding)

        // clickListener is read at click time, so a listener set later still takes effect. While
        // it is null, taps do nothing.
        binding.buttonRefresh.setOnClickListener { clickListener?.invoke() }
    }

    fun setOnRefreshListener(listener: () -> Unit) {
        this.clickListener = listener
    }

    fun bind(model: ErrorPlaceholderUiModel) {
        binding.imageViewError.setImageResource(getDrawableResourceByIcon(model.icon))
        binding.textViewErrorTitle.text = model.title
        binding.textViewErrorSubtitle.text = model.subtitle
        // Empty strings hide their views: an empty subtitle hides the subtitle text, and an empty
        // ctaText hides the refresh button.
        binding.textViewErrorSubtitle.isGone = model.subtitle.isEmpty()
        binding.buttonRefresh.text = model.ctaText
        binding.buttonRefresh.isVisible = model.ctaText.isNotEmpty()
    }

    /**
     * NONE maps to 0, which leaves the image view with no drawable.
     */
    private fun getDrawableResourceByIcon(icon: ErrorPlaceholderUiModel.Icon): Int = when (icon) {
        ErrorPlaceholderUiModel.Icon.EGG -> R.drawable.cracked_egg
        ErrorPlaceholderUiModel.Icon.KNIFE -> R.drawable.knife
        ErrorPlaceholderUiModel.Icon.DOME -> R.drawable.we_are_cooking
        ErrorPlaceholderUiModel.Icon.NONE -> 0
    }

    fun setupWithProgressView(progressView: View) {
        // Clearing first stops listeners from piling up when this is called again, with the same
        // or a different progress view.
        clearListeners()

        listOf(
            MutualVisibilityExclusionListener(progressView, this),
            MutualVisibilityExclusionListener(this, progressView)
        ).forEach { listener ->
            listener.install()
            visibilityListeners += listener
        }
    }

    /**
     * Removing the listeners here stops the tree observer from holding on to these views after
     * detach.
     */
    override fun onDetachedFromWindow() {
        clearListeners()
        super.onDetachedFromWindow()
    }

    private fun clearListeners() {
        // Each listener is taken out of the list before it is uninstalled, so the list ends up
        // empty.
        while (visibilityListeners.isNotEmpty()) {
            visibilityListeners.removeAt(0)
                .uninstall()
        }
    }

    /**
     * One instance watches its owner and hides other while owner is visible. Two instances with
     * swapped roles make the pair exclusive. If both views are visible on the same pass, the
     * outcome depends on which listener runs first.
     */
    private class MutualVisibilityExclusionListener(
        private val owner: View,
        private val other: View
    ) :
        ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            if (owner.isVisible) {
                other.isGone = true
            }
        }

        fun install() {
            owner.viewTreeObserver.addOnGlobalLayoutListener(this)
        }

        /**
         * The qualified this names the listener, not the observer that the with block has made the
         * receiver.
         */
        fun uninstall() {
            with(owner.viewTreeObserver) {
                removeOnGlobalLayoutListener(this@MutualVisibilityExclusionListener)
            }
        }
    }
}
