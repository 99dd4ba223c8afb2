/*
 * Reads the presenter's state on each get call; the return type is inferred from that property.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries

private class MyDeliveriesPresenterOnPostAttach8(private val presenter: MyDeliveriesPresenter) {
    fun get() = presenter.state
}
