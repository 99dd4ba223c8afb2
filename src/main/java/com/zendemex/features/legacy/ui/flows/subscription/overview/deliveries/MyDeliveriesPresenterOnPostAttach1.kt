/*
 * Gives deferred access to the presenter's view. The view is read again on every get call, and the
 * result may be null.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries

private class MyDeliveriesPresenterOnPostAttach1(private val presenter: MyDeliveriesPresenter) {
    fun get(): MyDeliveriesContract.View? = presenter.view
}
