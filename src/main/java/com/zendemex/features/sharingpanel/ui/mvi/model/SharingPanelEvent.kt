/*
 * Defines the sharing panel's events as a closed hierarchy with two branches. Ui events carry user
 * actions and the two ways to start the panel. Internal events carry results: loaded header, body
 * and footer models, updated email input lists, send outcomes, success or failure, and sharing
 * option launches. Because both branches are sealed, a when over SharingPanelEvent can be
 * exhaustive without an else branch.
 */
package com.zendemex.features.sharingpanel.ui.mvi.model

import androidx.compose.ui.text.input.TextFieldValue
import com.zendemex.core.hellofriends.ui.model.ShareDetails
import com.zendemex.features.sharingpanel.ui.model.SharingPanelFooterUiModel
import com.zendemex.features.sharingpanel.ui.model.SharingPanelHeaderUiModel
import com.zendemex.features.sharingpanel.ui.model.SharingPanelSuccessUiModel
import com.zendemex.features.sharingpanel.ui.model.SharingPanelUiModel
import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelState.Screen
import com.zendemex.hellofriends.sharingoptions.ui.model.FeedbackBarUiModel
import com.zendemex.hellofriends.sharingoptions.ui.model.SharingOptionLaunchData
import com.zendemex.route.SharingPanelRoute
import com.zendemex.sharingpanel.ui.model.EmailInputUiModel

sealed class SharingPanelEvent {

    sealed class Ui : SharingPanelEvent() {
        data class FreebieInit(val entryPointSource: SharingPanelRoute.EntryPointSource) : Ui()

        /**
         * Unlike FreebieInit, this start path carries the route's share details, translation and
         * challenge. sharesLeft and rewardProgression default to null, so callers may leave them
         * out.
         */
        data class HelloShareInit(
            val entryPointSource: SharingPanelRoute.EntryPointSource,
            val shareDetails: SharingPanelRoute.ShareDetails,
            val translation: SharingPanelRoute.CDPDiscountSchemeTranslation,
            val challenge: SharingPanelRoute.SharingChallenge,
            val sharesLeft: Int? = null,
            val rewardProgression: SharingPanelRoute.SharingSuccessRewardProgression? = null
        ) : Ui()

        /**
         * These carry the current list size and the freebie mode with the request. The index in
         * the events that follow points at one entry of the email input list.
         */
        data class AddAnotherEmailInput(val emailInputsSize: Int, val useFreebies: Boolean) : Ui()
        data class RemoveEmailInput(val index: Int, val emailInputsSize: Int, val useFreebies: Boolean) : Ui()
        data class ChangeEmailInput(val index: Int, val email: TextFieldValue) : Ui()
        data class ClearEmailInput(val index: Int) : Ui()
        data class UnFocusEmailInput(val index: Int) : Ui()
        data class ValidateInput(val emailInputs: List<EmailInputUiModel>) : Ui()
        data object LaunchSocialShare : Ui()
        data class CloseSharingPanel(val newShares: Int) : Ui()
        data class SocialSheetTarget(val shareDetails: ShareDetails, val target: String) : Ui()
        data class GoToUpcomingMeal(val screen: Screen) : Ui()
        data class SendDiscount(val screen: Screen) : Ui()
        data class SendFreebie(val screen: Screen) : Ui()
        data object TrackSuccessDismissCta : Ui()
        data object SuccessDismissed : Ui()
    }

    sealed class Internal : SharingPanelEvent() {
        data class FreebieInitialDataLoaded(
            val header: SharingPanelHeaderUiModel,
            val body: SharingPanelUiModel
        ) : Internal()

        /**
         * Unlike the freebie result, this also carries a footer and ShareDetails, the same type
         * that ShowSocialShare and SocialSheetTarget hold.
         */
        data class HelloShareInitialDataLoaded(
            val header: SharingPanelHeaderUiModel,
            val body: SharingPanelUiModel,
            val footer: SharingPanelFooterUiModel,
            val shareDetails: ShareDetails
        ) : Internal()

        /**
         * The result states whether the add-email button stays visible after the addition, as
         * EmailInputRemoved does after a removal.
         */
        data class AnotherEmailInputAdded(
            val emailInput: EmailInputUiModel,
            val isAddEmailButtonVisible: Boolean
        ) : Internal()

        data class EmailInputRemoved(val index: Int, val isAddEmailButtonVisible: Boolean) : Internal()
        data class EmailInputCleared(val index: Int, val emailInput: EmailInputUiModel) : Internal()
        data class EmailValidated(val emailInputs: List<EmailInputUiModel>) : Internal()

        /**
         * The freebie send result returns an updated header along with the inputs; the hello-share
         * result and InviteFailed carry only the inputs.
         */
        data class FreebieInviteSent(
            val emailInputs: List<EmailInputUiModel>,
            val headerUiModel: SharingPanelHeaderUiModel
        ) : Internal()

        data class HelloShareInviteSent(val emailInputs: List<EmailInputUiModel>) : Internal()
        data class InviteFailed(val emailInputs: List<EmailInputUiModel>) : Internal()
        data class ShowSuccess(val successUiModel: SharingPanelSuccessUiModel) : Internal()
        data object ShowFailure : Internal()
        data class ShowSocialShare(val shareDetails: ShareDetails) : Internal()
        data object SuccessDismissCtaTracked : Internal()

        /**
         * internal limits this event to its module. feedback is nullable, so a launch may come
         * without a feedback bar model.
         */
        internal data class LaunchSharingOption(
            val launchData: SharingOptionLaunchData,
            val feedback: FeedbackBarUiModel?
        ) : Internal()
    }
}
