/*
 * Defines the closed set of commands for the sharing panel's MVI flow: loading and sending freebie
 * and hello-share invites, showing their success screens, editing the list of email inputs,
 * loading social sharing, and a nested branch of analytics events. Every type here is an immutable
 * data class or data object with no logic, so all behaviour lives in whatever consumes these
 * commands. Because the hierarchy is sealed, exhaustive when expressions over it must be updated
 * whenever a subclass is added.
 */
package com.zendemex.features.sharingpanel.ui.mvi.model

import com.zendemex.core.hellofriends.ui.model.ShareDetails
import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelState.Screen
import com.zendemex.route.SharingPanelRoute
import com.zendemex.sharingpanel.ui.model.EmailInputUiModel

sealed class SharingPanelCommand {
    /**
     * A data object carries no payload, so there is one instance, and matching on it needs no
     * destructuring.
     */
    data object FreebieLoadInitialData : SharingPanelCommand()

    // Freebie commands
    data class SendFreebieInvite(
        val emailInputs: List<EmailInputUiModel>
    ) : SharingPanelCommand()

    data class ShowFreebieSuccess(
        val emailInputs: List<EmailInputUiModel>
    ) : SharingPanelCommand()

    // Hello-share commands
    data class HelloShareLoadInitialData(
        private val entryPointSource: SharingPanelRoute.EntryPointSource,
        val shareDetails: SharingPanelRoute.ShareDetails,
        val otherOptionsTranslation: String
    ) : SharingPanelCommand()

    data class SendHelloShareInvite(
        val emailInputs: List<EmailInputUiModel>
    ) : SharingPanelCommand()

    /**
     * Only sharesLeft and rewardProgression are nullable, so code reading this command must handle
     * their absence, while the other fields are always present.
     */
    data class ShowHelloShareSuccess(
        val emailInputs: List<EmailInputUiModel>,
        val entryPointSource: SharingPanelRoute.EntryPointSource,
        val translation: SharingPanelRoute.CDPDiscountSchemeTranslation,
        val sharingChallenge: SharingPanelRoute.SharingChallenge,
        val sharesLeft: Int?,
        val rewardProgression: SharingPanelRoute.SharingSuccessRewardProgression?
    ) : SharingPanelCommand()

    /**
     * This shares its simple name with Analytics.RemoveEmailInput, and AddAnotherEmailInput below
     * does the same, so code that refers to both must qualify one of them.
     */
    data class RemoveEmailInput(
        val index: Int,
        val emailInputsSize: Int,
        val useFreebies: Boolean
    ) : SharingPanelCommand()

    data class AddAnotherEmailInput(
        val emailInputsSize: Int,
        val useFreebies: Boolean
    ) : SharingPanelCommand()

    data class ClearEmailInput(
        val index: Int
    ) : SharingPanelCommand()

    /**
     * This holds the whole list rather than an index, unlike RemoveEmailInput and ClearEmailInput,
     * which point at one entry.
     */
    data class ValidateEmailInputs(
        val emailInputs: List<EmailInputUiModel>
    ) : SharingPanelCommand()

    // Social sharing commands
    data class LoadSocialShare(
        val shareDetails: ShareDetails
    ) : SharingPanelCommand()

    /**
     * As a sealed subclass of the command type, this branch lets a handler match Analytics once to
     * catch every tracking event, while each event still stays a SharingPanelCommand.
     */
    sealed class Analytics : SharingPanelCommand() {
        data class PageLoaded(
            val screen: Screen,
            val entryPointSource: SharingPanelRoute.EntryPointSource

        ) : Analytics()

        data class SendDiscount(
            val screen: Screen,
            val entryPointSource: SharingPanelRoute.EntryPointSource,
            val challenge: SharingPanelRoute.SharingChallenge?
        ) : Analytics()

        data class SendFreebie(
            val screen: Screen,
            val entryPointSource: SharingPanelRoute.EntryPointSource
        ) : Analytics()

        data class GoToUpcomingMeal(
            val screen: Screen,
            val entryPointSource: SharingPanelRoute.EntryPointSource,
            val challenge: SharingPanelRoute.SharingChallenge?
        ) : Analytics()

        // Unlike most events here, this has no Screen field, and challenge may be null.
        data class ChallengeCompletedGotIt(
            val entryPointSource: SharingPanelRoute.EntryPointSource,
            val challenge: SharingPanelRoute.SharingChallenge?
        ) : Analytics()

        data class InvalidEmailFormat(
            val screen: Screen,
            val emailInputs: List<EmailInputUiModel>,
            val entryPointSource: SharingPanelRoute.EntryPointSource
        ) : Analytics()

        // sharesLeft is private, as is entryPointSource in HelloShareLoadInitialData. It still
        // counts in equals, hashCode, toString and copy, but code outside the class cannot read
        // it.
        data class PopupExit(
            val screen: Screen,
            val entryPointSource: SharingPanelRoute.EntryPointSource,
            val newShares: Int,
            val challenge: SharingPanelRoute.SharingChallenge?,
            private val sharesLeft: Int?
        ) : Analytics()

        // This uses the core ShareDetails type, like LoadSocialShare, not
        // SharingPanelRoute.ShareDetails. target is a free-form String with no fixed set of
        // values.
        data class SocialShareEvent(
            val shareDetails: ShareDetails,
            val target: String,
            val entryPointSource: SharingPanelRoute.EntryPointSource
        ) : Analytics()

        data class LaunchSocialShare(
            val entryPointSource: SharingPanelRoute.EntryPointSource
        ) : Analytics()

        data class AddAnotherEmailInput(
            val screen: Screen,
            val entryPointSource: SharingPanelRoute.EntryPointSource
        ) : Analytics()

        data class RemoveEmailInput(
            val screen: Screen,
            val entryPointSource: SharingPanelRoute.EntryPointSource
        ) : Analytics()

        data class UnFocusInput(
            val screen: Screen,
            val entryPointSource: SharingPanelRoute.EntryPointSource
        ) : Analytics()

        data class SubmitFreebieSuccess(
            val emailInputs: List<EmailInputUiModel>,
            val entryPointSource: SharingPanelRoute.EntryPointSource
        ) : Analytics()

        data class SubmitFreebieFailed(
            val emailInputs: List<EmailInputUiModel>,
            val entryPointSource: SharingPanelRoute.EntryPointSource
        ) : Analytics()

        // The freebie outcome is split into the two types above, but hello-share sends one type,
        // and isSent tells success from failure.
        data class SubmitHelloShare(
            val emailInputs: List<EmailInputUiModel>,
            val entryPointSource: SharingPanelRoute.EntryPointSource,
            val isSent: Boolean
        ) : Analytics()

        data class FreebieSharingPanelOpened(
            val entryPointSource: SharingPanelRoute.EntryPointSource
        ) : Analytics()
    }
}
