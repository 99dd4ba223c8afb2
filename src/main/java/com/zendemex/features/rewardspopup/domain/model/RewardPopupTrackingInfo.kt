/*
 * Pairs the origin and type strings attached to each reward popup analytics event.
 */
package com.zendemex.features.rewardspopup.domain.model

data class RewardPopupTrackingInfo(
    val origin: String,
    val type: String
)
