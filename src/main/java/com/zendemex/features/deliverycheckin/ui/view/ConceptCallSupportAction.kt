package com.zendemex.features.deliverycheckin.ui.view

/**
 * Handles Call Support action
 */
internal class ConceptCallSupportAction(
    private val fragment: DeliveryCheckInDialogFragment
) : () -> Unit {
    /**
     * Handles the call support button
     */
    override fun invoke() {
        // Same presenter call as the ingredients call-support action.
        fragment.presenter.onCallSupportButtonClicked()
    }
}
