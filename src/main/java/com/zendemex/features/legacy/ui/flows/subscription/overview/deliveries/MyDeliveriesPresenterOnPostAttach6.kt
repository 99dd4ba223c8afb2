/*
 * Gives a get method that returns the presenter's state as it stands when called.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries

private class MyDeliveriesPresenterOnPostAttach6(private val presenter: MyDeliveriesPresenter) {
    fun get(): MyDeliveriesState = presenter.state
}
