/*
 * Renders a delivery toolbar from a DeliveryToolbarUiModel. bind first resets the title, subtitle
 * and unskip button to a default look. It then fills in the texts, back icon and badge, and lets
 * one of three per-variant drawers adjust that state. Clicks go to the presenter, which must be
 * assigned before bind: the default branch references it at once, and the button listeners read it
 * when tapped. Padding from the XML attributes is applied once during construction.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.navigation.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.zendemex.design.component.HXDButton
import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.databinding.VDeliveryToolbarBinding
import com.zendemex.menu.editableordersummary.core.ui.model.SelectedItemsBadgeUiModel
import kotlin.LazyThreadSafetyMode

class DeliveryToolbarView : RelativeLayout, DeliveryToolbarContract.View {

    /**
     * Assigned from outside after construction; read by button listeners at click time and during
     * bind when the model falls into the default branch.
     */
    internal lateinit var presenter: DeliveryToolbarPresenter

    /**
     * Inflated on first access and attached with this layout as its parent; NONE mode skips
     * synchronisation, so every access is expected on one thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        VDeliveryToolbarBinding.inflate(LayoutInflater.from(context), this)
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleRes: Int) : super(context, attrs, defStyleRes) {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        setPaddings(context, attrs)
    }

    private fun setPaddings(context: Context, attrs: AttributeSet?) {
        val androidPadding = intArrayOf(
            android.R.attr.paddingLeft,
            android.R.attr.paddingTop,
            android.R.attr.paddingRight,
            android.R.attr.paddingBottom
        )
        // Each value falls back to 0 when its attribute is absent. Despite the local names, the
        // final setPadding call receives paddingRight in the right slot and paddingBottom in the
        // bottom slot.
        context.obtainStyledAttributes(attrs, androidPadding).also { typedArray ->
            val startPadding = typedArray.getDimensionPixelOffset(androidPadding.indexOf(android.R.attr.paddingLeft), 0)
            val topPadding = typedArray.getDimensionPixelOffset(androidPadding.indexOf(android.R.attr.paddingTop), 0)
            val endPadding = typedArray.getDimensionPixelOffset(androidPadding.indexOf(android.R.attr.paddingBottom), 0)
            val bottomPadding = typedArray.getDimensionPixelOffset(androidPadding.indexOf(android.R.attr.paddingRight), 0)
            typedArray.recycle()
            setPadding(startPadding, topPadding, bottomPadding, endPadding)
        }
    }

    override fun bind(model: DeliveryToolbarUiModel) {
        // An EMPTY model leaves every view as the previous bind left it, including the toolbar's
        // own visibility.
        if (model == DeliveryToolbarUiModel.EMPTY) return
        isVisible = model.isVisible
        // These resets undo what drawSkippedStoreModel changes, so a view rebound from a
        // skipped-store model to another variant shows the subtitle, unskip button and medium
        // headline again.
        binding.buttonUnskip.isVisible = true
        binding.textViewDeliverySubtitle.isVisible = true
        binding.textViewDeliveryTitle.setTextAppearance(
            R.style.HFText_HeadlineMedium
        )
        // The colour is set after the text appearance because an appearance style can carry its
        // own text colour.
        binding.textViewDeliveryTitle.setTextColor(ContextCompat.getColor(context, R.color.neutral_800))
        binding.buttonBackToolbar.setImageResource(getDiscardButtonImageResource(model))
        binding.buttonBackToolbar.setOnClickListener {
            presenter.backListener.invoke()
        }
        binding.textViewDeliveryTitle.text = model.title
        binding.textViewDeliverySubtitle.text = model.subTitle
        binding.selectedItemsBadgeView.bind(model.selectedItemsBadgeUiModel)
        // The badge is hidden only when its model equals EMPTY; its click handler is attached only
        // in the default branch below.
        binding.selectedItemsBadgeView.isVisible = model.selectedItemsBadgeUiModel != SelectedItemsBadgeUiModel.EMPTY
        when (model) {
            is DeliveryToolbarUiModel.SkippedStore -> drawSkippedStoreModel()
            is DeliveryToolbarUiModel.UltimateUnpause -> drawUltimateUnpauseModel(model)
            is DeliveryToolbarUiModel.Paused -> drawPausedModel(model)
            else -> {
                // Any model other than the three handled variants hides the unskip button; the
                // method reference dereferences presenter here, so it must already be set.
                binding.buttonUnskip.isVisible = false
                binding.selectedItemsBadgeView.setOnBadgeClicked(presenter::onEditableOrderSummaryListener)
            }
        }
    }

    private fun getDiscardButtonImageResource(model: DeliveryToolbarUiModel): Int {
        return when (model.discardButton) {
            DeliveryToolbarUiModel.DiscardButton.BACK -> R.drawable.toolbar_back_arrow
            DeliveryToolbarUiModel.DiscardButton.CLOSE -> R.drawable.ic_close_outline_24
        }
    }

    /**
     * bind never changes the back button's visibility, so the value set here survives later binds.
     */
    override fun isBackArrowVisible(isVisible: Boolean) {
        binding.buttonBackToolbar.isVisible = isVisible
    }

    private fun drawPausedModel(model: DeliveryToolbarUiModel.Paused) {
        // Unlike the other variants, visibility comes from the model, and the button style is
        // reapplied on each bind.
        binding.buttonUnskip.isVisible = model.showUnskipButton
        binding.buttonUnskip.text = model.buttonTitle
        binding.buttonUnskip.setOnClickListener {
            presenter.onUnskipClick()
        }
        setupUnskipButtonStyle(model.showSkippedStateNewDesign)
    }

    private fun drawUltimateUnpauseModel(model: DeliveryToolbarUiModel.UltimateUnpause) {
        // The button is shown with its title and click handler, so the UltimateUnpause action
        // can be triggered.
        binding.buttonUnskip.isVisible = true
        binding.buttonUnskip.text = model.buttonTitle
        binding.buttonUnskip.setOnClickListener {
            presenter.onUltimateUnpauseClick()
        }
    }

    private fun drawSkippedStoreModel() {
        binding.buttonUnskip.isVisible = false
        binding.textViewDeliverySubtitle.isVisible = false
        binding.textViewDeliveryTitle.setTextAppearance(
            R.style.HFText_HeadlineSmall
        )
        binding.textViewDeliveryTitle.setTextColor(ContextCompat.getColor(context, R.color.neutral_800))
    }

    private fun setupUnskipButtonStyle(showSkippedStateNewDesign: Boolean) {
        // For example, showSkippedStateNewDesign = true gives PRIMARY and false gives NEGATIVE.
        val style = if (showSkippedStateNewDesign) {
            HXDButton.Style.PRIMARY
        } else {
            HXDButton.Style.NEGATIVE
        }
        binding.buttonUnskip.style = style
    }
}
