/*
 * Settings menu click event whose action defaults to "Rewards".
 */
package com.zendemex.domain.customerwallet.analytics

import com.zendemex.domain.customerwallet.model.ClickSettingsMenuTrackingInfo

data class ClickSettingsRewardsEvent(
    override val eventAction: String = "Rewards",
    override val trackingInfo: ClickSettingsMenuTrackingInfo
) : ClickSettingsMenuEvent(eventAction, trackingInfo)
