/*
 * Binds the main supported-weeks model into supportedWeeksView and attaches a continue handler
 * that passes the selected delivery date id on to the presenter. It then makes the view visible
 * and brings it in front of its sibling views.
 */
package com.zendemex.features.deliverycheckin.ui.view

import androidx.core.view.isVisible
import com.zendemex.features.deliverycheckin.databinding.DDeliveryCheckInBinding
import com.zendemex.features.deliverycheckin.ui.model.DeliveryCheckInUiModel

internal class SupportedWeeksAnimation(
    private val binding: DDeliveryCheckInBinding,
    private val model: DeliveryCheckInUiModel.SupportedWeeks.Main,
    private val fragment: DeliveryCheckInDialogFragment,
) : () -> Unit {
    override fun invoke() {
        with(binding) {
            supportedWeeksView.bind(model)
            supportedWeeksView.setOnButtonClickListener(SupportedWeeksContinueAction(fragment))
            supportedWeeksView.isVisible = true
            supportedWeeksView.bringToFront()
        }
    }
}
