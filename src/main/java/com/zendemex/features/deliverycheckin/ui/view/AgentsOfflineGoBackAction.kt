package com.zendemex.features.deliverycheckin.ui.view

/**
 * Handles go back item
 */
internal class AgentsOfflineGoBackAction(
    private val fragment: DeliveryCheckInDialogFragment
) : () -> Unit {
    /**
     * Handles going back to the chat options
     */
    override fun invoke() {
        // Reads presenter from the fragment at click time, not at construction, so it uses
        // whichever presenter is current.
        fragment.presenter.onGoBackToChatOptions()
    }
}
