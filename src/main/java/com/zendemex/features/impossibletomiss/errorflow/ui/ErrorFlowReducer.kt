/*
 * Reduces the error-flow screens' events into state copies and commands, for both the
 * cert-eligibility-failed screen and the agents-offline screen. Ui events come from the screen.
 * The two init events store entryPoint, weekId and selectedOption in state and ask for screen
 * data. Later clicks read those stored values for tracking, so an init event is expected first.
 * Internal events carry loaded models or the agents-offline result into state. Commands are queued
 * with unary plus inside commands blocks.
 */
package com.zendemex.features.impossibletomiss.errorflow.ui

import com.zendemex.features.impossibletomiss.errorflow.ui.analytics.event.AgentsOfflineGotItButtonClickedTrackingEvent
import com.zendemex.features.impossibletomiss.errorflow.ui.analytics.event.AgentsOfflineScreenShownTrackingEvent
import com.zendemex.features.impossibletomiss.errorflow.ui.model.ErrorFlowScreenCommand
import com.zendemex.features.impossibletomiss.errorflow.ui.model.ErrorFlowScreenEvent
import com.zendemex.features.impossibletomiss.errorflow.ui.model.ErrorFlowScreenEvent.Internal
import com.zendemex.features.impossibletomiss.errorflow.ui.model.ErrorFlowScreenEvent.Ui
import com.zendemex.features.impossibletomiss.errorflow.ui.model.ErrorFlowScreenState
import com.zendemex.features.impossibletomiss.errorflow.ui.navigation.AgentsOfflineScreenDestination
import com.zendemex.features.impossibletomiss.shared.ui.analytics.event.ChatButtonClickedTrackingEvent
import com.zendemex.features.impossibletomiss.shared.ui.analytics.event.DismissScreenTrackingEvent
import com.zendemex.base.presentation.tea.dslreducer.ScreenDslReducer

class ErrorFlowReducer : ScreenDslReducer<ErrorFlowScreenEvent, Ui, Internal, ErrorFlowScreenState, Unit, ErrorFlowScreenCommand>(
    Ui::class,
    Internal::class
) {

    override fun Result.ui(event: Ui) {
        when (event) {
            // Only raises a flag; no tracking event is sent, unlike the dismiss and got-it exits.
            Ui.BackClicked -> state {
                copy(
                    isBackPressed = true
                )
            }

            Ui.ChatWithAgentClicked -> commands {
                // While selectedOption is null, for example before any init event, the click sends
                // neither the chat-data load nor the tracking event. With an option set, both
                // commands are sent, and the load is queued first.
                state.selectedOption?.let {
                    +ErrorFlowScreenCommand.LoadChatData(it)
                    +ErrorFlowScreenCommand.SendTrackingEvent(
                        ChatButtonClickedTrackingEvent(
                            entryPoint = state.entryPoint,
                            weekId = state.weekId,
                            negativeOption = it
                        )
                    )
                }
            }

            Ui.ClearDestination -> state {
                // Puts destination back to null, the value it held before Internal.AgentsOffline
                // set it.
                copy(destination = null)
            }

            // Dismiss sets isDismissClicked, while GotItButtonClicked sets isGotItButtonClicked. The two flags are
            // separate, so one exit can be handled differently from the other.
            Ui.DismissClicked -> {
                state {
                    copy(
                        isDismissClicked = true
                    )
                }
                commands {
                    +ErrorFlowScreenCommand.SendTrackingEvent(
                        DismissScreenTrackingEvent(
                            entryPoint = state.entryPoint,
                            weekId = state.weekId
                        )
                    )
                }
            }

            Ui.GotItButtonClicked -> {
                state {
                    copy(
                        isGotItButtonClicked = true
                    )
                }
                commands {
                    // Unlike ChatWithAgentClicked, the got-it flag above is set even when
                    // selectedOption is null; only the tracking event is skipped.
                    state.selectedOption?.let {
                        +ErrorFlowScreenCommand.SendTrackingEvent(
                            AgentsOfflineGotItButtonClickedTrackingEvent(
                                entryPoint = state.entryPoint,
                                weekId = state.weekId,
                                negativeOption = it
                            )
                        )
                    }
                }
            }

            is Ui.InitCertEligibilityFailedScreen -> {
                state {
                    // Saves the context fields that the later click handlers copy into their
                    // tracking events.
                    copy(
                        entryPoint = event.entryPoint,
                        weekId = event.weekId,
                        selectedOption = event.selectedOption
                    )
                }
                // This init sends no screen-shown tracking event, while the agents-offline init
                // does.
                commands {
                    +ErrorFlowScreenCommand.LoadCertEligibilityFailedScreenData(
                        subscriptionId = event.subscriptionId,
                        weekId = event.weekId
                    )
                }
            }

            is Ui.InitAgentsOfflineScreen -> {
                state {
                    copy(
                        entryPoint = event.entryPoint,
                        weekId = event.weekId,
                        selectedOption = event.selectedOption
                    )
                }
                // The tracking event takes entryPoint and weekId from state, but negativeOption
                // comes straight from the event.
                commands {
                    +ErrorFlowScreenCommand.LoadAgentsOfflineScreenData(
                        subscriptionId = event.subscriptionId,
                        weekId = event.weekId
                    )
                    +ErrorFlowScreenCommand.SendTrackingEvent(
                        AgentsOfflineScreenShownTrackingEvent(
                            entryPoint = state.entryPoint,
                            weekId = state.weekId,
                            negativeOption = event.selectedOption
                        )
                    )
                }
            }
        }
    }

    override fun Result.internal(event: Internal) {
        when (event) {
            // Only sets navigation; any screen data for the target arrives on its own through
            // ScreenDataLoaded.
            Internal.AgentsOffline -> state {
                copy(
                    destination = AgentsOfflineScreenDestination
                )
            }

            is Internal.ScreenDataLoaded -> state {
                // The screen model and the webpage model live in separate fields, so loading one
                // never clears the other.
                copy(screenUiModel = event.uiModel)
            }

            is Internal.WebpageDataLoaded -> state {
                // A repeated WebpageDataLoaded replaces the earlier model; the latest one wins.
                copy(webPageUiModel = event.uiModel)
            }
        }
    }
}
