/*
 * Reads the presenter's view on each get call; the nullable return type is inferred from that
 * property.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries

private class MyDeliveriesPresenterOnPostAttach9(private val presenter: MyDeliveriesPresenter) {
    fun get() = presenter.view
}
