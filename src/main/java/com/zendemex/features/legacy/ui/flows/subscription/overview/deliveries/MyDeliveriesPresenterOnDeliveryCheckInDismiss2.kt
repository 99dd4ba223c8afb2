/*
 * Turns a given Timber tree into an error handler. Each Throwable it receives is logged through
 * that tree at error level.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries

import timber.log.Timber

private class MyDeliveriesPresenterOnDeliveryCheckInDismiss2(
    private val tree: Timber.Tree,
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) = tree.e(e)
}
