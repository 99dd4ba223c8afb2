/*
 * Picks one of two presenter actions for a week id: a match with the current delivery's date id
 * shows the ncaf manage-week feature discovery, and any other non-empty id swipes the view to that
 * week.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries

private class NavigateToNextSkippableWeekAction(
    private val weekId: String,
    private val presenter: MyDeliveriesPresenter,
) : () -> Unit {
    override fun invoke() {
        // If currentDelivery or its date is null, the right side is null, so the id cannot match
        // and control falls to the next check.
        if (weekId == presenter.currentDelivery?.deliveryDateRaw?.id) {
            presenter.showFeatureDiscoveryForNcafManageWeek()
        } else if (weekId.isNotEmpty()) {
            presenter.view?.swipeToWeek(weekId)
        }
    }
}
