/*
 * Error callback for the early check-in feature discovery. It logs the Throwable at error level
 * under the DeliveryStatePresenter tag, with a fixed message.
 */
package com.zendemex.features.legacy.ui.flows.deliveryheader

import timber.log.Timber

internal object LogEarlyCheckInDiscoveryError :
    Function1<Throwable, Unit> by (
        {
            Timber.tag("DeliveryStatePresenter").e(it, "Show Early Check-In feature discovery failed")
        }
    )
