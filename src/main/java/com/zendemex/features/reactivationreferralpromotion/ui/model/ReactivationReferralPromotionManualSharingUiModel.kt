/*
 * Collects the inputs of the manual-sharing screen in one immutable value: plain texts, the email
 * input model, the sharing options model, the share details and an annotated call-to-action.
 * Callers can start from EMPTY and fill fields through the data-class copy.
 */
package com.zendemex.features.reactivationreferralpromotion.ui.model

import androidx.compose.ui.text.AnnotatedString
import com.zendemex.hellofriends.sharingoptions.ui.model.HelloFriendsSharingOptionsUiModel
import com.zendemex.core.hellofriends.ui.model.ShareDetails
import com.zendemex.sharingpanel.ui.model.EmailInputUiModel

/**
 * Unlike EmailSuccessContentUiModel, seeUpcomingMealsCta here is an AnnotatedString rather than a
 * plain String.
 */
data class ReactivationReferralPromotionManualSharingUiModel(
    val title: String,
    val socialOptionsTitle: String,
    val emailInputUiModel: EmailInputUiModel,
    val sharingOptionsUiModel: HelloFriendsSharingOptionsUiModel,
    val sendNowCtaText: String,
    val seeUpcomingMealsCta: AnnotatedString,
    val credit: String,
    val shareDetails: ShareDetails,
) {
    companion object {
        /**
         * Each nested model takes its own EMPTY value instead of null, so every field stays
         * non-null in the default.
         */
        val EMPTY = ReactivationReferralPromotionManualSharingUiModel(
            title = "",
            socialOptionsTitle = "",
            emailInputUiModel = EmailInputUiModel.EMPTY,
            sharingOptionsUiModel = HelloFriendsSharingOptionsUiModel.EMPTY,
            sendNowCtaText = "",
            seeUpcomingMealsCta = AnnotatedString(""),
            credit = "",
            shareDetails = ShareDetails.EMPTY
        )
    }
}
