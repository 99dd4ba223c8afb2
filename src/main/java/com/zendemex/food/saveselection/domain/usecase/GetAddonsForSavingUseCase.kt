/*
 * Builds the list of addons to save for one subscription week. It pairs the first menu emission
 * with the first selected-meals emission, keeps only the menu's extra addons that pass
 * applyFilters, and turns each one into an AddonToSave. Quantities for each addon are looked up in
 * the selection by recipe id.
 */
package com.zendemex.food.saveselection.domain.usecase

import com.zendemex.domain.menu.model.Addon
import com.zendemex.domain.menu.model.AddonToSave
import com.zendemex.domain.menu.model.Menu
import com.zendemex.domain.menu.usecase.GetMenuUseCase
import com.zendemex.food.mealselection.domain.MealsSelectionRepository
import com.zendemex.food.mealselection.model.SelectedMeal
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction

class GetAddonsForSavingUseCase(
    private val getMenuUseCase: GetMenuUseCase,
    private val selectionRepository: MealsSelectionRepository,
) : UseCase<GetAddonsForSavingUseCase.Params, List<AddonToSave>> {

    override fun get(params: Params): Single<List<AddonToSave>> {
        // zip pairs the two streams' emissions by position, and firstOrError keeps only the first
        // pair, so the Single fails if either source completes before emitting.
        return Observable.zip(
            getMenuUseCase.observe(GetMenuUseCase.Params(params.subscriptionId, params.weekId)),
            selectionRepository.getSelectedMeals(params.weekId, params.subscriptionId),
            BiFunction(::map)
        ).firstOrError()
    }

    private fun map(
        menu: Menu,
        selection: List<SelectedMeal>,
    ): List<AddonToSave> {
        // An addon kept only because it is preselectable has no matching selected meal, so both of
        // its quantities fall back to 0; if several selected meals share its recipe id, the first
        // one wins.
        return applyFilters(menu.extras.addons, selection).map { addon ->
            AddonToSave(
                id = addon.recipe.id,
                index = addon.index,
                groupType = addon.type,
                quantity = selection.firstOrNull { it.recipeId == addon.recipe.id }?.quantity ?: 0,
                preselectedQuantity = selection.firstOrNull { it.recipeId == addon.recipe.id }?.preSelectedQuantity ?: 0,
                sku = addon.sku,
                linkedCourses = null
            )
        }
    }

    @Suppress("KDocUnresolvedReference")
    /**
     * 1. Addons with an empty sku or marked as pseudo category are filtered out.
     *
     * 2. Only addons which were already selected, or which are preselectable, are kept.
     *
     * 3. Duplicates (addons sharing the same recipe id) are removed, keeping the first occurrence.
     */
    private fun applyFilters(
        addons: List<Addon>,
        selection: List<SelectedMeal>
    ): List<Addon> {
        // Deduplication runs after filtering, so if the first addon with a recipe id is dropped by
        // rule 1, a later addon with the same id can still be kept.
        return addons.filter { addon ->
            if (addon.sku.isEmpty() || addon.isPseudoCategory) return@filter false //1.
            selection.map { it.recipeId }.contains(addon.recipe.id) || addon.isPreselectable //2.
        }.distinctBy { addon -> addon.recipe.id } //3.
    }

    data class Params(
        val subscriptionId: String,
        val weekId: String,
    )
}
