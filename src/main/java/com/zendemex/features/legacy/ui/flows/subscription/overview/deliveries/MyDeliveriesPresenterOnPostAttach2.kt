/*
 * Fetches the presenter's state at call time, so each get reflects the latest value.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries

private class MyDeliveriesPresenterOnPostAttach2(private val presenter: MyDeliveriesPresenter) {
    fun get(): MyDeliveriesState  = presenter.state
}
