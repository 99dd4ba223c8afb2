/*
 * Calls the fragment's goToAddons with an empty list, as it takes no arguments.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.mymenu

internal class ViewCreatedGoToAddons(private val fragment: MyMenuFragment) : () -> Unit {
    override fun invoke() {
        fragment.goToAddons(emptyList())
    }
}
