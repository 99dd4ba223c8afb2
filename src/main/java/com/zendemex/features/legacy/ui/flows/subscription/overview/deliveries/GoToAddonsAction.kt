/*
 * Wraps the fragment's goToAddons call as a zero-argument function value.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries

class GoToAddonsAction(
    private val fragment: MyDeliveriesFragment
) : Function0<Unit> {
    override fun invoke() {
        fragment.goToAddons()
    }
}
