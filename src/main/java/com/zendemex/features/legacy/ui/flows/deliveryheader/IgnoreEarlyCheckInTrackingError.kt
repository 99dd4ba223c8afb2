/*
 * Error handler for early check-in tracking whose empty body discards every Throwable it receives.
 */
package com.zendemex.features.legacy.ui.flows.deliveryheader

internal object IgnoreEarlyCheckInTrackingError :
    Function1<Throwable, Unit> by ({})
