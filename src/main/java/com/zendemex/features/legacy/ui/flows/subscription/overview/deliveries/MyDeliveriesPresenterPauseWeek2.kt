/*
 * An error handler that passes each Throwable to the presenter's onEditDeliveryError, keeping
 * error treatment inside the presenter.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries

private class MyDeliveriesPresenterPauseWeek2(private val presenter: MyDeliveriesPresenter) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = presenter.onEditDeliveryError(error)
}
