/*
 * Turns meal-selection updates for one week into drawer events. execute subscribes through the
 * meal selector with the command's week id and subscription id, then maps each emitted state to
 * one internal event. The stream therefore emits exactly one event per selection update, and it
 * completes or fails when the selector's stream does.
 */
package com.zendemex.feature.food.customizationdrawer.ui.middleware

import com.zendemex.base.presentation.tea.SimpleMiddleware
import com.zendemex.feature.food.customizationdrawer.ui.model.CustomizationDrawerCommand
import com.zendemex.feature.food.customizationdrawer.ui.model.CustomizationDrawerEvent
import com.zendemex.food.autosave.api.domain.components.ConfirmationToastUiModel
import com.zendemex.food.autosave.api.domain.model.ConfirmationToastMapperInput
import com.zendemex.food.mealselection.domain.MealSelector
import com.zendemex.food.mealselection.domain.SelectionState
import com.zendemex.usecase.Mapper

import io.reactivex.rxjava3.core.Observable

/**
 * Follows the meal selection of the drawer's week: a changed course quantity is reported as Saved,
 * an auto-save failure as an error toast, and every other state as Ignore.
 */
class MealSelectorObserveMiddleWare(
    private val mealSelector: MealSelector,
    private val confirmationToastUiModelMapper: Mapper<ConfirmationToastMapperInput, ConfirmationToastUiModel>
) : SimpleMiddleware<CustomizationDrawerCommand.InitMealSelectorObserve, CustomizationDrawerEvent.Internal> {

    /**
     * map must return an event for every item, so Ignore stands in for states the drawer does not
     * act on and keeps the stream going. The error toast model is built with isSaved = false,
     * which marks it as the not-saved variant.
     */
    override fun execute(
        command: CustomizationDrawerCommand.InitMealSelectorObserve
    ): Observable<CustomizationDrawerEvent.Internal> =
        mealSelector
            .subscribeToUpdates(
                weekId = command.weekId.id,
                subscriptionId = command.weekId.subscriptionId
            ).map { selectionState ->
                when (selectionState) {
                    is SelectionState.Success.CourseQuantityChanged -> CustomizationDrawerEvent.Internal.Saved

                    is SelectionState.AutoSaveError ->
                        CustomizationDrawerEvent.Internal.ShowConfirmationToast(
                            confirmationToastUiModelMapper.apply(ConfirmationToastMapperInput(isSaved = false))
                        )

                    else -> CustomizationDrawerEvent.Internal.Ignore
                }
            }
}
