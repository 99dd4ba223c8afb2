package com.zendemex.feature.editdelivery.discount.ui.reducer

import com.zendemex.base.navigation.route.EditDeliveryRoute
import com.zendemex.base.presentation.tea.dslreducer.ScreenDslReducer
import com.zendemex.feature.editdelivery.discount.ui.model.DiscountCommunicationCommand
import com.zendemex.feature.editdelivery.discount.ui.model.DiscountCommunicationEvent
import com.zendemex.feature.editdelivery.discount.ui.model.DiscountCommunicationState

internal class DiscountCommunicationReducer : ScreenDslReducer<
    DiscountCommunicationEvent,
    DiscountCommunicationEvent.Ui,
    DiscountCommunicationEvent.Internal,
    DiscountCommunicationState,
    Any,
    DiscountCommunicationCommand,
    >(
    DiscountCommunicationEvent.Ui::class,
    DiscountCommunicationEvent.Internal::class,
) {
    override fun Result.ui(event: DiscountCommunicationEvent.Ui) {
        when (event) {
            is DiscountCommunicationEvent.Ui.Init -> {
                // isLoading stays true until InitialDataLoaded or LoadInitialDataError clears it.
                state { copy(weekId = event.weekId, isLoading = true) }
                commands { +DiscountCommunicationCommand.LoadInitialData(event.weekId) }
            }

            is DiscountCommunicationEvent.Ui.OnSkipAnywayClicked -> {
                // isLoading stays true until OnDeliverySkipped or OnSkipDeliveryError arrives.
                // Only the error path clears it here, because success closes the screen.
                state { copy(isLoading = true) }
                // All four commands read state.weekId. That value is set only by Init, so a skip
                // click before Init would send the default weekId.
                commands {
                    +DiscountCommunicationCommand.StartPauseWeekTracing
                    +DiscountCommunicationCommand.SkipDelivery(state.weekId)
                    +DiscountCommunicationCommand.Analytics.LogSkipButtonClick(state.weekId)
                    +DiscountCommunicationCommand.Analytics.SendEditDeliverySkipAnywayClicked(state.weekId)
                }
            }

            is DiscountCommunicationEvent.Ui.OnChooseMealsClicked -> {
                commands {
                    +DiscountCommunicationCommand.Analytics.SendEditDeliveryChooseMealsClicked(state.weekId)
                    state {
                        copy(result = EditDeliveryRoute.EditDeliveryResult.ChooseMeals, isFlowFinished = true)
                    }
                }
            }

            is DiscountCommunicationEvent.Ui.OnMessageSeen -> {
                // Clearing message stops the same message from being shown again after the
                // next state change.
                state {
                    copy(message = null)
                }
            }
        }
    }

    override fun Result.internal(event: DiscountCommunicationEvent.Internal) {
        when (event) {
            is DiscountCommunicationEvent.Internal.InitialDataLoaded -> {
                state {
                    copy(
                        discountCommunicationUiModel = event.discountCommunicationUiModel,
                        isLoading = false,
                    )
                }
            }

            is DiscountCommunicationEvent.Internal.LoadInitialDataError -> {
                // A failed initial load shows the message and also closes the screen, so the user
                // is never left on an empty discount view.
                state {
                    copy(
                        isLoading = false,
                        message = event.message,
                        isFlowFinished = true,
                    )
                }
            }
            is DiscountCommunicationEvent.Internal.OnSkipDeliveryError -> {
                // A failed skip keeps the screen open and shows the message, so the user can try
                // again or choose meals.
                state {
                    copy(isLoading = false, message = event.message)
                }
            }
            is DiscountCommunicationEvent.Internal.OnDeliverySkipped -> {
                // weekId comes from the state set on Init, and the skip success event is recorded
                // only after this state change, never on the click itself.
                state {
                    copy(
                        result = EditDeliveryRoute.EditDeliveryResult.DeliverySkipped(state.weekId.id),
                        isFlowFinished = true,
                    )
                }
                commands {
                    +DiscountCommunicationCommand.Analytics.SendDiscountCommunicationSkipSuccess(state.weekId)
                }
            }
        }
    }
}
