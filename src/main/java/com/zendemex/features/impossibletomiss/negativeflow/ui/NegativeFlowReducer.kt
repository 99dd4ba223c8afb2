/*
 * Turns the negative-flow screen's events into new screen state and outgoing commands. Ui events
 * come from the screen. Most of them emit load, check or tracking commands. Internal events carry
 * the results of that work back, and each one copies a single field into the state. Init has to
 * come first, because it stores the selected option, entry point and week id that later click
 * handlers read for their tracking. The destination field is set by the failure and offline
 * results and stays set until the screen sends ClearDestination.
 */
package com.zendemex.features.impossibletomiss.negativeflow.ui

import com.zendemex.features.impossibletomiss.errorflow.ui.navigation.AgentsOfflineScreenDestination
import com.zendemex.features.impossibletomiss.errorflow.ui.navigation.CertEligibilityFailedScreenDestination
import com.zendemex.features.impossibletomiss.negativeflow.ui.analytics.event.CallSupportButtonClickedTrackingEvent
import com.zendemex.features.impossibletomiss.negativeflow.ui.analytics.event.ReportIngredientIssueClickedTrackingEvent
import com.zendemex.features.impossibletomiss.negativeflow.ui.model.NegativeFlowScreenCommand
import com.zendemex.features.impossibletomiss.negativeflow.ui.model.NegativeFlowScreenEvent
import com.zendemex.features.impossibletomiss.negativeflow.ui.model.NegativeFlowScreenState
import com.zendemex.features.impossibletomiss.shared.ui.analytics.event.ChatButtonClickedTrackingEvent
import com.zendemex.features.impossibletomiss.shared.ui.analytics.event.DismissScreenTrackingEvent
import com.zendemex.base.presentation.tea.dslreducer.ScreenDslReducer

class NegativeFlowReducer : ScreenDslReducer<
        NegativeFlowScreenEvent,
        NegativeFlowScreenEvent.Ui,
        NegativeFlowScreenEvent.Internal,
        NegativeFlowScreenState,
        Unit,
        NegativeFlowScreenCommand
        >(
    NegativeFlowScreenEvent.Ui::class,
    NegativeFlowScreenEvent.Internal::class
) {
    // Each Internal branch only updates state and emits no commands, so handling a result never
    // starts more work.
    override fun Result.internal(event: NegativeFlowScreenEvent.Internal) {
        when (event) {
            is NegativeFlowScreenEvent.Internal.CertEligibilityFailed -> {
                // Failure routes away through destination instead of a flag, so it is
                // consumed and cleared through ClearDestination like any other destination.
                state { copy(destination = CertEligibilityFailedScreenDestination) }
            }

            // This branch matches without is, so AgentsOffline is a single object rather than a
            // class with data, and it routes away the same way as the eligibility failure.
            NegativeFlowScreenEvent.Internal.AgentsOffline -> {
                state { copy(destination = AgentsOfflineScreenDestination) }
            }

            is NegativeFlowScreenEvent.Internal.CertEligibilitySuccess -> {
                // The success event only sets the flag and navigates nowhere; showCert is
                // never reset in this reducer, so once set it stays true for the screen's life.
                state { copy(showCert = true) }
            }

            is NegativeFlowScreenEvent.Internal.NativeDialScreenLoaded -> {
                // Each loaded-data branch overwrites any earlier value, so if the same event
                // arrives again, the latest payload wins.
                state { copy(customerCarePhoneNumber = event.customerCarePhoneNumber) }
            }
            is NegativeFlowScreenEvent.Internal.WebpageDataLoaded -> {
                state { copy(webPageUiModel = event.uiModel) }
            }
            is NegativeFlowScreenEvent.Internal.NegativeFlowScreenScreenDataLoaded -> {
                state { copy(screenUiModel = event.uiModel) }
            }
        }
    }

    override fun Result.ui(event: NegativeFlowScreenEvent.Ui) {
        when (event) {
            is NegativeFlowScreenEvent.Ui.Init -> {
                // These values are kept in state so the click handlers can build tracking events
                // later; subscriptionId is not kept and only goes into the load command.
                state {
                    copy(
                        selectedOption = event.selectedOption,
                        entryPoint = event.entryPoint,
                        weekId = event.weekId,
                    )
                }
                // The options load uses the event's own values rather than state, so it does not
                // depend on the copy above.
                commands {
                    + NegativeFlowScreenCommand.LoadNegativeFlowOptionsScreen(event.selectedOption, event.subscriptionId, event.weekId)
                }
            }
            NegativeFlowScreenEvent.Ui.CallCustomerSupportClicked -> {
                commands {
                    + NegativeFlowScreenCommand.LoadCustomerCarePhoneNumber
                    // The load command is emitted whatever the state holds, but tracking needs a
                    // selected option; with selectedOption null, only LoadCustomerCarePhoneNumber
                    // goes out.
                    state.selectedOption?.let {
                        + NegativeFlowScreenCommand.SendTrackingEvent(
                            CallSupportButtonClickedTrackingEvent(
                                state.entryPoint,
                                state.weekId,
                                it
                            )
                        )
                    }
                }
            }

            // destination stays set until the UI sends this event after navigating;
            // without the reset, the same destination would be observed again on the next state
            // emission.
            NegativeFlowScreenEvent.Ui.ClearDestination -> {
                // Setting null only clears navigation; the loaded data and flags are left as they
                // are.
                state { copy(destination = null) }
            }

            NegativeFlowScreenEvent.Ui.SelfReportingClicked -> {
                commands {
                    + NegativeFlowScreenCommand.CheckCertEligibility
                    // The eligibility check always runs, while tracking depends on selectedOption
                    // as in the call-support branch.
                    state.selectedOption?.let {
                        + NegativeFlowScreenCommand.SendTrackingEvent(
                            ReportIngredientIssueClickedTrackingEvent(
                                state.entryPoint,
                                state.weekId,
                                it
                            )
                        )
                    }
                }
            }

            NegativeFlowScreenEvent.Ui.ChatWithAgentClicked -> {
                commands {
                    // Both the chat load and its tracking sit inside let, so with no selected
                    // option this click emits no commands at all, unlike the other buttons.
                    state.selectedOption?.let {
                        + NegativeFlowScreenCommand.LoadChatData(it)
                        + NegativeFlowScreenCommand.SendTrackingEvent(
                            ChatButtonClickedTrackingEvent(
                                state.entryPoint,
                                state.weekId,
                                it
                            )
                        )
                    }
                }
            }

            NegativeFlowScreenEvent.Ui.ContactSupportWebpageClicked -> {
                commands {
                    + NegativeFlowScreenCommand.LoadContactSupportWebpage
                    // The webpage load always runs, and tracking is sent only when an option was
                    // selected in Init.
                    state.selectedOption?.let {
                        + NegativeFlowScreenCommand.SendTrackingEvent(
                            ChatButtonClickedTrackingEvent(
                                state.entryPoint,
                                state.weekId,
                                it
                            )
                        )
                    }
                }
            }
            // Dismiss is the only click that both sets a flag and tracks, and its tracking event
            // carries no selected option.
            NegativeFlowScreenEvent.Ui.DismissClicked -> {
                state {
                    copy(isDismissClicked = true)
                }
                // The tracking command here is emitted with no null check, so it goes out even
                // before Init has stored entryPoint and weekId.
                commands {
                    + NegativeFlowScreenCommand.SendTrackingEvent(
                        DismissScreenTrackingEvent(
                            state.entryPoint,
                            state.weekId
                            )
                    )
                }
            }
            // isBackClicked is set without tracking, unlike DismissClicked, and is not reset
            // anywhere in this reducer.
            NegativeFlowScreenEvent.Ui.BackClicked -> {
                state {
                    copy(isBackClicked = true)
                }
            }
        }
    }
}
