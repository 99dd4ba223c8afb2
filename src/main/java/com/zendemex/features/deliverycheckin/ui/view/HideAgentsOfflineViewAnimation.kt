/*
 * Callback that hides the agents-offline panel held by the given check-in binding.
 */
package com.zendemex.features.deliverycheckin.ui.view

import android.view.View
import com.zendemex.features.deliverycheckin.databinding.DDeliveryCheckInBinding

internal class HideAgentsOfflineViewAnimation(
    private val binding: DDeliveryCheckInBinding
) : () -> Unit {

    override fun invoke() {
        // Setting GONE rather than INVISIBLE lets the panel take no layout space.
        binding.agentsOfflineView.visibility = View.GONE
    }
}
