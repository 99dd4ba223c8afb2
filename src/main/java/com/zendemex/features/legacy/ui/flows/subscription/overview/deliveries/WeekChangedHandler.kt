/*
 * Forwards the selected week id string to the fragment's onWeekChanged as a one-argument function.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries

class WeekChangedHandler(private val fragment: MyDeliveriesFragment) : Function1<String, Unit> {
    override fun invoke(selectedWeekId: String) {
        fragment.onWeekChanged(selectedWeekId)
    }
}
