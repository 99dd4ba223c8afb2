/*
 * Logs each Throwable at debug level under the MyDeliveriesPresenter tag, using Timber's global
 * logger.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries

import timber.log.Timber

private object MyDeliveriesPresenterProceedWithDeepLinks2 : (Throwable) -> Unit {

    override fun invoke(it: Throwable) = Timber.tag("MyDeliveriesPresenter").d(it)

}
