/*
 * Turns a fixed menu and delivery date into a stream of menus whose quantities follow the meal
 * selector, when the new meal selection flag is on. The flag is read once per subscription. With
 * the flag off, the input is emitted unchanged a single time and the stream completes. With it on,
 * selector states for the delivery date and subscription are filtered to usable ones, and their
 * selected meals are extracted and applied to the input menu.
 */
package com.zendemex.androidapp.domain.menu.preview

import com.zendemex.androidapp.data.subscription.datasource.model.DeliveryDateRaw
import com.zendemex.androidapp.domain.MealSelector
import com.zendemex.androidapp.domain.SelectionState
import com.zendemex.androidapp.domain.menu.bff.model.Menu
import com.zendemex.androidapp.domain.menu.newmealselection.IsNewMealSelectionEnabledUseCase
import com.zendemex.androidapp.domain.menu.preview.GetPreviewDataStep1.PreviewDataStep1
import com.zendemex.androidapp.model.SelectedMeal
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.decorator.NewQuantityMapper
import io.reactivex.rxjava3.core.Observable

class UpdateSelectedMenuQuantitiesUseCase(
    private val mealSelector: MealSelector,
    private val newQuantityMapper: NewQuantityMapper,
    private val isNewMealSelectionEnabledUseCase: IsNewMealSelectionEnabledUseCase,
) {

    fun build(params: Params): Observable<PreviewDataStep1> {
        // Menu quantities follow the meal selector only when new meal selection is enabled.
        return isNewMealSelectionEnabledUseCase.build(Unit)
            .flatMapObservable { isNewMealSelectionEnabled ->
                if (isNewMealSelectionEnabled) {
                    mapSelectedQuantities(params)
                } else {
                    Observable.just(
                        PreviewDataStep1(
                            deliveryDate = params.deliveryDate,
                            menu = params.menu,
                        )
                    )
                }
            }
    }

    /**
     * Every emission applies the selection to params.menu as given, not to the previously emitted
     * menu. The stream lasts as long as the selector's update feed.
     */
    private fun mapSelectedQuantities(params: Params): Observable<PreviewDataStep1> =
        mealSelector.subscribeToUpdates(params.deliveryDate.id, params.subscriptionId)
            .filter { state -> state.hasSelectedMeals() }
            .map { state -> state.getSelectedMeals() }
            .map { selectedMeals ->
                PreviewDataStep1(
                    deliveryDate = params.deliveryDate,
                    menu = updateQuantities(params.menu, selectedMeals)
                )
            }

    /**
     * && binds tighter than ||, so this reads None or (ActionResult and isSuccessResult). Any
     * other state, such as a failed action result, is dropped and emits nothing.
     */
    private fun SelectionState.hasSelectedMeals(): Boolean =
        this is SelectionState.None || this is SelectionState.ActionResult && isSuccessResult

    private fun SelectionState.getSelectedMeals(): List<SelectedMeal> =
        when (this) {
            is SelectionState.None -> list
            is SelectionState.ActionResult -> {
                // An ActionResult that passed the success check still yields an empty list when
                // its wrapped state is not Success.
                val resultState = selectionState
                if (resultState is SelectionState.Success) resultState.selectedMeals else emptyList()
            }
            else -> emptyList()
        }

    private fun updateQuantities(menu: Menu, selectedMeals: List<SelectedMeal>): Menu =
        newQuantityMapper.applyToMenu(menu, selectedMeals)

    data class Params(
        val deliveryDate: DeliveryDateRaw,
        val menu: Menu,
        val subscriptionId: String
    )
}
