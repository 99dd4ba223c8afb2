/*
 * Defines the closed set of events for the reactivation referral promotion screen as one sealed
 * hierarchy with two sealed branches, Ui and Internal. Ui events carry user input and screen
 * actions such as the chosen sharing option, the email text and navigation requests. Internal
 * events carry computed results such as loaded screen data, the next screen with its deep link,
 * email validation outcomes and free box send results. Because every level is sealed, a `when`
 * over these types can be exhaustive without an else branch.
 */
package com.zendemex.features.reactivationreferralpromotion.ui.model

import androidx.compose.ui.text.input.TextFieldValue
import com.zendemex.base.navigation.route.ReactivationReferralPromotionRoute
import com.zendemex.androidapp.ui.flows.main.DeepLink
import com.zendemex.hellofriends.sharingoptions.domain.model.SharingOptionType
import com.zendemex.hellofriends.sharingoptions.ui.model.FeedbackBarUiModel
import com.zendemex.hellofriends.sharingoptions.ui.model.SharingOptionLaunchData
import com.zendemex.sharingpanel.ui.model.EmailInputUiModel

sealed class ReactivationReferralPromotionEvent {

    sealed class Ui : ReactivationReferralPromotionEvent() {

        data class Init(
            val screen: ReactivationReferralPromotionRoute.NextScreen
        ) : Ui()

        /**
         * fromClosingAction defaults to false, so callers that don't pass it are treated as
         * non-closing navigation.
         */
        data class NavigateToNextScreen(
            val nextScreen: ReactivationReferralPromotionRoute.NextScreen,
            val subscriptionCount: Int,
            val fromClosingAction: Boolean = false
        ) : Ui()

        data class OnSharingOptionSelected(val sharingOptionType: SharingOptionType) : Ui()

        object OnSharingOptionLaunched : Ui()

        data class ChangeEmailInput(val email: TextFieldValue) : Ui()

        data class ValidateEmail(val email: EmailInputUiModel) : Ui()

        object ClearEmailInput : Ui()

        /**
         * fromScreen is private, so other classes can't read it, but as a constructor property it
         * still counts in equals, hashCode and toString.
         */
        data class UnFocusEmailInput(private val fromScreen: ReactivationReferralPromotionRoute.NextScreen) : Ui()

        object OnNavigateToNextScreenFinished : Ui()

        object OnRemoveSharingOptionsFeedback : Ui()

        object OnKeyboardClosed : Ui()
    }

    sealed class Internal : ReactivationReferralPromotionEvent() {

        data class InitialDataLoaded(
            val screenModel: ReactivationReferralPromotionUiModel,
            val screen: ReactivationReferralPromotionRoute.NextScreen
        ) : Internal()

        /**
         * Carries both the source and target screens together with the deep link, so a handler can
         * navigate without looking anything up again.
         */
        data class NextScreenComputed(
            val fromScreen: ReactivationReferralPromotionRoute.NextScreen,
            val toScreen: ReactivationReferralPromotionRoute.NextScreen,
            val nextScreenDeepLink: DeepLink,
            val isClosing: Boolean,
            val isSuccessPopup: Boolean
        ) : Internal()

        data class EmailInputChanged(val emailInput: EmailInputUiModel) : Internal()

        data class SendFreeBoxSuccess(val screenModel: ReactivationReferralPromotionUiModel) : Internal()

        data class SendFreeBoxFailure(val emailInput: EmailInputUiModel) : Internal()

        data class EmailValidationError(val emailInput: EmailInputUiModel) : Internal()

        data class EmailValidationSuccess(val email: String) : Internal()

        data class LaunchSharingOption(
            val data: SharingOptionLaunchData,
            val feedbackUiModel: FeedbackBarUiModel?
        ) : Internal()

        data class EmailInputCleared(val emailInput: EmailInputUiModel) : Internal()

        /**
         * Both variants carry the voucher string, and a `when` on this nested sealed class only
         * needs to cover these two cases.
         */
        sealed class ReferralVoucherLoaded : Internal() {
            data class UnFocus(val voucher: String) : ReferralVoucherLoaded()

            data class InviteSent(val voucher: String, val isSuccessful: Boolean) : ReferralVoucherLoaded()
        }

        /**
         * A stateless singleton that carries no data.
         */
        object Ignored : Internal()
    }
}
