/*
 * Screen state that pairs the UI model with two boolean flags, a deep link and origin route for
 * navigation, and optional sharing-launch and feedback data. Changes are made with the data-class
 * copy.
 */
package com.zendemex.features.reactivationreferralpromotion.ui.model

import com.zendemex.base.navigation.route.ReactivationReferralPromotionRoute
import com.zendemex.androidapp.ui.flows.main.DeepLink
import com.zendemex.hellofriends.sharingoptions.ui.model.FeedbackBarUiModel
import com.zendemex.hellofriends.sharingoptions.ui.model.SharingOptionLaunchData

/**
 * Only sharingOptionLaunchData and feedbackUiModel may be null; all other fields must always hold
 * a value.
 */
data class ReactivationReferralPromotionState(
    val screenModel: ReactivationReferralPromotionUiModel,
    val shouldCloseKeyboard: Boolean,
    val shouldNavigateToNextScreen: Boolean,
    val nextScreenDeepLink: DeepLink,
    val fromScreen: ReactivationReferralPromotionRoute.NextScreen,
    val sharingOptionLaunchData: SharingOptionLaunchData?,
    val feedbackUiModel: FeedbackBarUiModel?,
) {

    companion object {
        /**
         * Both flags start false and both nullable fields null, while nextScreenDeepLink and
         * fromScreen get fixed values, OpenSubscriptionsList and SETTINGS.
         */
        val EMPTY = ReactivationReferralPromotionState(
            screenModel = ReactivationReferralPromotionUiModel.EMPTY,
            shouldCloseKeyboard = false,
            shouldNavigateToNextScreen = false,
            nextScreenDeepLink = DeepLink.MenuTab.OpenSubscriptionsList,
            fromScreen = ReactivationReferralPromotionRoute.NextScreen.SETTINGS,
            sharingOptionLaunchData = null,
            feedbackUiModel = null,
        )
    }
}
