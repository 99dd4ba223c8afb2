/*
 * An error callback that forwards each Throwable unchanged to the presenter's onError handler.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries

private class UnskipErrorHandler(
    private val receiver: MyDeliveriesPresenter,
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        receiver.onError(error)
    }
}
