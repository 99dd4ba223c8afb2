/*
 * Binds the empty supported-weeks model into supportedWeeksEmptyView with a button handler that
 * asks the presenter to find support. It then makes the view visible and brings it in front of its
 * sibling views in drawing order.
 */
package com.zendemex.features.deliverycheckin.ui.view

import androidx.core.view.isVisible
import com.zendemex.features.deliverycheckin.databinding.DDeliveryCheckInBinding
import com.zendemex.features.deliverycheckin.ui.model.DeliveryCheckInUiModel

internal class SupportedWeeksEmptyAnimation(
    private val binding: DDeliveryCheckInBinding,
    private val model: DeliveryCheckInUiModel.SupportedWeeks.Empty,
    private val fragment: DeliveryCheckInDialogFragment,
) : () -> Unit {
    override fun invoke() {
        with(binding) {
            supportedWeeksEmptyView.bind(
                model = model,
                onButtonClickListener = SupportedWeeksEmptyFindSupportAction(fragment)
            )
            supportedWeeksEmptyView.isVisible = true
            supportedWeeksEmptyView.bringToFront()
        }
    }
}
