/*
 * Zero-argument function object that asks the fragment to confirm the order.
 */
package com.zendemex.features.browsebycategories.ui.screen.editablemenu

class EditableOrderSummaryAction(
    private val fragment: EditableMenuFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.confirmOrder()
    }
}
