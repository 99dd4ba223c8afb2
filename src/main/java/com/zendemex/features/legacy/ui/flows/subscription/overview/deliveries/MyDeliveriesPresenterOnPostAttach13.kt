/*
 * Looks up the presenter's current state afresh each time get is invoked.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries

private class MyDeliveriesPresenterOnPostAttach13(private val presenter: MyDeliveriesPresenter) {
    fun get(): MyDeliveriesState = presenter.state
}
