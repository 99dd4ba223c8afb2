/*
 * Renders one delivery header row from a DeliveryStateUiModel. For the EMPTY model, bind clears
 * the row; for any other model it sets the icon, then the titles with their colour, constraints
 * and discount pill, then the tracking arrow. The setters only store callbacks, and the listeners
 * that bind installs read those fields when a tap happens, so the setters and bind may be called
 * in either order. When tracking is shown, a tap anywhere on the row is forwarded to the arrow, so
 * both reach the same callback.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.state

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.getkeepsafe.taptargetview.TapTarget
import com.zendemex.androidapp.databinding.VDeliveryStateBinding
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.discountawareness.model.DiscountAwarenessUiModel
import com.zendemex.androidapp.presentation.extensions.color
import kotlin.LazyThreadSafetyMode

class DeliveryStateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated on first access, which is the first bind or tapTargetForTrackingArrow call; the
     * two-argument inflate adds the layout's views into this view as their parent.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        VDeliveryStateBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * Null until the matching setter runs; taps before that do nothing because every listener
     * calls it through ?.invoke.
     */
    private var onTrackingButtonClick: (() -> Unit)? = null
    private var onDiscountAwarenessPillClick: ((DiscountAwarenessUiModel.Dialog) -> Unit)? = null

    init {
        // Full width and wrapped height apply unless a parent later replaces these params when the
        // view is added.
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun bind(model: DeliveryStateUiModel) {
        // EMPTY is matched by equality, so it returns before any resource lookup such as the icon
        // id.
        if (model == DeliveryStateUiModel.EMPTY) {
            renderEmptyModel()
            return
        }
        bindIcon(model)
        bindTitles(model)
        bindTrackingArrow(model)
    }

    private fun bindIcon(model: DeliveryStateUiModel) {
        ContextCompat.getDrawable(context, model.iconId).also { binding.imageViewDeliveryState.setImageDrawable(it) }
    }

    private fun bindTitles(model: DeliveryStateUiModel) = with(binding) {
        val modelTextColor = resources.color(model.textColor)
        textViewDeliveryStateTitle.text = model.title
        textViewDeliveryStateSubtitle.text = model.subTitle
        textViewDeliveryStateSubtitle.isVisible = model.subTitle.isNotEmpty()
        textViewDeliveryStateTitle.setTextColor(modelTextColor)
        textViewDeliveryStateSubtitle.setTextColor(modelTextColor)
        // Centered titles are pinned to the parent's top and bottom, others to the icon's top and
        // end; reassigning layoutParams makes the view lay out again with the new constraints.
        textViewDeliveryStateTitle.layoutParams = (textViewDeliveryStateTitle.layoutParams as LayoutParams).apply {
            if (model.isTitleCentered) {
                topToTop = LayoutParams.PARENT_ID
                bottomToBottom = LayoutParams.PARENT_ID
            } else {
                topToTop = imageViewDeliveryState.id
                startToEnd = imageViewDeliveryState.id
            }
        }
        // Both pill listeners capture this bind's model, so a tap reports the dialog from the most
        // recent bind that showed the pill.
        if (model.discountAwarenessUiModel != DiscountAwarenessUiModel.Empty) {
            containerDiscountAwarenessPill.isVisible = true
            textViewDiscountAwarenessPill.text = model.discountAwarenessUiModel.pillMessage
            textViewDiscountAwarenessPill.setOnClickListener { onDiscountAwarenessPillClick?.invoke(model.discountAwarenessUiModel.dialog) }
            imageViewDiscountAwarenessPill.setOnClickListener { onDiscountAwarenessPillClick?.invoke(model.discountAwarenessUiModel.dialog) }
        } else {
            containerDiscountAwarenessPill.isVisible = false
        }
    }

    private fun bindTrackingArrow(model: DeliveryStateUiModel) = with(binding) {
        imageViewTrackingArrow.isVisible = model.displayTracking
        // SRC_IN tints the arrow's shape with the text colour so the arrow matches the titles.
        imageViewTrackingArrow.setColorFilter(resources.color(model.textColor), PorterDuff.Mode.SRC_IN)
        imageViewTrackingArrow.setOnClickListener { onTrackingButtonClick?.invoke() }

        // Only a row with tracking is tappable and focusable; clearing the listener otherwise
        // stops a reused view from keeping the previous tracking action.
        if (model.displayTracking) {
            this@DeliveryStateView.isClickable = true
            this@DeliveryStateView.isFocusable = true
            this@DeliveryStateView.setOnClickListener { imageViewTrackingArrow.performClick() }
            imageViewTrackingArrow.contentDescription = model.trackingAccessibility
        } else {
            this@DeliveryStateView.isClickable = false
            this@DeliveryStateView.isFocusable = false
            this@DeliveryStateView.setOnClickListener(null)
        }
    }

    fun setOnTrackingButtonClick(onTrackingButtonClick: () -> Unit) {
        this.onTrackingButtonClick = onTrackingButtonClick
    }

    fun setOnDiscountAwarenessPillClick(onDiscountAwarenessPillClick: (DiscountAwarenessUiModel.Dialog) -> Unit) {
        this.onDiscountAwarenessPillClick = onDiscountAwarenessPillClick
    }

    /**
     * Highlights the arrow for a TapTargetView tutorial; calling this before bind still inflates
     * the binding first.
     */
    fun tapTargetForTrackingArrow(
        title: String,
        description: String
    ): TapTarget = TapTarget.forView(binding.imageViewTrackingArrow, title, description)

    private fun renderEmptyModel() {
        // Resets the title, subtitle, icon and arrow so none of them shows data from a previous
        // model.
        with(binding) {
            textViewDeliveryStateTitle.text = ""
            textViewDeliveryStateSubtitle.text = ""
            imageViewDeliveryState.setImageDrawable(null)
            imageViewTrackingArrow.isVisible = false
        }
    }
}
