/*
 * Wraps a string callback so that each call to invoke passes its argument unchanged to the wrapped
 * action.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries

private class MyDeliveriesPresenterGetFirstSkippableWeekAndPerformAction1(
    private val action: (String) -> Unit,
) : (String) -> Unit {
    override fun invoke(it: String) = action(it)
}
