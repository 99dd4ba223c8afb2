/*
 * Logs each Throwable passed to invoke at error level through Timber and returns Unit.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.mymenu

import timber.log.Timber

internal object ModularityDiscoveryErrorLogger : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) = Timber.e(it)
}
