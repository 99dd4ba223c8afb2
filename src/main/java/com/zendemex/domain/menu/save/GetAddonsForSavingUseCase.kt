/*
 * Builds the list of addons to save for one subscription week by pairing the menu with the week's
 * selected meals. Both streams are zipped and only the first pair is used, so the returned Single
 * gives one snapshot. The menu's addons are filtered, then each remaining addon gets the quantity
 * selected for its recipe, or 0 when it was not selected.
 */
package com.zendemex.domain.menu.save

import com.zendemex.androidapp.domain.SelectionRepository
import com.zendemex.androidapp.model.SelectedMeal
import com.zendemex.domain.menu.GetMenuUseCase
import com.zendemex.domain.menu.model.Addon
import com.zendemex.domain.menu.repository.model.AddonToSave
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class GetAddonsForSavingUseCase(
    private val getMenuUseCase: GetMenuUseCase,
    private val selectionRepository: SelectionRepository,
) {

    fun build(params: Params): Single<List<AddonToSave>> {
        val getMenu =
            getMenuUseCase.build(GetMenuUseCase.Params(params.subscriptionId, params.weekId))
        val getSelectedAddons =
            selectionRepository.getSelectedMeals(params.weekId, params.subscriptionId)
        return Observable.zip(
            getMenu, getSelectedAddons
        ) { menu, selectedAddons ->
            val allAddons = menu.extras.addons
            // Selected meals also decide which addons pass, so an addon that is preselectable but
            // not selected still comes through with quantity 0.
            val addons = allAddons.applyFilters(selectedAddons)
            addons.map {
                val quantity = selectedAddons.getAddonQuantity(it)
                AddonToSave(
                    id = it.recipe.id,
                    index = it.index,
                    groupType = it.type,
                    quantity = quantity,
                    preselectedQuantity = it.preselectedQuantity,
                    linkedCourses = null,
                )
            }
        }.firstOrError()
    }

    /*
     * Addons list:
     * 1. Exclude addons with an empty sku
     * 2. PseudoCategory - Exclude pseudo addons
     * 3. Keep only selected or preselectable addons, one per recipe id
     */
    private fun List<Addon>.applyFilters(selectedAddons: List<SelectedMeal>): List<Addon> {
        // distinctBy keeps only the first addon per recipe id in menu order, so a later addon with
        // the same recipe id but a different index is dropped.
        return filter {
            val notAvailableAddon = it.sku.isEmpty() || it.isPseudoCategory
            val selectedOrPreselectable = it.recipe.id in selectedAddons.map { meal ->
                meal.recipeId
            } || it.isPreselectable
            !notAvailableAddon && selectedOrPreselectable
        }.distinctBy { it.recipe.id }
    }

    private fun List<SelectedMeal>.getAddonQuantity(addon: Addon): Int {
        // Only the first selected meal with a matching recipe id counts; for example, entries with
        // quantities 2 and 1 for one recipe give 2.
        return firstOrNull { it.recipeId == addon.recipe.id }?.quantity ?: 0
    }

    data class Params(
        val subscriptionId: String,
        val weekId: String,
    )
}
