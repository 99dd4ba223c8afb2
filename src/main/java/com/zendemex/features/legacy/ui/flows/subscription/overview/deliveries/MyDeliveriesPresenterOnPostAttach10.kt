/*
 * Reads the presenter's state on every get call rather than capturing it once at construction.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries

private class MyDeliveriesPresenterOnPostAttach10(private val presenter: MyDeliveriesPresenter) {
    fun get(): MyDeliveriesState = presenter.state
}
