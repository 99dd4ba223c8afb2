/*
 * Returns the presenter's nullable view at the moment get is called, not at construction time.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries

private class MyDeliveriesPresenterOnPostAttach12(private val presenter: MyDeliveriesPresenter) {
    fun get(): MyDeliveriesContract.View? = presenter.view
}
