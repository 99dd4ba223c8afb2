/*
 * Opens the editable order summary through the fragment and sends no screen event.
 */
package com.zendemex.features.browsebycategories.ui.screen.editablemenu

internal class OpenOrderSummaryAction(
    private val fragment: EditableMenuFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.openEditableOrderSummary()
    }
}
