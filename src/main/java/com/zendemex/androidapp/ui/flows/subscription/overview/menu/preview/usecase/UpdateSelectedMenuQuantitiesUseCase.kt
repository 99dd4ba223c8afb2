/*
 * Turns live meal-selection updates for one week and subscription into copies of a given menu
 * whose quantities follow the selected meals. build delegates to a private pipeline that
 * subscribes to MealSelector updates, keeps only None and Success states, takes their meal lists
 * and hands them, with the menu from Params, to NewQuantityMapper. Each state that passes yields a
 * new UpdatedMenuSelection, while other states emit nothing.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.usecase

import com.zendemex.androidapp.domain.MealSelector
import com.zendemex.androidapp.domain.SelectionState
import com.zendemex.androidapp.model.SelectedMeal
import com.zendemex.domain.menu.mapper.NewQuantityMapper
import com.zendemex.domain.menu.repository.model.Menu
import io.reactivex.rxjava3.core.Observable

class UpdateSelectedMenuQuantitiesUseCase(
    private val mealSelector: MealSelector,
    private val newQuantityMapper: NewQuantityMapper
) {

    data class Params(val weekId: String, val subscriptionId: String, val menu: Menu)
    data class UpdatedMenuSelection(val menu: Menu)

    fun build(params: Params): Observable<UpdatedMenuSelection> {
        return mapSelectedQuantities(params)
    }


    private fun mapSelectedQuantities(params: Params): Observable<UpdatedMenuSelection> {
        return mealSelector.subscribeToUpdates(params.weekId, params.subscriptionId)
            .filter { it.hasSelectedMeals() }
            .map { it.getSelectedMeals() }
            .map { UpdatedMenuSelection(params.menu.updateQuantities(it)) }
    }

    /**
     * Only None and Success carry a meal list here, so the filter drops every other state and
     * getSelectedMeals never reaches its empty-list branch from this pipeline.
     */
    private fun SelectionState.hasSelectedMeals() = this is SelectionState.None || this is SelectionState.Success
    private fun SelectionState.getSelectedMeals(): List<SelectedMeal> = when (this) {
        is SelectionState.None -> list
        is SelectionState.Success -> list
        else -> listOf()
    }

    /**
     * The same Params menu is the base for every emission, so each update is applied to it afresh
     * rather than to the previous result.
     */
    private fun Menu.updateQuantities(selectedList: List<SelectedMeal>): Menu {
        return newQuantityMapper.applyToMenu(this, selectedList)
    }
}
