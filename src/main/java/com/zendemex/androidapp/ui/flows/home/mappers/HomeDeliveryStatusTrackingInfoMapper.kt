/*
 * Converts each delivery status into the tracking-info value the home screen uses, with one case
 * per status type. Two statuses branch on their own data. OnTheWay gives TRACK only when tracking
 * exists and ONITSWAY otherwise. Paused gives SKIPPED before the cut-off and SKIPPED_POST_CUTOFF
 * after it.
 */
package com.zendemex.androidapp.ui.flows.home.mappers

import com.zendemex.androidapp.ui.flows.home.domain.HomeDeliveryStatusTrackingInfo
import com.zendemex.deliverystatus.api.domain.model.DeliveryStatus

class HomeDeliveryStatusTrackingInfoMapper {
    fun apply(item: DeliveryStatus) = when (item) {
        is DeliveryStatus.ReadyForFeedback -> HomeDeliveryStatusTrackingInfo.RATE
        is DeliveryStatus.Blocked -> HomeDeliveryStatusTrackingInfo.BLOCKED
        is DeliveryStatus.Delayed -> HomeDeliveryStatusTrackingInfo.DELAYED
        is DeliveryStatus.Early -> HomeDeliveryStatusTrackingInfo.EARLY
        is DeliveryStatus.Upcoming -> HomeDeliveryStatusTrackingInfo.CHANGE
        is DeliveryStatus.OnTheWay -> if (item.hasTracking) {
            HomeDeliveryStatusTrackingInfo.TRACK
        } else {
            HomeDeliveryStatusTrackingInfo.ONITSWAY
        }
        is DeliveryStatus.ReadyToCook -> HomeDeliveryStatusTrackingInfo.COOK
        is DeliveryStatus.Failed -> HomeDeliveryStatusTrackingInfo.FAILED
        is DeliveryStatus.Packing -> HomeDeliveryStatusTrackingInfo.PACKING
        is DeliveryStatus.Donated -> HomeDeliveryStatusTrackingInfo.DONATED
        is DeliveryStatus.Paused -> if (item.isBeforeCutOff()) {
            HomeDeliveryStatusTrackingInfo.SKIPPED
        } else {
            HomeDeliveryStatusTrackingInfo.SKIPPED_POST_CUTOFF
        }
        is DeliveryStatus.UltimateUnpause -> HomeDeliveryStatusTrackingInfo.ULTIMATE_UNPAUSE
        // Undefined has no mapping here; error throws IllegalStateException, so apply must not be
        // called with this status.
        DeliveryStatus.Undefined -> error("Unexpected delivery status")
    }
}
