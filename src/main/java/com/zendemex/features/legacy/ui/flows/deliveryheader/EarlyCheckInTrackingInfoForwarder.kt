/*
 * Adapts an early check-in tracking callback into a Function1. Each call passes its tracking info
 * straight to sendEvent.
 */
package com.zendemex.features.legacy.ui.flows.deliveryheader

import com.zendemex.features.legacy.features.checkin.early.domain.model.EarlyCheckInTrackingInfo

internal class EarlyCheckInTrackingInfoForwarder(private val sendEvent: (EarlyCheckInTrackingInfo) -> Unit) : Function1<EarlyCheckInTrackingInfo, Unit> by ({
    sendEvent.invoke(it)
})
