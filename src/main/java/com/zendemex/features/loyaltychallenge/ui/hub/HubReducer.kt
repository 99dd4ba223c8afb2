/*
 * Turns hub screen events into state updates and commands through a DSL reducer. User actions
 * arrive through ui, and events carrying results such as loaded data or enrollment and activation
 * outcomes arrive through internal. Several fields work as one-shot signals: internal sets a
 * navigation, screen or popup value, and a matching ui "Show" event resets it to DoNothing, NONE,
 * NotPresent or false once the UI has handled it. The opt-in CTA loading flag is stored inside the
 * second item of a visible uiModel, so opt-in handling assumes that data has already loaded.
 */
package com.zendemex.features.loyaltychallenge.ui.hub

import com.zendemex.features.loyaltychallenge.ui.hub.model.HubCommand
import com.zendemex.features.loyaltychallenge.ui.hub.model.HubEvent
import com.zendemex.features.loyaltychallenge.ui.hub.model.HubState
import com.zendemex.features.loyaltychallenge.ui.hub.model.HubUiModel
import com.zendemex.features.loyaltychallenge.ui.hub.model.OptInChallengeEnrollmentScreen
import com.zendemex.features.loyaltychallenge.ui.hub.model.RewardActivatedConfirmationScreen
import com.zendemex.features.loyaltychallenge.ui.hub.model.WebPageNavigation
import com.zendemex.features.loyaltychallenge.ui.hub.optin.model.HubOptInProgressSectionUiModel
import com.zendemex.features.loyaltychallenge.ui.rewardactivationerror.model.HubRewardActivationErrorUiModel
import com.zendemex.base.presentation.tea.dslreducer.ScreenDslReducer

internal class HubReducer : ScreenDslReducer<HubEvent, HubEvent.Ui, HubEvent.Internal, HubState, Unit, HubCommand>(
    HubEvent.Ui::class,
    HubEvent.Internal::class,
) {

    override fun ScreenDslReducer<HubEvent, HubEvent.Ui, HubEvent.Internal, HubState, Unit, HubCommand>.Result.ui(event: HubEvent.Ui) =
        when (event) {
            // Init and error retry take the same path, so each retry reloads the data and is also
            // logged as a screen open.
            HubEvent.Ui.Init,
            HubEvent.Ui.OnErrorRetryCtaClick,
            -> commands {
                +HubCommand.LoadInitialData
                +HubCommand.Analytics.LogScreenOpen
            }

            is HubEvent.Ui.OnOptInCtaClick -> commands {
                // Blocks repeated taps: while the CTA shows loading, a click emits no command and
                // changes nothing. Reading the flag casts uiModel to Visible and item 1 to the
                // opt-in section, so any other shape throws.
                if (!state.isOptInCtaLoading()) {
                    +HubCommand.HandleOptInCtaClick
                    state {
                        setOptInCtaLoadingState(isLoading = true)
                    }
                }
            }

            is HubEvent.Ui.OnOptInTermsClick -> commands {
                +HubCommand.HandleDisclaimerClick.Terms
            }

            is HubEvent.Ui.OnOptInPrivacyPolicyClick -> commands {
                +HubCommand.HandleDisclaimerClick.PrivacyPolicy
            }

            // Resets the one-shot web navigation once it has been shown, so the same value is not
            // acted on again.
            HubEvent.Ui.OnWebPageNavigationShow -> state {
                copy(webPageNavigation = WebPageNavigation.DoNothing)
            }

            // Logs the click and raises navigateToMyMenu. This reducer never sets that flag back
            // to false.
            HubEvent.Ui.OnProgressCtaClick -> {
                commands {
                    +HubCommand.Analytics.LogImprovedProgressCtaClick
                }
                state {
                    copy(navigateToMyMenu = true)
                }
            }

            is HubEvent.Ui.OnRewardCardCtaClick -> commands {
                +HubCommand.Analytics.LogRewardCardCtaClick(event.cardIndex)
                +HubCommand.HandleRewardCardCtaClick(event.cardIndex)
            }

            // Clears the confirmation after display. It pairs with RewardActivated in internal,
            // which sets Show.
            HubEvent.Ui.OnRewardActivatedConfirmationScreenShow -> state {
                copy(rewardActivatedConfirmationScreen = RewardActivatedConfirmationScreen.DoNothing)
            }

            // Sets NotPresent after the error has been shown, so the same error is not shown
            // again.
            HubEvent.Ui.OnRewardActivationErrorShow -> state {
                copy(rewardActivationError = HubRewardActivationErrorUiModel.NotPresent)
            }

            HubEvent.Ui.OnLearnMoreHeaderClick -> commands {
                +HubCommand.Analytics.LogLearnMoreExpandCollapseButtonClick
            }

            // Raises the referrals navigation flag without logging any analytics.
            HubEvent.Ui.OnShortcutClick -> state {
                copy(
                    navigateToReferrals = true,
                )
            }

            // Sets NONE after display. It pairs with the SUCCESS and FAILURE values set by
            // enrollment results.
            HubEvent.Ui.OnChallengeEnrollmentScreenShow -> state { this.copy(challengeEnrollmentScreen = OptInChallengeEnrollmentScreen.NONE) }

            // Hides the popup that AutomaticRewardActivationFailure turned on.
            HubEvent.Ui.OnAutomaticRewardActivationFailurePopupShow -> state {
                this.copy(showAutomaticRewardActivationFailedPopup = false)
            }
        }

    override fun ScreenDslReducer<HubEvent, HubEvent.Ui, HubEvent.Internal, HubState, Unit, HubCommand>.Result.internal(event: HubEvent.Internal) =
        when (event) {
            is HubEvent.Internal.InitialDataLoaded -> {
                // After data loads, requests onboarding completion and the automatic-activation
                // failure check. The whole uiModel is replaced, so any loading flag set on the old
                // model is dropped.
                commands {
                    +HubCommand.CompleteOnboardingTask
                    +HubCommand.CheckAutomaticRewardActivationFailure
                }
                state {
                    copy(uiModel = event.uiModel)
                }
            }

            is HubEvent.Internal.RewardActivated -> state {
                copy(rewardActivatedConfirmationScreen = RewardActivatedConfirmationScreen.Show(event.rewardId))
            }

            is HubEvent.Internal.RewardActivationFailed -> {
                commands {
                    // NotPresent logs nothing, but the state block below still stores it, which
                    // clears any earlier error.
                    when (val uiErrorModel = event.uiErrorModel) {
                        HubRewardActivationErrorUiModel.NotPresent -> Unit
                        is HubRewardActivationErrorUiModel.Present.Generic -> {
                            +HubCommand.Analytics.LogRewardActivationGenericError(event.rewardId)
                        }

                        is HubRewardActivationErrorUiModel.Present.VoucherConflict -> {
                            +HubCommand.Analytics.LogRewardActivationVoucherConflict(event.rewardId)
                        }
                    }
                }
                state {
                    copy(rewardActivationError = event.uiErrorModel)
                }
            }

            is HubEvent.Internal.NavigateToMarket -> state {
                copy(marketNavigation = event.marketNavigation)
            }

            // Enrollment success logs with successfulOptIn = true; the failure branch logs the same
            // event with false.
            HubEvent.Internal.ChallengeEnrolled -> {
                commands {
                    +HubCommand.Analytics.LogChallengeOptInCtaClick(successfulOptIn = true)
                }
                state {
                    this.copy(challengeEnrollmentScreen = OptInChallengeEnrollmentScreen.SUCCESS)
                }
            }

            HubEvent.Internal.ChallengeEnrollmentFailed -> {
                commands {
                    +HubCommand.Analytics.LogChallengeOptInCtaClick(successfulOptIn = false)
                }
                state {
                    // Clears the CTA loading flag first, so the user can tap opt-in again after a
                    // failure, then sets the FAILURE screen on the returned copy. The success
                    // branch does not clear the flag.
                    setOptInCtaLoadingState(isLoading = false)
                        .copy(
                            challengeEnrollmentScreen = OptInChallengeEnrollmentScreen.FAILURE,
                        )
                }
            }

            // Stays true until OnAutomaticRewardActivationFailurePopupShow resets it.
            HubEvent.Internal.AutomaticRewardActivationFailure -> state { this.copy(showAutomaticRewardActivationFailedPopup = true) }

            is HubEvent.Internal.NavigateToWebPage -> state {
                this.copy(
                    webPageNavigation = event.webPageNavigation,
                )
            }
        }

    /**
     * Reads the loading state from the CTA inside the uiModel, because HubState has no separate
     * field for it.
     */
    private fun HubState.isOptInCtaLoading(): Boolean = getOptInProgressSection().cta.isLoading

    // The opt-in progress section is the second item of the visible hub
    private fun HubState.getOptInProgressSection() = (uiModel as HubUiModel.Visible).items[1] as HubOptInProgressSectionUiModel

    /**
     * Rebuilds the chain of immutable copies from the inside out: CTA, then section, then item
     * list, then Visible model, then state. For example, with items [A, S, B], only S at index 1
     * is swapped for its copy with the new isLoading value, and A and B are kept.
     */
    private fun HubState.setOptInCtaLoadingState(isLoading: Boolean): HubState {
        val optInProgressSection = getOptInProgressSection()
        val newOptInProgressSection = optInProgressSection.copy(
            cta = optInProgressSection.cta.copy(isLoading = isLoading),
        )
        // Works on a mutable copy, so the old model's list is not changed, then converts it back
        // with toList.
        val newItems = (uiModel as HubUiModel.Visible).items.toMutableList().apply {
            this[1] = newOptInProgressSection
        }.toList()
        val newUiModel = (uiModel as HubUiModel.Visible).copy(items = newItems)

        return copy(uiModel = newUiModel)
    }
}
