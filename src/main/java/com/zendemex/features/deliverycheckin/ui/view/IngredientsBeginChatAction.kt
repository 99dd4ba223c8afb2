package com.zendemex.features.deliverycheckin.ui.view

/**
 * Handles begin chat action
 */
internal class IngredientsBeginChatAction(
    private val fragment: DeliveryCheckInDialogFragment
) : () -> Unit {
    /**
     * Handles the begin chat button
     */
    override fun invoke() {
        // Routes to the same begin-chat handler as the concept and begin-chat flows.
        fragment.presenter.onBeginChatButtonClicked()
    }
}
