/*
 * Reveals the agents-offline panel as a no-argument callback, wiring its confirm and go-back
 * buttons to the fragment's presenter.
 */
package com.zendemex.features.deliverycheckin.ui.view

import android.view.View
import com.zendemex.features.deliverycheckin.databinding.DDeliveryCheckInBinding
import com.zendemex.features.deliverycheckin.ui.model.DeliveryCheckInUiModel

internal class AgentsOfflineShowAnimation(
    private val binding: DDeliveryCheckInBinding,
    private val model: DeliveryCheckInUiModel.AgentsOffline,
    private val fragment: DeliveryCheckInDialogFragment
) : () -> Unit {

    @Suppress("UseApplyAlsoLet")
    override fun invoke() {
        binding.agentsOfflineView.apply {
            bind(model, AgentsOfflineConfirmAction(fragment), AgentsOfflineGoBackAction(fragment))
            visibility = View.VISIBLE
            // Raises the panel over its siblings in the shared layout so another panel left
            // visible does not cover it.
            bringToFront()
        }
    }
}
