/*
 * Holds the display data for a hub reward details screen: header text and drawable, status text
 * with its status type, title, subtitle, extra information, longer details text and a
 * call-to-action button. It is an immutable data class with one shared EMPTY value.
 */
package com.zendemex.features.loyaltychallenge.ui.hubrewarddetails.model

import androidx.annotation.DrawableRes
import com.zendemex.features.loyaltychallenge.ui.hub.model.HubRewardAdditionalInformationUiModel
import com.zendemex.features.loyaltychallenge.ui.hub.model.HubRewardCardCtaUiModel
import com.zendemex.features.loyaltychallenge.ui.hub.model.HubRewardStatusType

data class HubRewardDetailsUiModel(
    val headerTitle: String,
    @DrawableRes val headerImage: Int,
    val status: String,
    val statusType: HubRewardStatusType,
    val title: String,
    val subtitle: String,
    val additionalInformation: HubRewardAdditionalInformationUiModel,
    val moreDetails: String,
    val ctaButton: HubRewardCardCtaUiModel
) {
    companion object {
        /**
         * EMPTY uses blank strings, 0 as the drawable resource id (never a valid Android resource
         * id), the ORANGE status type and a Hidden call-to-action, so a model with nothing filled
         * in still has every field set.
         */
        val EMPTY = HubRewardDetailsUiModel(
            headerTitle = "",
            headerImage = 0,
            status = "",
            statusType = HubRewardStatusType.ORANGE,
            title = "",
            subtitle = "",
            additionalInformation = HubRewardAdditionalInformationUiModel("", 0),
            moreDetails = "",
            ctaButton = HubRewardCardCtaUiModel.Hidden
        )
    }
}
