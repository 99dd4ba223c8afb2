/*
 * Holds the referral screens' display strings, decoded with kotlinx.serialization from one flat
 * JSON object. Each @SerialName maps a dotted key to a property; the dotted key is a single
 * literal key name and not a path into nested objects.
 */
package com.zendemex.core.hellofriends.data.datasource.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All sixteen properties are non-null Strings with no defaults, so decoding fails with a
 * MissingFieldException if any key is absent. A JSON null for any key also fails rather than
 * yielding an empty string.
 */
@Serializable
data class ReferralTranslationRaw(
    @SerialName("referrals.helloShareCard.redBubble.text")
    val helloShareCardRedBubble: String,
    @SerialName("referrals.helloShareCard.title")
    val helloShareCardTitle: String,
    @SerialName("referrals.helloShareCard.description")
    val helloShareCardDescription: String,
    @SerialName("referrals.helloShareCard.cta")
    val helloShareCardCta: String,
    @SerialName("referrals.helloShareInvitePopup.otherOptions.title")
    val sharingPanelOtherOptions: String,
    @SerialName("referrals.helloShareInviteSuccessPopup.title")
    val sharingPanelSuccessTitle: String,
    @SerialName("referrals.helloShareInviteSuccessPopup.description")
    val sharingPanelSuccessDescription: String,
    @SerialName("referrals.helloShareInviteSuccessPopup.primary.cta")
    val sharingPanelSuccessCta: String,
    @SerialName("referrals.mealChoiceSlider.description")
    val mealChoiceSliderDescription: String,
    @SerialName("referrals.mealChoiceSlider.cta")
    val mealChoiceSliderCta: String,
    @SerialName("referrals.myDeliveriesTopBanner.title")
    val topBannerTitle: String,
    @SerialName("referrals.myDeliveriesTopBanner.description")
    val topBannerDescription: String,
    @SerialName("referrals.homePromoBanner.title")
    val promoBannerTitle: String,
    @SerialName("referrals.homePromoBanner.description")
    val promoBannerDescription: String,
    @SerialName("referrals.dynamicReward.primary.cta")
    val dynamicRewardCta: String,
    @SerialName("referrals.manualCreditIssuance.primary.cta")
    val manualCreditCta: String,
)
