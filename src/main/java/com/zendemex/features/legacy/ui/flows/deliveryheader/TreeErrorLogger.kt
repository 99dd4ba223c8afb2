/*
 * Logs each received Throwable at error level through the supplied Timber.Tree.
 */
package com.zendemex.features.legacy.ui.flows.deliveryheader

import timber.log.Timber

internal class TreeErrorLogger(private val receiver: Timber.Tree) : Function1<Throwable, Unit> by ({
    receiver.e(it)
}
)
