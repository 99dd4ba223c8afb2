/*
 * Runs the reschedule-delivery screen as a reducer: each UI or internal event yields a new
 * immutable state through copy, plus commands for loading data, confirming and analytics. The
 * usual path is Init, which loads initial data, then day and time selection, then Next. Next asks
 * whether confirmation is needed. Either the confirmation model loads and the user confirms, or
 * the reschedule is confirmed at once with the one-off state. isLoading is set to true when work
 * starts, and an internal result or error event sets it back to false, except on success, which
 * finishes the flow instead.
 */
package com.zendemex.feature.editdelivery.reschedule.ui.reducer

import com.zendemex.feature.editdelivery.reschedule.ui.model.RescheduleDeliveryCommand
import com.zendemex.feature.editdelivery.reschedule.ui.model.RescheduleDeliveryCommand.Analytics.SendChangeDeliveryDayNextClicked
import com.zendemex.feature.editdelivery.reschedule.ui.model.RescheduleDeliveryCommand.Analytics.SendRescheduleConfirmButtonClicked
import com.zendemex.feature.editdelivery.reschedule.ui.model.RescheduleDeliveryCommand.ConfirmRescheduleDelivery
import com.zendemex.feature.editdelivery.reschedule.ui.model.RescheduleDeliveryCommand.LoadConfirmationInitialData
import com.zendemex.feature.editdelivery.reschedule.ui.model.RescheduleDeliveryCommand.LoadInitialData
import com.zendemex.feature.editdelivery.reschedule.ui.model.RescheduleDeliveryCommand.ProcessRescheduleDeliveryConfirmation
import com.zendemex.feature.editdelivery.reschedule.ui.model.RescheduleDeliveryCommand.SelectDeliveryDay
import com.zendemex.feature.editdelivery.reschedule.ui.model.RescheduleDeliveryCommand.UpdateDeliveryPriceMessage
import com.zendemex.feature.editdelivery.reschedule.ui.model.RescheduleDeliveryConfirmationUiModel
import com.zendemex.feature.editdelivery.reschedule.ui.model.RescheduleDeliveryEvent
import com.zendemex.feature.editdelivery.reschedule.ui.model.RescheduleDeliveryState
import com.zendemex.base.presentation.tea.dslreducer.ScreenDslReducer

/**
 * Both event classes are passed to the base constructor alongside the type parameters, and the
 * base class routes each event to ui or internal by which of them it belongs to.
 */
class RescheduleDeliveryReducer :
    ScreenDslReducer<
        RescheduleDeliveryEvent,
        RescheduleDeliveryEvent.Ui,
        RescheduleDeliveryEvent.Internal,
        RescheduleDeliveryState,
        Any,
        RescheduleDeliveryCommand
        >(
        RescheduleDeliveryEvent.Ui::class, RescheduleDeliveryEvent.Internal::class
    ) {

    override fun Result.ui(event: RescheduleDeliveryEvent.Ui) {
        when (event) {
            is RescheduleDeliveryEvent.Ui.Init -> {
                // Every value that later commands read from state (weekId, entryPoint,
                // utilizationFilter, allowConfirmation, title) is stored here, so Init must come
                // before any other UI event.
                state {
                    copy(
                        weekId = event.weekId,
                        entryPoint = event.entryPoint,
                        isLoading = true,
                        utilizationFilter = event.utilizationFilter,
                        allowConfirmation = event.allowConfirmation,
                        title = event.title
                    )
                }
                commands { +LoadInitialData(event.weekId, event.title, event.utilizationFilter) }
            }

            is RescheduleDeliveryEvent.Ui.OnDaySelected -> {
                // State is left unchanged here, and the command carries the stored week, filter
                // and title. The new day's model arrives later as OnDayUpdated, which replaces the
                // whole rescheduleDeliveryUiModel.
                commands { +SelectDeliveryDay(state.weekId, event.day, state.utilizationFilter, state.title) }
            }

            is RescheduleDeliveryEvent.Ui.OnTimeSelected -> {
                // Only the time selector's selected item changes; the rest of the UI model and the
                // price info stay as they were until OnDeliveryPriceMessageUpdated arrives.
                state {
                    copy(
                        rescheduleDeliveryUiModel = rescheduleDeliveryUiModel.copy(
                            timeSelector = rescheduleDeliveryUiModel.timeSelector.copy(selectedItem = event.selectedItem)
                        )
                    )
                }
                // The selected item's value must be a String, since the cast throws
                // ClassCastException for any other type.
                commands {
                    +UpdateDeliveryPriceMessage(state.weekId, event.selectedItem.value as String, state.utilizationFilter)
                }
            }

            is RescheduleDeliveryEvent.Ui.OnNextClicked -> {
                // isLoading stays true across the whole next step. OnConfirmationRequired does not
                // clear it, so only ConfirmationDataLoaded or an error event resets it.
                state { copy(isLoading = true) }
                commands {
                    +ProcessRescheduleDeliveryConfirmation(
                        state.weekId,
                        state.rescheduleDeliveryUiModel.timeSelector.selectedItem?.value as String,
                        state.allowConfirmation,
                        state.utilizationFilter
                    )
                    +SendChangeDeliveryDayNextClicked(entryPoint = state.entryPoint, weekId = state.weekId)
                }
            }

            is RescheduleDeliveryEvent.Ui.OnOneOffOptionSelected -> {
                // Every option's flag is flipped, not just the tapped one. For example, with two
                // options [selected, unselected], the result is [unselected, selected], so the
                // pair acts as a single toggle.
                state {
                    copy(
                        rescheduleDeliveryConfirmationUiModel = rescheduleDeliveryConfirmationUiModel.copy(
                            oneOffOptions = rescheduleDeliveryConfirmationUiModel.oneOffOptions.map { oneOffOption ->
                                oneOffOption.copy(isSelected = !oneOffOption.isSelected)
                            }
                        )
                    )
                }
            }

            is RescheduleDeliveryEvent.Ui.OnConfirmClicked -> {
                // isLoading is set to true here, and only OnConfirmError resets it;
                // OnConfirmSucceed leaves it true and finishes the flow instead.
                state { copy(isLoading = true) }
                commands {
                    // getOneOffState() is read twice from the same confirmation model, so the
                    // confirm command and the analytics ordinal come from the same options.
                    with(state.rescheduleDeliveryConfirmationUiModel) {
                        +ConfirmRescheduleDelivery(state.weekId, state.selectedDeliveryDateTime, getOneOffState())
                        +SendRescheduleConfirmButtonClicked(
                            entryPoint = state.entryPoint,
                            weekId = state.weekId,
                            oneOffOptionIndex = getOneOffState().ordinal
                        )
                    }
                }
            }

            is RescheduleDeliveryEvent.Ui.OnBackClicked -> {
                // Only the confirmation flag is cleared. selectedDeliveryDateTime and the loaded
                // confirmation model remain in state until they are overwritten.
                state { copy(confirmationRequired = false) }
            }

            is RescheduleDeliveryEvent.Ui.OnMessageSeen -> {
                // Clearing message lets the same text be shown again if a later error repeats it.
                state { copy(message = null) }
            }
        }
    }

    override fun Result.internal(event: RescheduleDeliveryEvent.Internal) {
        when (event) {
            is RescheduleDeliveryEvent.Internal.InitialDataLoaded -> {
                // The loaded model replaces the default one whole, including any time selection.
                state { copy(isLoading = false, rescheduleDeliveryUiModel = event.rescheduleDeliveryUiModel) }
            }

            is RescheduleDeliveryEvent.Internal.OnDayUpdated -> {
                state {
                    copy(
                        rescheduleDeliveryUiModel = event.uiModel
                    )
                }
            }

            is RescheduleDeliveryEvent.Internal.OnDeliveryPriceMessageUpdated -> {
                state {
                    copy(
                        rescheduleDeliveryUiModel = rescheduleDeliveryUiModel.copy(priceInfo = event.message)
                    )
                }
            }

            is RescheduleDeliveryEvent.Internal.OnConfirmationRequired -> {
                state {
                    copy(
                        confirmationRequired = true,
                        selectedDeliveryDateTime = event.selectedDeliveryDateTime
                    )
                }
                // The date-time from the event is stored before confirmation data is requested for
                // it, so a later OnConfirmClicked confirms this same value.
                commands { +LoadConfirmationInitialData(state.weekId, event.selectedDeliveryDateTime) }
            }

            is RescheduleDeliveryEvent.Internal.ConfirmationDataLoaded -> {
                state {
                    copy(
                        isLoading = false,
                        rescheduleDeliveryConfirmationUiModel = event.rescheduleDeliveryConfirmationUiModel
                    )
                }
            }

            is RescheduleDeliveryEvent.Internal.NoConfirmationRequired -> {
                // The confirmation screen is skipped. The command below reads
                // selectedDeliveryDateTime, which is stored here first, and the analytics index is
                // always ONE_OFF's ordinal.
                state { copy(selectedDeliveryDateTime = event.selectedDeliveryDateTime) }
                commands {
                    with(RescheduleDeliveryConfirmationUiModel.State.ONE_OFF) {
                        +ConfirmRescheduleDelivery(state.weekId, state.selectedDeliveryDateTime, this)
                        +SendRescheduleConfirmButtonClicked(
                            entryPoint = state.entryPoint,
                            weekId = state.weekId,
                            oneOffOptionIndex = ordinal
                        )
                    }
                }
            }

            is RescheduleDeliveryEvent.Internal.OnConfirmSucceed -> {
                // isLoading is not reset, so the screen keeps showing loading until whatever
                // watches isFlowFinished closes it.
                state { copy(result = event.deliveryRescheduled, isFlowFinished = true) }
            }

            is RescheduleDeliveryEvent.Internal.OnConfirmError -> {
                // The flow stays open after a failed confirm, so the user can retry once the
                // message is seen.
                state { copy(isLoading = false, message = event.message) }
            }

            is RescheduleDeliveryEvent.Internal.LoadInitialDataError -> {
                // Unlike the other errors, a failed initial load also finishes the screen, so the
                // message must be shown by whatever handles isFlowFinished.
                state { copy(isLoading = false, message = event.message, isFlowFinished = true) }
            }

            is RescheduleDeliveryEvent.Internal.OnSelectDateTimeError -> {
                // This is handled the same as a confirm error: loading stops and the message is
                // shown, with no change to the selection.
                state { copy(isLoading = false, message = event.message) }
            }
        }
    }
}
