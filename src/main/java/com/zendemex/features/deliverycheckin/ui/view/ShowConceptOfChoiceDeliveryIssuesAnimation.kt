/*
 * Reveals the delivery-issues panel as a no-argument callback, binding the model with begin-chat
 * and call-support actions that forward clicks to the fragment's presenter.
 */
package com.zendemex.features.deliverycheckin.ui.view

import android.view.View
import com.zendemex.features.deliverycheckin.databinding.DDeliveryCheckInBinding
import com.zendemex.features.deliverycheckin.ui.model.DeliveryCheckInUiModel

internal class ShowConceptOfChoiceDeliveryIssuesAnimation(
    private val binding: DDeliveryCheckInBinding,
    private val model: DeliveryCheckInUiModel.ConceptOfChoiceDeliveryIssues,
    private val fragment: DeliveryCheckInDialogFragment
) : () -> Unit {

    @Suppress("UseApplyAlsoLet")
    override fun invoke() {
        binding.conceptOfChoiceDeliveryIssuesView.apply {
            bind(model, ConceptBeginChatAction(fragment), ConceptCallSupportAction(fragment))
            visibility = View.VISIBLE
            // Raised above sibling panels so one still visible does not cover it.
            bringToFront()
        }
    }
}
