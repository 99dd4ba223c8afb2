/*
 * Turns internal Home events of the hello-friends screen into state updates and follow-up
 * commands. Each branch of reduce changes the state through the state callback, and some branches
 * then queue commands inside a commands block. Those commands read currentState() after the state
 * call, so they use the values that were just stored. ComponentsLoaded is the main path: it merges
 * the new components while keeping the cards' expansion flags, then queues link fetching,
 * analytics, popup loading and sharing-panel loading. The results of that work come back later as
 * ShortReferralLinkFetched and SharingPanelRouteLaunchDataLoaded, which write them into state.
 */
package com.zendemex.features.hellofriends.ui.mvi.reducer.internal

import com.zendemex.features.hellofriends.ui.model.CreditAchievementCardUiModel
import com.zendemex.features.hellofriends.ui.model.HelloFriendsComponentsUiModel
import com.zendemex.features.hellofriends.ui.model.HelloFriendsErrorUiModel
import com.zendemex.features.hellofriends.ui.model.InviteHistoryCardExpandedUiModel
import com.zendemex.features.hellofriends.ui.model.InviteHistoryCardUiModel
import com.zendemex.features.hellofriends.ui.mvi.model.HelloFriendsCommand
import com.zendemex.features.hellofriends.ui.mvi.model.HelloFriendsState
import com.zendemex.features.hellofriends.ui.mvi.model.event.internal.Home
import com.zendemex.features.hellofriends.ui.mvi.reducer.HelloFriendsReducerStrategy
import com.zendemex.base.presentation.tea.dslreducer.OperationsBuilder

/**
 * Holds no fields, so every result comes only from the event and the three callbacks passed to
 * reduce.
 */
internal class HelloFriendsHomeInternalReducer :
    HelloFriendsReducerStrategy<Home, HelloFriendsState, HelloFriendsCommand> {
    /**
     * currentState returns the latest state, state applies a copy-based transform, and commands
     * runs a builder in which each unary plus queues one command.
     */
    override fun reduce(
        event: Home,
        currentState: () -> HelloFriendsState,
        state: (update: (HelloFriendsState) -> HelloFriendsState) -> Unit,
        commands: (consumer: OperationsBuilder<HelloFriendsCommand>.() -> Unit) -> Unit
    ) {
        when (event) {
            is Home.InitialDataLoaded -> {
                // Sets the first two constructor properties by position: the greeting from the
                // event and a false flag. It also turns progress on while the components are still
                // loading.
                state { it.copy(event.greetings, false, hasProgress = true) }
            }

            is Home.ComponentsLoaded -> {
                // Flips the second positional flag to true, stops progress and resets error to
                // EMPTY. It also merges the components against the currently stored ones, so
                // expansion state survives a reload.
                state {
                    it.copy(
                        it.greeting,
                        true,
                        hasProgress = false,
                        components = loadComponents(currentState().components, event.components),
                        error = HelloFriendsErrorUiModel.EMPTY,
                        shareDetails = event.shareDetails,
                        linkConfiguration = event.linkConfiguration
                    )
                }
                // Runs after the state update, so componentsLoaded receives the merged components
                // and the new shareDetails and linkConfiguration.
                commands { componentsLoaded(event, currentState()) }
            }

            is Home.FreebieHistoryUpdated -> {
                // Replaces the whole components model with the one carried by the event. The
                // analytics that follow report the freebie history's isExpanded value as now
                // stored, that is, after the toggle.
                state { it.copy(components = event.components) }
                commands {
                    +HelloFriendsCommand.Analytics.Freebie.HistoryCardActionClicked(
                        currentState().entryPointSource,
                        currentState().components.freebieHistory.isExpanded
                    )
                }
            }

            is Home.HelloShareHistoryUpdated -> {
                // Same pattern as the freebie branch, but the analytics report the expansion of
                // helloShareHistory.
                state { it.copy(components = event.components) }
                commands {
                    +HelloFriendsCommand.Analytics.HelloShare.HistoryCardActionClicked(
                        currentState().entryPointSource,
                        currentState().components.helloShareHistory.isExpanded
                    )
                }
            }
            is Home.RewardSchemeLoaded -> state {
                it.copy(rewardSchemePopupLaunchData = event.rewardSchemePopupLaunchData)
            }

            is Home.ShowManualCreditPopup -> state {
                it.copy(
                    manualCreditPopupLaunchData = event.manualCreditPopupLaunchData
                )
            }

            is Home.LaunchSharingOption -> {
                // Stores the sharing-option launch data and the feedback model together. The same
                // event.data is then sent to analytics with the stored entry point.
                state {
                    it.copy(
                        sharingOptionLaunchData = event.data,
                        feedBackUiModel = event.feedBackUiModel
                    )
                }
                commands {
                    +HelloFriendsCommand.Analytics.SharingOptions.OtherTarget(
                        event.data,
                        entryPointSource = currentState().entryPointSource
                    )
                }
            }

            is Home.LaunchInviteMethod -> {
                state {
                    it.copy(inviteMethodLaunchData = event.data)
                }
            }

            is Home.ComponentsLoadFailed -> state {
                // Only progress and error change, so components loaded earlier stay on screen.
                it.copy(hasProgress = false, error = event.errorUiModel)
            }

            is Home.ShortReferralLinkFetched -> {
                // Stores the fetched link details, then asks again for sharing-panel launch data
                // built from those new shareDetails. This replaces the request that
                // componentsLoaded queued with the older details.
                state {
                    it.copy(
                        shareDetails = event.shareDetails,
                        linkConfiguration = event.linkConfiguration
                    )
                }
                commands {
                    +HelloFriendsCommand.LoadSharingPanelRouteLaunchData(
                        currentState().shareDetails,
                        currentState().entryPointSource,
                        currentState().components.helloShareCard.helloShare.cdpDiscountSchemeTranslations
                    )
                }
            }

            is Home.SharingPanelRouteLaunchDataLoaded -> state {
                it.copy(sharingPanelLaunchData = event.launchData)
            }
        }
    }

    /**
     * Queues five commands in a fixed order. The referral-link fetch comes first, and its result
     * later triggers ShortReferralLinkFetched. The component analytics always pass false as their
     * second argument. event.isUpdate goes to both the analytics and LoadPopup: an update with
     * isUpdate = true sends true to both.
     */
    private fun OperationsBuilder<HelloFriendsCommand>.componentsLoaded(
        event: Home.ComponentsLoaded,
        state: HelloFriendsState
    ) {
        +HelloFriendsCommand.GetShortReferralLink(state.shareDetails, state.linkConfiguration)
        +HelloFriendsCommand.Analytics.Home.ComponentsLoaded(
            state.components,
            false,
            state.entryPointSource,
            event.isUpdate
        )
        +HelloFriendsCommand.Analytics.RewardProgression.CardDisplayed(
            state.components.rewardProgression,
            state.entryPointSource
        )
        +HelloFriendsCommand.LoadPopup(
            state.rewardUUID,
            event.isUpdate,
            state.components.helloShareCard.helloShare.cdpDiscountSchemeTranslations
        )
        +HelloFriendsCommand.LoadSharingPanelRouteLaunchData(
            shareDetails = state.shareDetails,
            entryPointSource = state.entryPointSource,
            translation = state.components.helloShareCard.helloShare.cdpDiscountSchemeTranslations
        )
    }

    // Takes the new content but keeps the expansion state of the cards already shown.
    private fun loadComponents(
        oldComponentsUiModel: HelloFriendsComponentsUiModel,
        newComponentsUiModel: HelloFriendsComponentsUiModel
    ): HelloFriendsComponentsUiModel = oldComponentsUiModel.copy(
        freebie = newComponentsUiModel.freebie,
        helloShareCard = newComponentsUiModel.helloShareCard,
        freebieHistory = getUpdatedInviteHistory(
            newInviteHistory = newComponentsUiModel.freebieHistory,
            oldInviteHistory = oldComponentsUiModel.freebieHistory
        ),
        helloShareHistory = getUpdatedInviteHistory(
            newInviteHistory = newComponentsUiModel.helloShareHistory,
            oldInviteHistory = oldComponentsUiModel.helloShareHistory
        ),
        creditAchievement = newComponentsUiModel.creditAchievement.copy(
            isExpanded = oldComponentsUiModel.creditAchievement.isExpanded
        ),
        rewardProgression = newComponentsUiModel.rewardProgression
    )

    /**
     * Takes all content from the new card but keeps two view flags from the old one. Example: old
     * card expanded with claimed items visible, new card collapsed with them hidden; the result
     * shows the new content, expanded, with claimed items visible.
     */
    private fun getUpdatedInviteHistory(newInviteHistory: InviteHistoryCardUiModel, oldInviteHistory: InviteHistoryCardUiModel) =
        newInviteHistory.copy(
            isExpanded = oldInviteHistory.isExpanded,
            expandedContentUiModel = newInviteHistory.expandedContentUiModel.copy(
                isShowClaimedVisible = oldInviteHistory.expandedContentUiModel.isShowClaimedVisible
            )
        )
}
