/*
 * On each call, passes the early check-in tracking info to the presenter's tracking helper, which
 * sends the tooltip-shown event.
 */
package com.zendemex.features.legacy.ui.flows.deliveryheader

import com.zendemex.features.legacy.features.checkin.early.domain.model.EarlyCheckInTrackingInfo

internal class TooltipShownTracker(private val presenter: DeliveryHeaderPresenter) :
    Function1<EarlyCheckInTrackingInfo, Unit> by ({
        presenter.earlyCheckInTrackingHelper.sendTooltipShownEvent(it)
    })
