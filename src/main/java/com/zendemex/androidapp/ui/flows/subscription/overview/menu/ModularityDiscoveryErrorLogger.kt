/*
 * Error handler that logs any Throwable at error level through Timber, under the MyMenuPresenter
 * tag.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu

import timber.log.Timber

internal object ModularityDiscoveryErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) =
        Timber.tag("MyMenuPresenter").e(error)
}
