/*
 * Turns events of the loyalty challenge achievements screen into new state and queued commands.
 * User actions arrive in ui, which queues commands to load data, activate the reward and log
 * analytics. The results of those commands come back as internal events. Several state fields are
 * one-shot signals that one event sets and a later shown, collapsed or expanded event clears:
 * forceCollapse, forceExpand, showRewardInformationScreen, rewardActivatedConfirmationScreen and
 * rewardActivationError. Reward activation moves the button from PROGRESS to ENABLED on success or
 * to DISABLED on failure.
 */
package com.zendemex.features.loyaltychallenge.ui.achievements

import com.zendemex.features.loyaltychallenge.ui.achievements.model.LoyaltyChallengeAchievementsCommand
import com.zendemex.features.loyaltychallenge.ui.achievements.model.LoyaltyChallengeAchievementsCommand.ActivateReward
import com.zendemex.features.loyaltychallenge.ui.achievements.model.LoyaltyChallengeAchievementsCommand.Analytics.LogAchievementsDisplayed
import com.zendemex.features.loyaltychallenge.ui.achievements.model.LoyaltyChallengeAchievementsCommand.Analytics.LogActivateRewardClick
import com.zendemex.features.loyaltychallenge.ui.achievements.model.LoyaltyChallengeAchievementsCommand.Analytics.LogCloseScreen
import com.zendemex.features.loyaltychallenge.ui.achievements.model.LoyaltyChallengeAchievementsCommand.Analytics.LogLearnMoreClick
import com.zendemex.features.loyaltychallenge.ui.achievements.model.LoyaltyChallengeAchievementsCommand.Analytics.LogLoadEnd
import com.zendemex.features.loyaltychallenge.ui.achievements.model.LoyaltyChallengeAchievementsCommand.Analytics.LogLoadStart
import com.zendemex.features.loyaltychallenge.ui.achievements.model.LoyaltyChallengeAchievementsCommand.LoadInitialData
import com.zendemex.features.loyaltychallenge.ui.achievements.model.LoyaltyChallengeAchievementsEvent as Event
import com.zendemex.features.loyaltychallenge.ui.achievements.model.LoyaltyChallengeAchievementsState
import com.zendemex.features.loyaltychallenge.ui.achievements.model.RewardActivatedConfirmationScreen
import com.zendemex.features.loyaltychallenge.ui.achievements.model.RewardButtonState
import com.zendemex.features.loyaltychallenge.ui.rewardactivationerror.model.RewardActivationErrorUiModel
import com.zendemex.base.presentation.tea.dslreducer.ScreenDslReducer

/**
 * Event.Ui::class and Event.Internal::class match the second and third type arguments, the two
 * event groups that ui and internal below handle.
 */
class LoyaltyChallengeAchievementsReducer : ScreenDslReducer<
    Event,
    Event.Ui,
    Event.Internal,
    LoyaltyChallengeAchievementsState,
    Unit,
    LoyaltyChallengeAchievementsCommand>(Event.Ui::class, Event.Internal::class) {
    override fun Result.ui(event: Event.Ui) {
        when (event) {
            // LogLoadStart is queued here, and its matching LogLoadEnd is queued only when
            // InitialDataLoaded arrives in internal.
            Event.Ui.Init -> commands {
                +LoadInitialData
                +LogLoadStart
            }

            // Dismissing the dialog only logs and leaves the state unchanged.
            Event.Ui.DialogDismissed -> commands {
                +LogCloseScreen
            }

            Event.Ui.OnActivateRewardClick -> {
                commands {
                    +LogActivateRewardClick
                    +ActivateReward
                }

                // The button shows PROGRESS at once, before ActivateReward reports back.
                // RewardActivated or RewardActivationFailed later replaces this value.
                state {
                    copy(
                        screenModel = state.screenModel.copy(
                            activateRewardButtonState = RewardButtonState.PROGRESS
                        )
                    )
                }
            }

            Event.Ui.OnLearnMoreClick -> {
                commands {
                    +LogLearnMoreClick
                }

                // Opening the information screen also collapses the screen.
                // RewardInformationDialogDismissed sets forceExpand to open it again.
                state {
                    copy(
                        forceCollapse = true,
                        showRewardInformationScreen = true
                    )
                }
            }

            // Queues the same LoadInitialData command as Init, so InitialDataLoaded replaces the
            // screen model again. Unlike Init, it queues no LogLoadStart.
            Event.Ui.RewardActivatedDialogDismissed -> {
                commands {
                    +LoadInitialData
                }

                state {
                    copy(
                        forceExpand = true
                    )
                }
            }

            Event.Ui.RewardInformationDialogDismissed -> {
                state {
                    copy(
                        forceExpand = true
                    )
                }
            }

            // Resets the error to None after it has been shown, in the same one-shot pattern as
            // the other shown events.
            Event.Ui.OnRewardActivationErrorShown -> {
                state {
                    copy(
                        rewardActivationError = RewardActivationErrorUiModel.None
                    )
                }
            }

            // Collapsing only clears forceCollapse. Expanding only clears forceExpand. The two
            // flags are changed separately and never together.
            Event.Ui.OnScreenCollapsed -> {
                state {
                    copy(
                        forceCollapse = false
                    )
                }
            }

            Event.Ui.OnScreenExpanded -> {
                state {
                    copy(
                        forceExpand = false
                    )
                }
            }

            // Sets showRewardInformationScreen back to false once the information screen is shown. This
            // lets a later OnLearnMoreClick open it again.
            Event.Ui.OnRewardInformationScreenShown -> {
                state {
                    copy(
                        showRewardInformationScreen = false
                    )
                }
            }

            // Replaces the Show(rewardId) value that RewardActivated set, so the confirmation is
            // requested only once.
            Event.Ui.OnRewardActivatedConfirmationScreenShown -> {
                state {
                    copy(
                        rewardActivatedConfirmationScreen = RewardActivatedConfirmationScreen.DoNothing
                    )
                }
            }
        }
    }

    override fun Result.internal(event: Event.Internal) {
        when (event) {
            is Event.Internal.InitialDataLoaded -> {
                state {
                    // As a data class copy with one positional argument, only the state's first
                    // constructor parameter is replaced and every other field keeps its value.
                    copy(event.screenModel)
                }
                commands {
                    +LogLoadEnd
                    +LogAchievementsDisplayed
                }
            }

            is Event.Internal.RewardActivated -> {
                // For example, OnActivateRewardClick sets the button to PROGRESS. This event then
                // sets it to ENABLED, collapses the screen and requests Show(rewardId). After
                // that, OnRewardActivatedConfirmationScreenShown sets DoNothing, and dismissing
                // the dialog expands the screen and reloads the data.
                state {
                    copy(
                        screenModel = state.screenModel.copy(
                            activateRewardButtonState = RewardButtonState.ENABLED
                        ),
                        forceCollapse = true,
                        rewardActivatedConfirmationScreen = RewardActivatedConfirmationScreen.Show(event.rewardId)
                    )
                }
            }

            is Event.Internal.RewardActivationFailed -> {
                // On failure the button becomes DISABLED, not ENABLED. The error model stays in
                // state until OnRewardActivationErrorShown clears it.
                state {
                    copy(
                        screenModel = state.screenModel.copy(
                            activateRewardButtonState = RewardButtonState.DISABLED
                        ),
                        rewardActivationError = event.uiErrorModel
                    )
                }
            }

            // Ignore changes no state and queues no commands.
            Event.Internal.Ignore -> Unit
        }
    }
}
