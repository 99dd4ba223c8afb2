/*
 * An extra line on a reward card: text with a drawable icon.
 */
package com.zendemex.features.loyaltychallenge.ui.hub.model

import androidx.annotation.DrawableRes

data class HubRewardAdditionalInformationUiModel(
    val text: String,
    @DrawableRes val icon: Int
)
