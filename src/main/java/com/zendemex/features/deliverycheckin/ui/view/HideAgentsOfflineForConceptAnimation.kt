/*
 * Callback that hides the agents-offline panel of the check-in binding when it runs.
 */
package com.zendemex.features.deliverycheckin.ui.view

import android.view.View
import com.zendemex.features.deliverycheckin.databinding.DDeliveryCheckInBinding

internal class HideAgentsOfflineForConceptAnimation(
    private val binding: DDeliveryCheckInBinding
) : () -> Unit {

    override fun invoke() {
        // GONE, unlike INVISIBLE, also frees the panel's space in the layout.
        binding.agentsOfflineView.visibility = View.GONE
    }
}
