/*
 * Builds the addons to save for one subscription week. It combines the first menu emission with
 * the first selected-meals emission from the repository. It keeps only eligible menu addons and
 * turns each into an AddonToSave, taking quantities from the matching selected meal where one
 * exists. Course links are always left null here.
 */
package com.zendemex.menu.saveselection.domain.usecase

import com.zendemex.domain.menu.model.Addon
import com.zendemex.domain.menu.model.AddonToSave
import com.zendemex.domain.menu.model.Menu
import com.zendemex.domain.menu.usecase.GetMenuUseCase
import com.zendemex.food.mealselection.domain.MealsSelectionRepository
import com.zendemex.food.mealselection.model.SelectedMeal
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class GetAddonsForSavingUseCase(
    private val getMenuUseCase: GetMenuUseCase,
    private val selectionRepository: MealsSelectionRepository
) : UseCase<GetAddonsForSavingUseCase.Params, List<AddonToSave>> {

    /**
     * The output follows the order of the filtered menu addons, not the order of the selection.
     */
    private fun map(menu: Menu, selectedMeals: List<SelectedMeal>): List<AddonToSave> {
        return applyFilters(menu.extras.addons, selectedMeals).map {
            AddonToSave(
                id = it.recipe.id,
                index = it.index,
                groupType = it.type,
                quantity = getAddonQuantity(selectedMeals, it),
                preselectedQuantity = getAddonPreselectedQuantity(selectedMeals, it),
                sku = it.sku,
                linkedCourses = null
            )
        }
    }

    private fun applyFilters(
        addons: List<Addon>,
        selectedMeals: List<SelectedMeal>
    ): List<Addon> {
        return addons
            .filter {
                // An addon is kept only if it has a non-empty SKU and is not a pseudo category,
                // and it is either selected or preselectable. For example, a preselectable addon
                // that nobody selected is still kept, with quantity 0 and the addon's own
                // preselected quantity. A selected meal with quantity 0 also counts as selected
                // here.
                it.sku.isNotEmpty() && !it.isPseudoCategory && (selectedMeals
                    .map { meal -> meal.recipeId }
                    .contains(it.recipe.id) || it.isPreselectable)
            }
            .distinctBy { it.recipe.id }
    }

    /**
     * The first selected meal with the same recipe id supplies the value. The addon's own
     * preselected quantity is used when none matches.
     */
    private fun getAddonPreselectedQuantity(
        selectedMeals: List<SelectedMeal>,
        addon: Addon
    ): Int =
        selectedMeals.find { it.recipeId == addon.recipe.id }?.preSelectedQuantity
            ?: addon.preselectedQuantity

    /**
     * Gives 0 for addons that pass the filter only because they are preselectable.
     */
    private fun getAddonQuantity(
        selectedMeals: List<SelectedMeal>,
        addon: Addon
    ): Int =
        selectedMeals.find { it.recipeId == addon.recipe.id }?.quantity ?: 0

    override fun get(params: Params): Single<List<AddonToSave>> {
        // zip waits for one emission from each source. firstOrError fails with
        // NoSuchElementException if either source completes before emitting.
        return Observable.zip(
            getMenuUseCase.observe(
                GetMenuUseCase.Params(
                    subscriptionId = params.subscriptionId,
                    week = params.weekId
                )
            ),
            selectionRepository.getSelectedMeals(
                weekId = params.weekId,
                subscriptionId = params.subscriptionId
            ),
            { menu, selectedMeals ->
                map(menu, selectedMeals)
            }
        ).firstOrError()
    }

    data class Params(
        val subscriptionId: String,
        val weekId: String
    )
}
