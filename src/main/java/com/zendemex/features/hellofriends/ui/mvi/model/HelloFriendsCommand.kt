/*
 * Defines the closed set of commands for the hello-friends MVI model: loading steps, card actions,
 * history and resend actions, a sharing-option selection and a tree of analytics events. Each
 * command is an immutable data class or data object that carries only the values its step needs,
 * so equal payloads give equal commands. Nested sealed classes group related commands, which lets
 * a when expression match a whole group or list every member of it without an else branch.
 */
package com.zendemex.features.hellofriends.ui.mvi.model

import com.zendemex.core.hellofriends.domain.model.HelloShareLinkConfiguration
import com.zendemex.core.hellofriends.domain.model.translation.CDPDiscountSchemeTranslation
import com.zendemex.core.hellofriends.ui.model.ShareDetails
import com.zendemex.features.challengeservice.ui.model.HelloFriendsChallengeCardUiModel
import com.zendemex.features.hellofriends.ui.model.HelloFriendsComponentsUiModel
import com.zendemex.features.hellofriends.ui.model.HelloFriendsRewardProgressionCardUiModel
import com.zendemex.features.sharingoptions.ui.model.HelloFriendsSharingOptionsCardUiModel
import com.zendemex.hellofriends.sharingoptions.domain.model.SharingOptionType
import com.zendemex.hellofriends.sharingoptions.ui.model.SharingOptionLaunchData
import com.zendemex.route.screen.HelloFriendsScreen

/**
 * Sealed root: every subtype is declared here, so an exhaustive when must cover each leaf or each
 * nested group.
 */
sealed class HelloFriendsCommand {
    /**
     * A single shared instance with no payload; its equality and toString come from being a data
     * object.
     */
    data object LoadInitialData : HelloFriendsCommand()

    /**
     * The isUpdate flag sits next to the share details; LoadPopup and both Home analytics commands
     * carry a flag of the same name.
     */
    data class LoadComponents(
        val isUpdate: Boolean,
        val shareDetails: ShareDetails
    ) : HelloFriendsCommand()

    /**
     * rewardUUID is nullable, so this command can be built without a reward id; the translation is
     * stored under the property name transition.
     */
    data class LoadPopup(
        val rewardUUID: String?,
        val isUpdate: Boolean,
        val transition: CDPDiscountSchemeTranslation
    ) : HelloFriendsCommand()

    data class LoadSharingPanelRouteLaunchData(
        val shareDetails: ShareDetails,
        val entryPointSource: HelloFriendsScreen.EntryPointSource,
        val translation: CDPDiscountSchemeTranslation
    ) : HelloFriendsCommand()

    data class GetShortReferralLink(
        val shareDetails: ShareDetails,
        val linkConfiguration: HelloShareLinkConfiguration
    ) : HelloFriendsCommand()

    /**
     * Groups the click actions so they can be matched together; both actions carry an
     * entryPointSource.
     */
    sealed class HelloFriendsCardAction : HelloFriendsCommand() {
        /**
         * Holds the whole sharing-options card model rather than selected fields from it.
         */
        data class HelloShareClick(
            val uiModel: HelloFriendsSharingOptionsCardUiModel,
            val entryPointSource: HelloFriendsScreen.EntryPointSource
        ) : HelloFriendsCardAction()

        data class FreebieClick(
            val entryPointSource: HelloFriendsScreen.EntryPointSource
        ) : HelloFriendsCardAction()
    }

    /**
     * completedActions is a plain Int and no range check is made when the command is built.
     */
    data class UpdateChallengeCompletedActions(
        val challengeId: String,
        val challengeState: HelloFriendsChallengeCardUiModel.ChallengeState,
        val completedActions: Int
    ) : HelloFriendsCommand()

    /**
     * forceExpand is only on this history command; FreebieHistoryActionClicked carries components
     * alone.
     */
    data class HelloShareHistoryActionClicked(
        val components: HelloFriendsComponentsUiModel,
        val forceExpand: Boolean
    ) : HelloFriendsCommand()

    data class FreebieHistoryActionClicked(
        val components: HelloFriendsComponentsUiModel
    ) : HelloFriendsCommand()

    /**
     * ResendFreebieInvite and ResendHelloShareInvite have identical fields, but data class
     * equality also checks the class, so ResendFreebieInvite("1", "a@b") never equals
     * ResendHelloShareInvite("1", "a@b").
     */
    data class ResendFreebieInvite(
        val id: String,
        val email: String
    ) : HelloFriendsCommand()

    data class ResendHelloShareInvite(
        val id: String,
        val email: String
    ) : HelloFriendsCommand()

    /**
     * Groups analytics events by feature; every leaf in this tree carries an entryPointSource.
     */
    sealed class Analytics : HelloFriendsCommand() {
        sealed class HelloShare : Analytics() {
            /**
             * Shares its simple name with Analytics.Freebie.CardClicked, so code that uses both
             * must qualify them.
             */
            data class CardClicked(
                val entryPointSource: HelloFriendsScreen.EntryPointSource,
                val challenge: HelloFriendsChallengeCardUiModel
            ) : HelloShare()

            data class ResendInvite(
                val entryPointSource: HelloFriendsScreen.EntryPointSource
            ) : HelloShare()

            data class HistoryCardActionClicked(
                val entryPointSource: HelloFriendsScreen.EntryPointSource,
                val isExpanded: Boolean
            ) : HelloShare()

            data class HistoryShowClaimed(
                val entryPointSource: HelloFriendsScreen.EntryPointSource
            ) : HelloShare()
        }

        sealed class Freebie : Analytics() {
            data class CardClicked(
                val entryPointSource: HelloFriendsScreen.EntryPointSource
            ) : Freebie()

            /**
             * Has the same simple name as the top-level ResendFreebieInvite but carries only the
             * entry point, not the id and email.
             */
            data class ResendFreebieInvite(
                val entryPointSource: HelloFriendsScreen.EntryPointSource
            ) : Freebie()

            data class HistoryCardActionClicked(
                val entryPointSource: HelloFriendsScreen.EntryPointSource,
                val isExpanded: Boolean
            ) : Freebie()

            data class HistoryShowClaimed(
                val entryPointSource: HelloFriendsScreen.EntryPointSource
            ) : Freebie()
        }

        sealed class RewardProgression : Analytics() {
            data class CardDisplayed(
                val rewardProgression: HelloFriendsRewardProgressionCardUiModel,
                val entryPointSource: HelloFriendsScreen.EntryPointSource
            ) : RewardProgression()

            /**
             * Both credit levels are passed as raw Ints, with no ordering between them checked
             * here.
             */
            data class UnlockRewardClicked(
                val currentLevelCredit: Int,
                val nextLevelCredit: Int,
                val entryPointSource: HelloFriendsScreen.EntryPointSource
            ) : RewardProgression()
        }

        sealed class CreditAchievement : Analytics() {
            data class RemindFriendsClicked(
                val entryPointSource: HelloFriendsScreen.EntryPointSource
            ) : CreditAchievement()

            data class SendMoreInvitesClicked(
                val entryPointSource: HelloFriendsScreen.EntryPointSource
            ) : CreditAchievement()
        }

        sealed class SharingOptions : Analytics() {
            data class OtherTarget(
                val sharingOptionLaunchData: SharingOptionLaunchData,
                val entryPointSource: HelloFriendsScreen.EntryPointSource
            ) : SharingOptions()

            /**
             * Unlike OtherTarget, this records the chosen target as a String together with the
             * share details.
             */
            data class ChooserTarget(
                val shareDetails: ShareDetails,
                val target: String,
                val entryPointSource: HelloFriendsScreen.EntryPointSource
            ) : SharingOptions()
        }

        sealed class Home : Analytics() {
            /**
             * hasVisibleShareOptions is passed in as its own Boolean instead of being read from
             * components.
             */
            data class ComponentsLoaded(
                val components: HelloFriendsComponentsUiModel,
                val hasVisibleShareOptions: Boolean,
                val entryPointSource: HelloFriendsScreen.EntryPointSource,
                val isUpdate: Boolean
            ) : Home()

            data class ScreenOpened(
                val entryPointSource: HelloFriendsScreen.EntryPointSource,
                val isUpdate: Boolean
            ) : Home()
        }
    }

    /**
     * Declared at the top level after the Analytics tree, so it is not part of any analytics
     * group.
     */
    data class SharingOptionSelected(val shareDetails: ShareDetails, val type: SharingOptionType) : HelloFriendsCommand()
}
