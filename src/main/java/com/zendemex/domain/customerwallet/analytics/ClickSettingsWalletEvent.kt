/*
 * Settings menu click event whose action defaults to "Wallet".
 */
package com.zendemex.domain.customerwallet.analytics

import com.zendemex.domain.customerwallet.model.ClickSettingsMenuTrackingInfo

data class ClickSettingsWalletEvent(
    override val eventAction: String = "Wallet",
    override val trackingInfo: ClickSettingsMenuTrackingInfo
) : ClickSettingsMenuEvent(eventAction, trackingInfo)
