/*
 * Reads the presenter's view lazily through get. Callers must handle a null result.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries

private class MyDeliveriesPresenterOnPostAttach5(private val presenter: MyDeliveriesPresenter) {
    fun get(): MyDeliveriesContract.View? = presenter.view
}
