/*
 * Maps each delivery status to the tracking label used on the home delivery card, one label per
 * status type. Two statuses split further on their own data: OnTheWay on whether tracking is
 * available, and Paused on whether it is still before the cut-off. Undefined has no label and
 * makes apply throw, so callers must not pass it.
 */
package com.zendemex.features.legacy.features.home.domain.mappers

import com.zendemex.deliverystatus.api.domain.model.DeliveryStatus
import com.zendemex.deliverystatus.api.domain.model.DeliveryStatus.Blocked
import com.zendemex.deliverystatus.api.domain.model.DeliveryStatus.Delayed
import com.zendemex.deliverystatus.api.domain.model.DeliveryStatus.Donated
import com.zendemex.deliverystatus.api.domain.model.DeliveryStatus.Early
import com.zendemex.deliverystatus.api.domain.model.DeliveryStatus.Failed
import com.zendemex.deliverystatus.api.domain.model.DeliveryStatus.OnTheWay
import com.zendemex.deliverystatus.api.domain.model.DeliveryStatus.Packing
import com.zendemex.deliverystatus.api.domain.model.DeliveryStatus.Paused
import com.zendemex.deliverystatus.api.domain.model.DeliveryStatus.ReadyForFeedback
import com.zendemex.deliverystatus.api.domain.model.DeliveryStatus.ReadyToCook
import com.zendemex.deliverystatus.api.domain.model.DeliveryStatus.UltimateUnpause
import com.zendemex.deliverystatus.api.domain.model.DeliveryStatus.Undefined
import com.zendemex.deliverystatus.api.domain.model.DeliveryStatus.Upcoming
import com.zendemex.features.legacy.features.home.domain.models.HomeDeliveryStatusTrackingInfo

class HomeDeliveryStatusTrackingInfoMapper {

    /**
     * The when is used as an expression with no else, so it must cover every status type. Adding a
     * new DeliveryStatus subtype stops this from compiling until a branch is added.
     */
    fun apply(item: DeliveryStatus): HomeDeliveryStatusTrackingInfo = when (item) {
        is Blocked -> HomeDeliveryStatusTrackingInfo.BLOCKED
        is Delayed -> HomeDeliveryStatusTrackingInfo.DELAYED
        is Donated -> HomeDeliveryStatusTrackingInfo.DONATED
        is Early -> HomeDeliveryStatusTrackingInfo.EARLY
        is Failed -> HomeDeliveryStatusTrackingInfo.FAILED
        is OnTheWay -> {
            // hasTracking picks TRACK over ONITSWAY, keeping trackable shipments apart in
            // analytics.
            if (item.hasTracking) {
                HomeDeliveryStatusTrackingInfo.TRACK
            } else {
                HomeDeliveryStatusTrackingInfo.ONITSWAY
            }
        }

        is Packing -> HomeDeliveryStatusTrackingInfo.PACKING
        is Paused -> {
            // A pause before the cut-off reports SKIPPED, and one after it reports
            // SKIPPED_POST_CUTOFF.
            if (item.isBeforeCutOff) {
                HomeDeliveryStatusTrackingInfo.SKIPPED
            } else {
                HomeDeliveryStatusTrackingInfo.SKIPPED_POST_CUTOFF
            }
        }

        is ReadyForFeedback -> HomeDeliveryStatusTrackingInfo.RATE
        is ReadyToCook -> HomeDeliveryStatusTrackingInfo.COOK
        is Upcoming -> HomeDeliveryStatusTrackingInfo.CHANGE
        is UltimateUnpause -> HomeDeliveryStatusTrackingInfo.ULTIMATE_UNPAUSE
        // error throws an IllegalStateException with this message.
        Undefined -> error("Unexpected delivery status")
    }
}
