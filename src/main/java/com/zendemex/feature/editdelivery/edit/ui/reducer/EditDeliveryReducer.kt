/*
 * Turns edit-delivery screen events into state changes and queued commands. The base reducer sends
 * UI events to ui and internal events to internal, and each branch copies the state, queues
 * commands, or does both. Init stores the week and entry point that the later handlers read from
 * state, so those handlers depend on Init having run first. A skip click only asks for validation,
 * and the delivery is actually skipped once ProceedWithSkipDelivery arrives.
 */
package com.zendemex.feature.editdelivery.edit.ui.reducer

import com.zendemex.feature.editdelivery.donatebox.navigation.DonateBoxDestination
import com.zendemex.feature.editdelivery.edit.ui.model.EditDeliveryCommand
import com.zendemex.feature.editdelivery.edit.ui.model.EditDeliveryEvent
import com.zendemex.feature.editdelivery.edit.ui.model.EditDeliveryState
import com.zendemex.feature.editdelivery.onboarding.navigation.OnboardingDestination
import com.zendemex.feature.editdelivery.reschedule.navigation.RescheduleDeliveryDestination
import com.zendemex.feature.editdelivery.resize.navigation.ResizeDeliveryDestination
import com.zendemex.base.navigation.route.EditDeliveryRoute
import com.zendemex.base.presentation.tea.dslreducer.OperationsBuilder
import com.zendemex.base.presentation.tea.dslreducer.ScreenDslReducer

class EditDeliveryReducer : ScreenDslReducer<
    EditDeliveryEvent,
    EditDeliveryEvent.Ui,
    EditDeliveryEvent.Internal,
    EditDeliveryState,
    Any,
    EditDeliveryCommand
    >(
    uiEventClass = EditDeliveryEvent.Ui::class,
    internalEventClass = EditDeliveryEvent.Internal::class
) {

    override fun Result.ui(event: EditDeliveryEvent.Ui) = when (event) {
        is EditDeliveryEvent.Ui.Init -> {
            // isLoading stays true until EditDeliveryInitialDataLoaded clears it;
            // LoadInitialDataError finishes the flow without clearing it.
            state {
                copy(
                    weekId = event.weekId,
                    entryPoint = event.entryPoint,
                    isLoading = true
                )
            }
            // Both commands take weekId from the event instead of state, and forceShowOnboarding
            // is passed through unchanged to the onboarding command.
            commands {
                +EditDeliveryCommand.LoadEditDeliveryInitialData(event.weekId)
                +EditDeliveryCommand.ProcessOnboarding(event.weekId, event.forceShowOnboarding)
            }
        }

        is EditDeliveryEvent.Ui.OnSkipClicked -> {
            // No state change here; the loading flag and the real skip come later, through
            // ProceedWithSkipDelivery.
            commands {
                +EditDeliveryCommand.ValidateSkipDelivery(state.weekId)
            }
        }

        is EditDeliveryEvent.Ui.OnResizeDeliveryClicked -> {
            // destination is a one-shot target read from state; the click is tracked with the week
            // and entry point set at Init.
            state {
                copy(destination = ResizeDeliveryDestination)
            }
            commands {
                +EditDeliveryCommand.Analytics.SendResizeClicked(
                    state.entryPoint,
                    state.weekId
                )
            }
        }

        is EditDeliveryEvent.Ui.OnRescheduleDeliveryClicked -> {
            state {
                copy(destination = RescheduleDeliveryDestination)
            }
            commands {
                +EditDeliveryCommand.Analytics.SendRescheduleClicked(
                    state.entryPoint,
                    state.weekId
                )
            }
        }

        is EditDeliveryEvent.Ui.OnDonateBoxClicked -> {
            state {
                copy(destination = DonateBoxDestination)
            }
            // Unlike the resize and reschedule clicks, this analytics event carries only the week,
            // without the entry point.
            commands {
                +EditDeliveryCommand
                    .Analytics
                    .SendDonateBoxClicked(weekId = state.weekId)
            }
        }

        is EditDeliveryEvent.Ui.OnMessageSeen -> {
            // Clearing message stops the same message from being shown again.
            state {
                copy(
                    message = null
                )
            }
        }
    }

    // The suppression covers the long when expression, which has one branch per internal event.
    @Suppress("CyclomaticComplexMethod")
    override fun Result.internal(event: EditDeliveryEvent.Internal) = when (event) {
        is EditDeliveryEvent.Internal.EditDeliveryInitialDataLoaded -> {
            state {
                copy(editDeliveryUiModel = event.editDeliveryUiModel, isLoading = false)
            }
        }

        is EditDeliveryEvent.Internal.ShowOnboarding -> {
            // Onboarding is opened through the same one-shot destination field as the resize,
            // reschedule and donate screens.
            state {
                copy(
                    destination = OnboardingDestination
                )
            }
            commands {
                +EditDeliveryCommand
                    .Analytics
                    .SendShowOnboardingDialog(
                        weekId = state.weekId
                    )
            }
        }

        is EditDeliveryEvent.Internal.SkipDelivery.ProceedWithSkipDelivery -> {
            // isLoading is set before the skip commands are queued, so the screen shows loading
            // until a skip result or error arrives.
            state {
                copy(isLoading = true)
            }
            // This queues tracing start, then the click log, then the skip request, in that order.
            commands { skipDeliveryCommands(state) }
        }

        is EditDeliveryEvent.Internal.SkipDelivery.OnDeliverySkipped -> {
            // isLoading is not cleared here; result ends the screen with the skipped
            // week's id.
            state {
                // The result carries the numeric id of the week stored at Init; for example, a
                // weekId whose id is 42 gives DeliverySkipped(42).
                copy(
                    result = EditDeliveryRoute.EditDeliveryResult.DeliverySkipped(
                        state.weekId.id
                    ),
                    isFlowFinished = true
                )
            }
        }

        is EditDeliveryEvent.Internal.SkipDelivery.OnSkipDeliveryError -> {
            // A plain skip error only clears loading and shows the message; no tracing command is
            // sent.
            state { copy(isLoading = false, message = event.message) }
        }

        is EditDeliveryEvent.Internal.SkipDelivery.OnSkipDeliveryApiError -> {
            // Only the API error path reports the tracing request as unsuccessful, which pairs it
            // with StartPauseWeekTracing from skipDeliveryCommands.
            commands {
                +EditDeliveryCommand.Tracing.PauseWeekTracingRequestUnsuccessful
            }
            state { copy(isLoading = false, message = event.message) }
        }

        is EditDeliveryEvent.Internal.LoadInitialDataError -> {
            // The message and the finished flag are set together, so the message is set as the
            // screen ends.
            state { copy(message = event.message, isFlowFinished = true) }
        }
    }

    // This takes state as a parameter because it is an extension on the command builder, not on
    // Result.
    private fun OperationsBuilder<EditDeliveryCommand>.skipDeliveryCommands(
        state: EditDeliveryState
    ) {
        +EditDeliveryCommand.Tracing.StartPauseWeekTracing(
            weekId = state.weekId,
            entryPoint = state.entryPoint
        )
        +EditDeliveryCommand.Analytics.LogSkipButtonClick(
            entryPoint = state.entryPoint,
            weekId = state.weekId
        )
        +EditDeliveryCommand.SkipDelivery(state.weekId)
    }
}
