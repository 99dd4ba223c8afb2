/*
 * When invoked, emits the stored delivery date id through onNext on the presenter publisher's
 * showEarlyCheckInTooltipSubject, passing it on to that subject's subscribers.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries

private class NavigateToNextEditableWeekEarlyCheckInTapTarget(
    private val presenter: MyDeliveriesPresenter,
    private val deliveryDateId: String,
) : () -> Unit {
    override fun invoke() {
        presenter.myDeliveriesPublisher.showEarlyCheckInTooltipSubject.onNext(deliveryDateId)
    }
}
