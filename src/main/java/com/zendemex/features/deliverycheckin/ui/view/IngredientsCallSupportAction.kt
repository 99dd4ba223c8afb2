package com.zendemex.features.deliverycheckin.ui.view

/**
 * Handles Call Support action
 */
internal class IngredientsCallSupportAction(
    private val fragment: DeliveryCheckInDialogFragment
) : () -> Unit {
    /**
     * Handles the call support button
     */
    override fun invoke() {
        // Same presenter call as the concept call-support action.
        fragment.presenter.onCallSupportButtonClicked()
    }
}
