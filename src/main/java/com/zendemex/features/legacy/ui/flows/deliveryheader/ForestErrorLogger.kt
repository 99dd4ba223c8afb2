/*
 * Logs each received Throwable at error level through the given Timber.Forest.
 */
package com.zendemex.features.legacy.ui.flows.deliveryheader

import timber.log.Timber

internal class ForestErrorLogger(private val receiver: Timber.Forest) : Function1<Throwable, Unit> by ({
    receiver.e(it)
}
)
