/*
 * Callback that hides the agents-offline panel of the check-in binding when invoked.
 */
package com.zendemex.features.deliverycheckin.ui.view

import android.view.View
import com.zendemex.features.deliverycheckin.databinding.DDeliveryCheckInBinding

internal class HideAgentsOfflineForIngredientsAnimation(
    private val binding: DDeliveryCheckInBinding
) : () -> Unit {

    override fun invoke() {
        // GONE also removes the panel from layout, not just from view.
        binding.agentsOfflineView.visibility = View.GONE
    }
}
