/*
 * No-argument callback that calls navigateToEditableOrderSummary on the fragment it was built
 * with.
 */
package com.zendemex.features.legacy.features.menu.editable.ui

internal class ViewCreatedNavigateToSummary(
    private val fragment: MyMenuFragment,
) : () -> Unit {
    override fun invoke() {
        this.fragment.navigateToEditableOrderSummary()
    }
}
