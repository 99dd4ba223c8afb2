/*
 * Defines the closed set of commands for the reactivation referral promotion feature as immutable
 * values that carry only their inputs and hold no logic. Nested sealed groups, LoadReferralVoucher
 * and Analytics, let a `when` match a whole group or single cases. Every Analytics case records
 * the NextScreen it came from.
 */
package com.zendemex.features.reactivationreferralpromotion.ui.model

import androidx.compose.ui.text.input.TextFieldValue

import com.zendemex.base.navigation.route.ReactivationReferralPromotionRoute.NextScreen
import com.zendemex.hellofriends.sharingoptions.domain.model.SharingOptionType
import com.zendemex.core.hellofriends.ui.model.ShareDetails
import com.zendemex.hellofriends.sharingoptions.ui.model.SharingOptionLaunchData
import com.zendemex.sharingpanel.ui.model.EmailInputState
import com.zendemex.sharingpanel.ui.model.EmailInputUiModel

/**
 * Sealed, so a `when` over this type is exhaustive and must be updated whenever a subtype is
 * added.
 */
sealed class ReactivationReferralPromotionCommand {

    /**
     * A `when` branch on this group covers both UnFocus and InviteSent together.
     */
    sealed class LoadReferralVoucher : ReactivationReferralPromotionCommand() {

        /**
         * A singleton with no payload, so every use is the same instance.
         */
        object UnFocus : LoadReferralVoucher()

        data class InviteSent(val isSuccessful: Boolean) : LoadReferralVoucher()
    }

    /**
     * Matching on Analytics alone separates tracking commands from the rest without listing each
     * of them.
     */
    sealed class Analytics : ReactivationReferralPromotionCommand() {

        data class TrackInviteSent(
            val fromScreen: NextScreen,
            val voucherCode: String,
            val isSuccessful: Boolean
        ) : Analytics()

        data class TrackPopupDisplayed(
            val fromScreen: NextScreen,
            val isSuccessPopup: Boolean,
        ) : Analytics()

        data class TrackPopupNavigation(
            val fromScreen: NextScreen,
            val toScreen: NextScreen,
            val isClosing: Boolean,
            val isSuccess: Boolean
        ) : Analytics()

        data class TrackEmailValidationError(
            val emailInputState: EmailInputState,
            val fromScreen: NextScreen
        ) : Analytics()

        data class TrackUnFocusEmailInput(
            val fromScreen: NextScreen,
            val voucher: String
        ) : Analytics()

        data class TrackSharingOption(
            val sharingOptionLaunchData: SharingOptionLaunchData,
            val fromScreen: NextScreen
        ) : Analytics()
    }

    data class LoadInitialData(
        val screen: NextScreen
    ) : ReactivationReferralPromotionCommand()

    data class SharingOptionSelected(
        val shareDetails: ShareDetails,
        val type: SharingOptionType,
    ) : ReactivationReferralPromotionCommand()

    data class ValidateEmailInput(val emailInput: EmailInputUiModel) : ReactivationReferralPromotionCommand()

    /**
     * Unless passed, fromClosingAction is false and toScreen is null, so a plain call carries no
     * chosen target screen.
     */
    data class GetNextScreen(
        val fromScreen: NextScreen,
        val subscriptionCount: Int,
        val successUiModel: EmailSuccessContentUiModel,
        val fromClosingAction: Boolean = false,
        val toScreen: NextScreen? = null
    ) : ReactivationReferralPromotionCommand()

    /**
     * TextFieldValue holds the text together with its selection, sent alongside the current
     * EmailInputUiModel.
     */
    data class ChangeEmailInput(
        val emailValue: TextFieldValue,
        val emailInput: EmailInputUiModel,
    ) : ReactivationReferralPromotionCommand()

    object ClearEmailInput : ReactivationReferralPromotionCommand()

    /**
     * Here credit is carried as a String, not a number.
     */
    data class SendFreeBox(
        val email: String,
        val credit: String,
        val emailInput: EmailInputUiModel,
    ) : ReactivationReferralPromotionCommand()
}
