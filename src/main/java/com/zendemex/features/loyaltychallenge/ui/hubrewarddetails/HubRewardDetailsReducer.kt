/*
 * Turns hub reward details screen events into state updates and commands. UI events either request
 * work (loading data, handling the CTA) or acknowledge that the view has shown a one-time result.
 * Internal events carry results back into state, such as the loaded model, activation success or
 * failure, and navigation flags. Activation confirmation and error values are set by internal
 * events and reset by the matching UI acknowledgement, so each is requested once.
 */
package com.zendemex.features.loyaltychallenge.ui.hubrewarddetails

import com.zendemex.features.loyaltychallenge.ui.achievements.model.RewardActivatedConfirmationScreen
import com.zendemex.features.loyaltychallenge.ui.rewardactivationerror.model.HubRewardActivationErrorUiModel
import com.zendemex.features.loyaltychallenge.ui.hubrewarddetails.model.HubRewardDetailsCommand
import com.zendemex.features.loyaltychallenge.ui.hubrewarddetails.model.HubRewardDetailsEvent
import com.zendemex.features.loyaltychallenge.ui.hubrewarddetails.model.HubRewardDetailsState
import com.zendemex.base.presentation.tea.dslreducer.ScreenDslReducer

class HubRewardDetailsReducer :
    ScreenDslReducer<
        HubRewardDetailsEvent,
        HubRewardDetailsEvent.Ui,
        HubRewardDetailsEvent.Internal,
        HubRewardDetailsState,
        Unit,
        HubRewardDetailsCommand>(
        HubRewardDetailsEvent.Ui::class,
        HubRewardDetailsEvent.Internal::class
    ) {
    override fun Result.ui(event: HubRewardDetailsEvent.Ui) {
        when (event) {
            is HubRewardDetailsEvent.Ui.Init -> {
                commands {
                    +HubRewardDetailsCommand.LoadInitialData(rewardId = event.rewardId)
                }
            }

            is HubRewardDetailsEvent.Ui.OnCtaClick -> {
                // Both commands are emitted for one click: the handler does the actual work and
                // the analytics command only logs, using the same reward id.
                commands {
                    +HubRewardDetailsCommand.HandleCtaClick(rewardId = event.rewardId)
                    +HubRewardDetailsCommand.Analytics.LogCtaClick(rewardId = event.rewardId)
                }
            }

            // Resets the Show value set by RewardActivated, so the state stops asking the view to
            // display the confirmation after it has been displayed.
            HubRewardDetailsEvent.Ui.OnRewardActivatedConfirmationScreenShow -> {
                state {
                    copy(
                        rewardActivatedConfirmationScreen = RewardActivatedConfirmationScreen.DoNothing
                    )
                }
            }

            // Clears the error stored by RewardActivationFailed in the same way, once the view
            // reports it has shown it.
            HubRewardDetailsEvent.Ui.OnRewardActivationErrorShow -> {
                state {
                    copy(rewardActivationError = HubRewardActivationErrorUiModel.NotPresent)
                }
            }
        }
    }

    override fun Result.internal(event: HubRewardDetailsEvent.Internal) {
        when (event) {
            is HubRewardDetailsEvent.Internal.InitialDataLoaded -> state {
                // Replaces the whole UI model, so a repeated load overwrites earlier data.
                copy(uiModel = event.uiModel)
            }

            is HubRewardDetailsEvent.Internal.RewardActivated -> state {
                copy(
                    rewardActivatedConfirmationScreen = RewardActivatedConfirmationScreen.Show(event.rewardId)
                )
            }

            is HubRewardDetailsEvent.Internal.RewardActivationFailed -> {
                commands {
                    // NotPresent logs nothing. Only the Generic and VoucherConflict subtypes
                    // produce analytics, and any other Present subtype falls through to else.
                    if (event.uiErrorModel != HubRewardActivationErrorUiModel.NotPresent) {
                        when (event.uiErrorModel) {
                            is HubRewardActivationErrorUiModel.Present.Generic ->
                                +HubRewardDetailsCommand.Analytics.LogRewardActivationGenericError(
                                    rewardId = event.rewardId
                                )
                            is HubRewardActivationErrorUiModel.Present.VoucherConflict ->
                                +HubRewardDetailsCommand.Analytics.LogRewardActivationVoucherConflict(
                                    rewardId = event.rewardId
                                )
                            else -> Unit
                        }
                    }
                }
                // Runs even for NotPresent, which clears any previously stored activation error.
                state {
                    copy(rewardActivationError = event.uiErrorModel)
                }
            }

            // Neither navigation flag is reset to false anywhere in this reducer.
            HubRewardDetailsEvent.Internal.NavigateToEditMode -> state {
                copy(navigateToEditMode = true)
            }

            HubRewardDetailsEvent.Internal.NavigateToMarket -> state {
                copy(navigateToMarket = true)
            }
        }
    }
}
