/*
 * Re-applies the week's selected meal quantities to a given menu. The repository stream of
 * selected meals for the week and subscription is mapped through the quantity mapper, so each new
 * selection list yields an updated Menu built from the menu in Params.
 */
package com.zendemex.features.browsebycategories.domain.usecase

import com.zendemex.domain.menu.model.Menu
import com.zendemex.domain.menu.selection.mapper.NewQuantityMapper
import com.zendemex.food.mealselection.domain.MealsSelectionRepository
import com.zendemex.food.mealselection.model.SelectedMeal
import com.zendemex.food.menu.api.WeekId
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable

class UpdateSelectedMenuQuantitiesUseCase(
    private val mealsSelectionRepository: MealsSelectionRepository,
    private val newQuantityMapper: NewQuantityMapper,
) : ObservableUseCase<UpdateSelectedMenuQuantitiesUseCase.Params, Menu> {

    override fun observe(params: Params) = mapSelectedQuantities(params)

    /**
     * WeekId is split into its id and subscriptionId for the repository query; every emission
     * applies the latest selection to the same params.menu.
     */
    private fun mapSelectedQuantities(params: Params): Observable<Menu> =
        mealsSelectionRepository.getSelectedMeals(
            weekId = params.weekId.id,
            subscriptionId = params.weekId.subscriptionId,
        ).map { selectedMeals ->
            updateQuantities(params.menu, selectedMeals)
        }

    data class Params(val weekId: WeekId, val menu: Menu)

    private fun updateQuantities(menu: Menu, selectedMeals: List<SelectedMeal>) =
        newQuantityMapper.applyToMenu(menu, selectedMeals)
}
