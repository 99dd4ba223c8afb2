/*
 * Settings menu click event whose action defaults to "My gifts and discounts".
 */
package com.zendemex.domain.customerwallet.analytics

import com.zendemex.domain.customerwallet.model.ClickSettingsMenuTrackingInfo

data class ClickSettingsMyGiftsAndDiscountsEvent(
    override val eventAction: String = "My gifts and discounts",
    override val trackingInfo: ClickSettingsMenuTrackingInfo
) : ClickSettingsMenuEvent(eventAction, trackingInfo)
