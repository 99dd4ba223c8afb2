/*
 * Returns the presenter's view each time get is called. It may be null, so callers must check it.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries

private class MyDeliveriesPresenterOnPostAttach7(private val presenter: MyDeliveriesPresenter) {
    fun get(): MyDeliveriesContract.View? = presenter.view
}
