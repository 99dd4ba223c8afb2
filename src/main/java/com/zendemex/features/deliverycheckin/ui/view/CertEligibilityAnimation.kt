/*
 * Fills certEligibilityView from the failed eligibility model, wiring its positive button to the
 * presenter's chat handler and its negative button to the dialog-cancel handler, both through the
 * fragment, then shows the view.
 */
package com.zendemex.features.deliverycheckin.ui.view

import androidx.core.view.isVisible
import com.zendemex.features.deliverycheckin.databinding.DDeliveryCheckInBinding
import com.zendemex.features.deliverycheckin.ui.model.DeliveryCheckInUiModel

internal class CertEligibilityAnimation(
    private val binding: DDeliveryCheckInBinding,
    private val model: DeliveryCheckInUiModel.CertEligibility.Failed,
    private val fragment: DeliveryCheckInDialogFragment,
) : () -> Unit {
    override fun invoke() {
        with(binding) {
            certEligibilityView.bind(
                model = model,
                onInvokePositiveActionButton = CertEligibilityBeginChatAction(fragment),
                onInvokeNegativeActionButton = CertEligibilityCancelAction(fragment)
            )
            certEligibilityView.isVisible = true
            // Moves the view to the top of its parent's drawing order so it covers the sibling
            // panels.
            certEligibilityView.bringToFront()
        }
    }
}
