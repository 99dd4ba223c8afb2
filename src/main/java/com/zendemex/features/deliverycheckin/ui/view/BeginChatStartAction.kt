package com.zendemex.features.deliverycheckin.ui.view

/**
 * Handles begin chat action
 */
internal class BeginChatStartAction(
    private val fragment: DeliveryCheckInDialogFragment
) : () -> Unit {
    /**
     * Handles the begin chat button
     */
    override fun invoke() {
        // Reads presenter from the fragment on each click, never caching it at construction.
        fragment.presenter.onBeginChatButtonClicked()
    }
}
