/*
 * Custom toolbar view that renders a DeliveryToolbarUiModel and forwards button clicks to its
 * presenter. bind sets visibility and texts. It then picks which click handler the single button
 * gets, based on the model subtype and the showSkipButton flag. The presenter field must be
 * assigned before any click happens.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.navigation.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.core.view.isVisible

import com.zendemex.androidapp.databinding.VDeliveryToolbarBinding

class DeliveryToolbarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RelativeLayout(context, attrs, defStyleAttr), DeliveryToolbarContract.View {
    internal lateinit var presenter: DeliveryToolbarPresenter

    /**
     * Inflated into this layout on first access; the unsynchronized lazy assumes main-thread use.
     */
    private val binding: VDeliveryToolbarBinding by lazy(LazyThreadSafetyMode.NONE) {
        VDeliveryToolbarBinding.inflate(LayoutInflater.from(context), this)
    }

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    /**
     * Binds new ui model to the view. If the model is empty, the view is left unchanged.
     *
     * @param model - new model to apply to the view
     */
    override fun bind(model: DeliveryToolbarUiModel) {
        // EMPTY leaves the earlier texts and visibility in place rather than hiding the toolbar.
        if (model == DeliveryToolbarUiModel.EMPTY) {
            return
        }

        this.isVisible = model.isVisible
        binding.textViewDeliveryTitle.text = model.title
        binding.textViewDeliverySubtitle.text = model.subTitle

        // UltimateUnpause is checked first because it also has showSkipButton true and would
        // otherwise get the unskip handler.
        when {
            model is DeliveryToolbarUiModel.UltimateUnpause -> drawUltimateUnpauseModel(model)
            model.showSkipButton -> drawSkippedModel(model)
            else -> binding.buttonUnskipToolbar.isVisible = false
        }
    }

    private fun drawSkippedModel(model: DeliveryToolbarUiModel) {
        binding.buttonUnskipToolbar.isVisible = model.showSkipButton
        binding.buttonUnskipToolbar.text = model.buttonTitle
        binding.buttonUnskipToolbar.setOnClickListener {
            presenter.onUnskipClick()
        }
    }

    /**
     * Same as drawSkippedModel, except the click goes to onUltimateUnpauseClick.
     */
    private fun drawUltimateUnpauseModel(model: DeliveryToolbarUiModel) {
        binding.buttonUnskipToolbar.isVisible = model.showSkipButton
        binding.buttonUnskipToolbar.text = model.buttonTitle
        binding.buttonUnskipToolbar.setOnClickListener {
            presenter.onUltimateUnpauseClick()
        }
    }
}
