/*
 * Returns whatever state the presenter holds at the moment get runs.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries

private class MyDeliveriesPresenterOnPostAttach4(private val presenter: MyDeliveriesPresenter) {
    fun get(): MyDeliveriesState = presenter.state
}
