/*
 * One reward card: its drawable image, enabled flag, status text with its style, titles, an extra
 * information line, and a call to action that may be Hidden.
 */
package com.zendemex.features.loyaltychallenge.ui.hub.model

import androidx.annotation.DrawableRes

data class HubRewardUiModel(
    @DrawableRes val image: Int,
    val enabled: Boolean,
    val status: String,
    val statusType: HubRewardStatusType,
    val title: String,
    val subtitle: String,
    val additionalInformation: HubRewardAdditionalInformationUiModel,
    val cta: HubRewardCardCtaUiModel
)
