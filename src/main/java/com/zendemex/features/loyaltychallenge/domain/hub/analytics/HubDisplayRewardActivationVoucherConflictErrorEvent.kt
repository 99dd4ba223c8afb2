/*
 * Voucher-conflict form of the reward activation error event, with errorType fixed to
 * VOUCHER_CONFLICT, which selects the "rewardActivateConflictError" element.
 */
package com.zendemex.features.loyaltychallenge.domain.hub.analytics

import com.zendemex.features.loyaltychallenge.domain.hub.model.HubTrackingInfo

data class HubDisplayRewardActivationVoucherConflictErrorEvent(
    private val rewardId: String,
    private val rewardType: String,
    private val trackingInfo: HubTrackingInfo
) : HubDisplayRewardActivationErrorEvent(
    rewardId = rewardId,
    rewardType = rewardType,
    errorType = ErrorType.VOUCHER_CONFLICT,
    trackingInfo = trackingInfo,
)
