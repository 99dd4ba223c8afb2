/*
 * Binds the error model into supportedWeeksErrorView with a retry handler that calls back into the
 * presenter through the fragment. It then makes the view visible and places it above its sibling
 * views in drawing order.
 */
package com.zendemex.features.deliverycheckin.ui.view

import androidx.core.view.isVisible
import com.zendemex.features.deliverycheckin.databinding.DDeliveryCheckInBinding
import com.zendemex.features.deliverycheckin.ui.model.DeliveryCheckInUiModel

internal class SupportedWeeksErrorAnimation(
    private val binding: DDeliveryCheckInBinding,
    private val model: DeliveryCheckInUiModel.SupportedWeeks.Error,
    private val fragment: DeliveryCheckInDialogFragment
) : () -> Unit {
    override fun invoke() {
        with(binding) {
            supportedWeeksErrorView.bind(
                model = model,
                onButtonClickListener = SupportedWeeksErrorRetryAction(fragment)
            )
            supportedWeeksErrorView.isVisible = true
            supportedWeeksErrorView.bringToFront()
        }
    }
}
