/*
 * Forwards a button press to the fragment's presenter as a request to begin a chat.
 */
package com.zendemex.features.deliverycheckin.ui.view

internal class CertEligibilityBeginChatAction(
    private val fragment: DeliveryCheckInDialogFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.presenter.onBeginChatButtonClicked()
    }
}
