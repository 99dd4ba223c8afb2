/*
 * Custom ConstraintLayout that inflates the delivery state header and renders a
 * DeliveryStateUiModel into it. bind either clears the views for the EMPTY model or binds the
 * icon, titles, tracking arrow and unskip button in turn. Click callbacks live in fields and are
 * read only when a click happens, so they can be set before or after bind. When tracking is
 * enabled, the whole view forwards clicks to the arrow, so both reach the same callback.
 */
package com.zendemex.features.legacy.ui.flows.deliveryheader.state

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.getkeepsafe.taptargetview.TapTarget
import com.zendemex.features.legacy.databinding.VDeliveryStateBinding
import com.zendemex.androidapp.presentation.extensions.color

class DeliveryStateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Inflated on first access and attached to this view; NONE skips synchronization, so that
     * first access must come from a single thread.
     */
    private val binding: VDeliveryStateBinding by lazy(LazyThreadSafetyMode.NONE) {
        VDeliveryStateBinding.inflate(
            LayoutInflater.from(context),
            this
        )
    }

    private var onTrackingButtonClick: (() -> Unit)? = null
    private var onUnskipListener: (() -> Unit)? = null

    init {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
    }

    fun bind(model: DeliveryStateUiModel) {
        // Any model equal to EMPTY clears the views; click listeners and title constraints from an
        // earlier bind are left as they were.
        if (model == DeliveryStateUiModel.EMPTY) {
            renderEmptyModel()
            return
        }
        bindIcon(model)
        bindTitles(model)
        bindTrackingArrow(model)
        bindButton(model)
    }

    private fun bindButton(model: DeliveryStateUiModel) {
        with(binding) {
            when (val unskipButton = model.unskipButton) {
                is DeliveryStateUiModel.UnskipButton.Visible -> {
                    buttonUnskip.text = unskipButton.text
                    buttonUnskip.isVisible = true
                }

                DeliveryStateUiModel.UnskipButton.Hidden -> buttonUnskip.isVisible = false
            }

            // The listener is set in both branches and reads onUnskipListener at click time, so it
            // does nothing until a callback is set.
            buttonUnskip.setOnClickListener {
                onUnskipListener?.invoke()
            }
        }
    }

    fun setOnUnskipButtonClick(onSkiplistener: () -> Unit) {
        onUnskipListener = onSkiplistener
    }

    private fun bindIcon(model: DeliveryStateUiModel) {
        // If getDrawable yields null, the safe call skips tinting and the image is cleared.
        val icon = ContextCompat.getDrawable(context, model.deliveryIcon)?.apply {
            setTint(ContextCompat.getColor(context, model.deliveryIconTint))
        }
        binding.imageViewDeliveryState.setImageDrawable(icon)
    }

    private fun bindTitles(model: DeliveryStateUiModel) {
        with(binding) {
            // Title and subtitle take the tracking icon tint as their text color, not the delivery
            // icon tint.
            val textColor = resources.color(model.trackingIconTint)
            textViewDeliveryStateTitle.text = model.title
            textViewDeliveryStateTitle.setTextColor(textColor)

            val layoutParams = textViewDeliveryStateTitle.layoutParams as LayoutParams
            // Each branch sets only its own constraints; constraints set by an earlier bind stay
            // on the params.
            if (model.isTitleCentered) {
                layoutParams.bottomToBottom = LayoutParams.PARENT_ID
                layoutParams.topToTop = LayoutParams.PARENT_ID
            } else {
                layoutParams.startToEnd = imageViewDeliveryState.id
                layoutParams.topToTop = imageViewDeliveryState.id
            }
            // Assigning the params back is what makes the layout apply the changed constraints.
            textViewDeliveryStateTitle.layoutParams = layoutParams
            textViewDeliveryStateSubtitle.text = model.subtitle
            textViewDeliveryStateSubtitle.setTextColor(textColor)
            textViewDeliveryStateSubtitle.maxLines = 1
        }
    }

    private fun bindTrackingArrow(model: DeliveryStateUiModel) {
        with(binding) {
            // The tint and arrow listener are applied even while hidden, so a later enabled model
            // only has to flip visibility.
            imageViewTrackingArrow.isVisible = model.trackingIconEnabled
            imageViewTrackingArrow
                .setColorFilter(resources.color(model.trackingIconTint), PorterDuff.Mode.SRC_IN)
            imageViewTrackingArrow.setOnClickListener {
                onTrackingButtonClick?.invoke()
            }

            if (model.trackingIconEnabled) {
                isClickable = true
                isFocusable = true

                // The whole header becomes a click target that delegates to the arrow, so tapping
                // either one runs onTrackingButtonClick.
                setOnClickListener {
                    this.imageViewTrackingArrow.performClick()
                }
                imageViewTrackingArrow.contentDescription = model.trackingIconAccessibilityText
            } else {
                // Detaches the forwarding listener so taps on the header no longer reach the
                // arrow.
                isClickable = false
                isFocusable = false
                setOnClickListener(null)
            }
        }
    }

    fun setOnTrackingButtonClick(onTrackingButtonClick: () -> Unit) {
        this.onTrackingButtonClick = onTrackingButtonClick
    }

    /**
     * Needs the arrow to be laid out and visible to point at it; with trackingIconEnabled false the
     * target has no visible view.
     */
    fun tapTargetForTrackingArrow(
        title: String,
        description: String
    ): TapTarget = TapTarget.forView(binding.imageViewTrackingArrow, title, description)

    /**
     * Clears only texts, icon, arrow and button; text colors, constraints, clickability and
     * listeners keep their earlier values.
     */
    private fun renderEmptyModel() {
        with(binding) {
            textViewDeliveryStateTitle.text = ""
            textViewDeliveryStateSubtitle.text = ""
            imageViewDeliveryState.setImageDrawable(null)
            imageViewTrackingArrow.isVisible = false
            buttonUnskip.isVisible = false
        }
    }
}
