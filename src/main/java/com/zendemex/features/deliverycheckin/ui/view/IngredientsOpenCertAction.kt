package com.zendemex.features.deliverycheckin.ui.view

/**
 * Handles Open Cert item
 */
internal class IngredientsOpenCertAction(
    private val fragment: DeliveryCheckInDialogFragment
) : () -> Unit {
    /**
     * Handles the open cert button
     */
    override fun invoke() {
        // Reads presenter from the fragment when clicked rather than holding it.
        fragment.presenter.onOpenCertButtonClicked()
    }
}
