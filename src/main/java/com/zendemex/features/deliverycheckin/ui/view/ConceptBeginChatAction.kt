package com.zendemex.features.deliverycheckin.ui.view

/**
 * Handles begin chat action
 */
internal class ConceptBeginChatAction(
    private val fragment: DeliveryCheckInDialogFragment
) : () -> Unit {
    /**
     * Handles the begin chat button
     */
    override fun invoke() {
        // Routes to the same presenter handler as the other begin-chat actions.
        fragment.presenter.onBeginChatButtonClicked()
    }
}
