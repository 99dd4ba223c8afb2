/*
 * An error callback that logs each received Throwable at error level through Timber, under the
 * MyDeliveriesPresenter tag.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries

import timber.log.Timber

private class CrmDiscountDialogErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Timber.tag("MyDeliveriesPresenter").e(error)
    }
}
