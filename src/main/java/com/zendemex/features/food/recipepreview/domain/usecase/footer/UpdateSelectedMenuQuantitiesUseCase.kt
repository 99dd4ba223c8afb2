/*
 * Applies a week's current meal selections to a given menu. The repository streams the selected
 * meals for the week and subscription named in the WeekId. Each emitted list goes to
 * NewQuantityMapper together with the menu, so a fresh Menu is emitted whenever the selection
 * stream emits.
 */
package com.zendemex.features.food.recipepreview.domain.usecase.footer

import com.zendemex.domain.menu.model.Menu
import com.zendemex.domain.menu.selection.mapper.NewQuantityMapper
import com.zendemex.food.mealselection.domain.MealsSelectionRepository
import com.zendemex.food.mealselection.model.SelectedMeal
import com.zendemex.food.menu.api.WeekId
import com.zendemex.usecase.ObservableUseCase

import io.reactivex.rxjava3.core.Observable

class UpdateSelectedMenuQuantitiesUseCase(
    private val mealsSelectionRepository: MealsSelectionRepository,
    private val newQuantityMapper: NewQuantityMapper
) : ObservableUseCase<UpdateSelectedMenuQuantitiesUseCase.Params, Menu> {
    override fun observe(params: Params): Observable<Menu> =
        mapSelectedQuantities(params)

    /**
     * The same params.menu is used on every emission, so each result applies the latest selections
     * to the original menu rather than to the previous result.
     */
    private fun mapSelectedQuantities(params: Params): Observable<Menu> =
        mealsSelectionRepository.getSelectedMeals(
            weekId = params.weekId.id,
            subscriptionId = params.weekId.subscriptionId
        ).map { selectedMeals -> updateQuantities(params.menu, selectedMeals) }

    private fun updateQuantities(menu: Menu, selectedMeals: List<SelectedMeal>) =
        newQuantityMapper.applyToMenu(menu, selectedMeals)

    /**
     * weekId supplies both the week and the subscription for the selection lookup; menu is the
     * base that quantities are applied to.
     */
    data class Params(val weekId: WeekId, val menu: Menu)
}
