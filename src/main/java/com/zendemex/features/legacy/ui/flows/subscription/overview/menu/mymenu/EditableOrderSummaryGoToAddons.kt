/*
 * Forwards a list of strings to the fragment's goToAddons, passing the list through unchanged.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.mymenu

internal class EditableOrderSummaryGoToAddons(private val fragment: MyMenuFragment) : (List<String>) -> Unit {
    override fun invoke(p1: List<String>) {
        fragment.goToAddons(p1)
    }
}
