/*
 * Generic-failure form of the reward activation error event, with errorType fixed to GENERIC. As a
 * data class, it compares equal on its id, type and tracking info.
 */
package com.zendemex.features.loyaltychallenge.domain.hub.analytics

import com.zendemex.features.loyaltychallenge.domain.hub.model.HubTrackingInfo

data class HubDisplayRewardActivationGenericErrorEvent(
    private val rewardId: String,
    private val rewardType: String,
    private val trackingInfo: HubTrackingInfo
) : HubDisplayRewardActivationErrorEvent(
    rewardId = rewardId,
    rewardType = rewardType,
    errorType = ErrorType.GENERIC,
    trackingInfo = trackingInfo,
)
