package com.zendemex.features.deliverycheckin.ui.view

/**
 * Handles confirm item
 */
internal class BeginChatConfirmAction(
    private val fragment: DeliveryCheckInDialogFragment
) : () -> Unit {
    /**
     * Handles the dialog confirmation button
     */
    override fun invoke() {
        // Same presenter call as the agents-offline confirm action; changing one leaves the other
        // unchanged.
        fragment.presenter.onDialogConfirmationButtonClicked()
    }
}
