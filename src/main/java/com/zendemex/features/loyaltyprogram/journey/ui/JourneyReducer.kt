/*
 * Turns journey-screen events into state changes and commands. UI events either emit commands,
 * mostly analytics, or update state fields. Internal events write loaded data, navigation targets,
 * errors and the milestone dialog flag into state. Several of these fields act as one-shot
 * signals. An internal event sets them, and a matching UI event resets them after the view reports
 * showing them: web navigation goes back to DoNothing, the error message to "", and the dialog
 * flag to false.
 */
package com.zendemex.features.loyaltyprogram.journey.ui

import com.zendemex.features.loyaltyprogram.journey.ui.model.JourneyCommand
import com.zendemex.features.loyaltyprogram.journey.ui.model.JourneyEvent
import com.zendemex.features.loyaltyprogram.journey.ui.model.JourneyState
import com.zendemex.features.loyaltyprogram.journey.ui.model.JourneyUiModel
import com.zendemex.features.loyaltyprogram.journey.ui.model.WebPageNavigation
import com.zendemex.base.presentation.tea.dslreducer.ScreenDslReducer

class JourneyReducer : ScreenDslReducer<
    JourneyEvent,
    JourneyEvent.Ui,
    JourneyEvent.Internal,
    JourneyState,
    Unit,
    JourneyCommand>(
    JourneyEvent.Ui::class,
    JourneyEvent.Internal::class
) {
    /**
     * Each branch returns either a state update, a command batch, or both; benefit-card and FAQ
     * events pass their list index into the commands.
     */
    override fun Result.ui(event: JourneyEvent.Ui) = when (event) {
        JourneyEvent.Ui.PreInit -> commands {
            +JourneyCommand.CheckScreenToOpen
        }

        JourneyEvent.Ui.OnRetryButtonClick -> commands {
            +JourneyCommand.LoadInitialData
        }

        // The reducer sets navigateToMenu to true and never resets it.
        JourneyEvent.Ui.OnHeaderCtaClick -> {
            state { copy(navigateToMenu = true) }
            commands {
                +JourneyCommand.Analytics.LogHeaderCtaClick
            }
        }

        is JourneyEvent.Ui.OnBenefitCardCtaClick -> commands {
            +JourneyCommand.HandleBenefitCardCtaClick(event.index)
            +JourneyCommand.Analytics.LogBenefitCardCtaClick(event.index)
        }

        is JourneyEvent.Ui.OnFaqQuestionClick -> commands {
            +JourneyCommand.Analytics.LogFaqQuestionClick(event.index)
        }

        JourneyEvent.Ui.OnContactUsLinkClick -> commands {
            +JourneyCommand.HandleContactUsLinkClick
            +JourneyCommand.Analytics.LogContactClick
        }

        // Clears the pending web navigation once the view has handled it, so the same target is
        // not left in state.
        JourneyEvent.Ui.OnWebPageNavigationShow -> {
            state {
                copy(webPageNavigation = WebPageNavigation.DoNothing)
            }
        }

        // An empty string marks that there is no pending error; ShowError sets a new one.
        JourneyEvent.Ui.OnErrorToastShown -> {
            state {
                copy(errorMessage = "")
            }
        }

        // Highlighting only applies to loaded content; in any other uiModel state, the state is
        // returned unchanged.
        JourneyEvent.Ui.OnMilestoneAchievedCtaClick -> {
            state {
                when (uiModel) {
                    is JourneyUiModel.Content -> copy(uiModel = uiModel.copy(isMilestoneHighlighted = true))
                    else -> this
                }
            }
        }

        // The dialog flag is set by ShowMilestoneAchievedDialog and cleared here after display.
        JourneyEvent.Ui.OnMilestoneAchievedDialogShow -> {
            state {
                copy(showMilestoneAchievedDialog = false)
            }
        }

        // Scrolling the milestone section removes the highlight that the milestone CTA set;
        // non-content states are left as they are.
        JourneyEvent.Ui.OnMilestoneSectionScroll -> {
            state {
                when (uiModel) {
                    is JourneyUiModel.Content -> copy(uiModel = uiModel.copy(isMilestoneHighlighted = false))
                    else -> this
                }
            }
        }

        JourneyEvent.Ui.OnBoxRoadStartScroll -> commands {
            +JourneyCommand.Analytics.LogBoxRoadStartScroll
        }

        JourneyEvent.Ui.OnBoxRoadEndScroll -> commands {
            +JourneyCommand.Analytics.LogBoxRoadEndScroll
        }

        JourneyEvent.Ui.OnJourneyContentScroll -> commands {
            +JourneyCommand.Analytics.LogJourneyContentScroll
        }
    }

    override fun Result.internal(event: JourneyEvent.Internal) = when (event) {
        is JourneyEvent.Internal.ProceedToOnboardingScreen -> {
            state {
                copy(navigateToOnboarding = true)
            }
        }

        is JourneyEvent.Internal.ProceedToJourneyScreen -> commands {
            +JourneyCommand.LoadInitialData
        }

        is JourneyEvent.Internal.InitialDataLoaded -> {
            // The loaded model replaces uiModel first. The display log and milestone check are
            // then issued in the same result.
            state { copy(uiModel = event.uiModel) }
            commands {
                +JourneyCommand.Analytics.LogJourneyScreenDisplay
                +JourneyCommand.CheckMilestoneAchieved
            }
        }

        is JourneyEvent.Internal.NavigateToWebPage -> state {
            copy(webPageNavigation = event.webPageNavigation)
        }

        is JourneyEvent.Internal.NavigateToMarket -> state {
            copy(marketNavigation = event.marketNavigation)
        }

        is JourneyEvent.Internal.ShowError -> state {
            copy(errorMessage = event.errorMessage)
        }

        is JourneyEvent.Internal.ShowMilestoneAchievedDialog -> {
            // Raises the dialog flag and also requests the milestone progress flag update.
            state {
                copy(showMilestoneAchievedDialog = true)
            }
            commands {
                +JourneyCommand.UpdateMilestoneProgressFlag
            }
        }
    }
}
