package com.zendemex.features.deliverycheckin.ui.view

/**
 * Handles confirm item
 */
internal class AgentsOfflineConfirmAction(
    private val fragment: DeliveryCheckInDialogFragment
) : () -> Unit {
    /**
     * Handles the dialog confirmation button
     */
    override fun invoke() {
        // Shares the presenter's confirmation handler with the begin-chat dialog, so both confirm
        // buttons behave identically.
        fragment.presenter.onDialogConfirmationButtonClicked()
    }
}
