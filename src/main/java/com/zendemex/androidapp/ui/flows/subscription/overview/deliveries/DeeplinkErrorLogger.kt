/*
 * An error callback that logs each received Throwable at debug level, not error level, through
 * Timber under the MyDeliveriesPresenter tag.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries

import timber.log.Timber

private class DeeplinkErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Timber.tag("MyDeliveriesPresenter").d(error)
    }
}
