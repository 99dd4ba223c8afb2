/*
 * Exposes the presenter's view through get. The view is read on each call and can be null.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries

private class MyDeliveriesPresenterOnPostAttach3(private val presenter: MyDeliveriesPresenter) {
    fun get(): MyDeliveriesContract.View? = presenter.view
}
