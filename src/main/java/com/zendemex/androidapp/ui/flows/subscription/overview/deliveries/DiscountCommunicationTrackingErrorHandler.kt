/*
 * A Throwable callback that discards the error it receives, so nothing is logged or rethrown.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries

internal class DiscountCommunicationTrackingErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {}
}
