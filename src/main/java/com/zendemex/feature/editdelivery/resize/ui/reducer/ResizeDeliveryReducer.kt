/*
 * Turns resize-delivery screen events into new state and side-effect commands. UI events (init,
 * confirm, people or meals selection, message dismissal) update state and emit commands that load
 * data, reprice, confirm the resize or send analytics. Internal events bring those commands'
 * outcomes back, settling loading, price, messages and flow completion. Later commands read weekId
 * and entryPoint from state, so Init has to run before them.
 */
package com.zendemex.feature.editdelivery.resize.ui.reducer

import com.zendemex.feature.editdelivery.resize.ui.model.ResizeDeliveryCommand
import com.zendemex.feature.editdelivery.resize.ui.model.ResizeDeliveryEvent
import com.zendemex.feature.editdelivery.resize.ui.model.ResizeDeliveryState
import com.zendemex.base.navigation.route.EditDeliveryRoute
import com.zendemex.base.presentation.tea.dslreducer.ScreenDslReducer

/**
 * UI events are handled in ui and internal events in internal below; both only edit state and add
 * commands.
 */
class ResizeDeliveryReducer : ScreenDslReducer<
    ResizeDeliveryEvent,
    ResizeDeliveryEvent.Ui,
    ResizeDeliveryEvent.Internal,
    ResizeDeliveryState,
    Unit,
    ResizeDeliveryCommand
    >(ResizeDeliveryEvent.Ui::class, ResizeDeliveryEvent.Internal::class) {

    override fun Result.ui(event: ResizeDeliveryEvent.Ui) = when (event) {
        is ResizeDeliveryEvent.Ui.Init -> {
            // isLoading stays true until InitialDataLoaded or LoadInitialDataError clears it.
            state { copy(weekId = event.weekId, entryPoint = event.entryPoint, isLoading = true) }
            commands { +ResizeDeliveryCommand.LoadInitialData(event.weekId) }
        }
        is ResizeDeliveryEvent.Ui.OnConfirmed -> {
            // Only the three error events clear isLoading; OnSizeChanged and OnSizeUnchanged
            // finish the flow and leave it true.
            state { copy(isLoading = true) }
            // The analytics command is added before ConfirmResize, and both take the same people
            // and meals counts from state.
            commands {
                +ResizeDeliveryCommand.Analytics.SendConfirmResizeClicked(
                    entryPoint = state.entryPoint,
                    weekId = state.weekId,
                    numberOfPeople = state.resizeDeliveryUiModel.selectedNumberOfPeople,
                    numberOfMeals = state.resizeDeliveryUiModel.selectedNumberOfMeals
                )
                +ResizeDeliveryCommand.ConfirmResize(
                    weekId = state.weekId,
                    numberOfPeople = state.resizeDeliveryUiModel.selectedNumberOfPeople,
                    numberOfMeals = state.resizeDeliveryUiModel.selectedNumberOfMeals
                )
            }
        }
        is ResizeDeliveryEvent.Ui.OnPeopleOptionSelected -> {
            // Only the people selector's chosen option changes; the meals selector and price are
            // kept.
            state {
                copy(
                    resizeDeliveryUiModel = resizeDeliveryUiModel.copy(
                        peopleSizeSelector = resizeDeliveryUiModel.peopleSizeSelector.copy(
                            selectedOption = event.selectedOption
                        )
                    )
                )
            }
            // Pricing takes the people count from the event's option via toInt() and pairs it with
            // the meals count already selected in state.
            commands {
                +ResizeDeliveryCommand.UpdatePrice(
                    weekId = state.weekId,
                    numberOfPeople = event.selectedOption.toInt(),
                    numberOfMeals = state.resizeDeliveryUiModel.selectedNumberOfMeals
                )
            }
        }
        is ResizeDeliveryEvent.Ui.OnMealsOptionSelected -> {
            // Only the meals selector's chosen option changes; the people selector and price are
            // kept.
            state {
                copy(
                    resizeDeliveryUiModel = resizeDeliveryUiModel.copy(
                        mealsSizeSelector = resizeDeliveryUiModel.mealsSizeSelector.copy(
                            selectedOption = event.selectedOption
                        )
                    )
                )
            }
            // Mirrors the people case: the meals count comes from the event's option and the
            // people count comes from state.
            commands {
                +ResizeDeliveryCommand.UpdatePrice(
                    weekId = state.weekId,
                    numberOfPeople = state.resizeDeliveryUiModel.selectedNumberOfPeople,
                    numberOfMeals = event.selectedOption.toInt()
                )
            }
        }
        is ResizeDeliveryEvent.Ui.OnMessageSeen -> state {
            // Clearing message marks it as consumed; any later error event sets a new one.
            copy(message = null)
        }
    }

    override fun Result.internal(event: ResizeDeliveryEvent.Internal) = when (event) {
        is ResizeDeliveryEvent.Internal.InitialDataLoaded -> state {
            // Replaces the whole UI model, selectors and price included, with the loaded one.
            copy(isLoading = false, resizeDeliveryUiModel = event.resizeDeliveryUiModel)
        }
        is ResizeDeliveryEvent.Internal.OnPriceUpdated -> state {
            // Only price is replaced; if several price updates arrive, the last one processed
            // wins.
            copy(resizeDeliveryUiModel = resizeDeliveryUiModel.copy(price = event.price))
        }
        is ResizeDeliveryEvent.Internal.OnSizeChanged -> state {
            // Finishing carries the new SKU as the screen result; the unchanged case finishes with
            // whatever result state already held.
            copy(result = EditDeliveryRoute.EditDeliveryResult.DeliveryResized(event.newSku), isFlowFinished = true)
        }
        is ResizeDeliveryEvent.Internal.OnSizeUnchanged -> state {
            // Finishes the flow without touching result.
            copy(isFlowFinished = true)
        }

        is ResizeDeliveryEvent.Internal.LoadInitialDataError -> state {
            // A failed initial load both shows the message and finishes the flow in one step.
            copy(isLoading = false, message = event.message, isFlowFinished = true)
        }

        is ResizeDeliveryEvent.Internal.OnCalculationError -> state {
            // Only message is set; isLoading, the selections and the previous price stay as they
            // were.
            copy(message = event.message)
        }

        is ResizeDeliveryEvent.Internal.OnResizeDeliveryError -> state {
            // Clears the loading started by OnConfirmed and keeps the current selections.
            copy(isLoading = false, message = event.message)
        }
    }
}
