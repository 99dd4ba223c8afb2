/*
 * Suggests addons of one category for a week's editable order summary, as a single result. It
 * takes the first menu info and the first selected meals list for the week and pairs them. From
 * the menu's addons of that category that are not selected, it drops ignored recipe ids, caps the
 * list at the requested count and copies in quantities from the selection. It returns None when no
 * addon is left, or when the menu's selected addons disagree with the selection, unless that check
 * is turned off in the params.
 */
package com.zendemex.food.editableordersummary.domain.usecase

import com.zendemex.domain.menu.model.Addon
import com.zendemex.domain.menu.model.MenuCoreInfo
import com.zendemex.domain.menu.usecase.GetMenuCoreInfoUseCase
import com.zendemex.food.mealselection.domain.MealsSelectionRepository
import com.zendemex.food.mealselection.model.SelectedMeal
import com.zendemex.food.menu.api.WeekId
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class GetAddonsByCategoryAndCountResultUseCase(
    private val getMenuCoreInfoUseCase: GetMenuCoreInfoUseCase,
    private val selectionRepository: MealsSelectionRepository,
) : UseCase<
        GetAddonsByCategoryAndCountResultUseCase.Params,
        GetAddonsByCategoryAndCountResultUseCase.Result,
        > {

    override fun get(params: Params): Single<Result> {
        // zip pairs emissions by position and firstOrError keeps only the first pair, so the
        // result reflects one snapshot; if either source completes without emitting, the Single
        // fails with an error.
        return Observable.zip(
            getMenuCoreInfoUseCase.observe(params.weekId),
            selectionRepository.getSelectedMeals(
                weekId = params.weekId.id,
                subscriptionId = params.weekId.subscriptionId
            ),
            { menuCoreInfo, selectedMeals ->
                getResult(
                    Data(
                        menuCoreInfo = menuCoreInfo,
                        selectedMeals = selectedMeals,
                        ignoreAddonIds = params.ignoreSelectedAddonIds
                    ),
                    params
                )
            }
        ).firstOrError()
    }

    private fun getResult(data: Data, params: Params): Result {
        val (selectedAddons, alreadySelectedAddonsCountForCategory) = getAddons(data, params)
        // Because of the short-circuit, setting ignoreSelectionFromMealCard to true skips the
        // comparison entirely.
        val isSelectionFromAddonMealCard = !params.ignoreSelectionFromMealCard &&
                isSelectionChangeFromAddonMealCard(data.menuCoreInfo, data.selectedMeals)
        return if (selectedAddons.isEmpty() || isSelectionFromAddonMealCard) {
            Result.None
        } else {
            Result.AddonsListWithData(
                selectedAddons = selectedAddons,
                alreadySelectedAddonsCountForCategory = alreadySelectedAddonsCountForCategory
            )
        }
    }

    private fun getAddons(data: Data, params: Params): Pair<List<Addon>, Int> {
        val selectableAddons = data.menuCoreInfo.menu.extras.addons
            .filter { it.type.equals(params.category, ignoreCase = true) && !it.isSelected }
        // The category's selected addons add up by quantityChosen, e.g. two selected addons with 1
        // and 2 give 3; it is computed before the early return so the total is known even when
        // nothing is left to suggest.
        val alreadySelectedAddonsCountForCategory = data.menuCoreInfo.menu.extras.addons
            .filter { it.type.equals(params.category, ignoreCase = true) && it.isSelected }
            .fold(0) { acc, addon -> acc + addon.quantityChosen }
        if (selectableAddons.isEmpty()) {
            return emptyList<Addon>() to alreadySelectedAddonsCountForCategory
        }
        // Ignored ids are removed before take, so count limits the addons that remain after
        // ignoring; a negative count makes take throw.
        val addons = selectableAddons
            .filterNot { it.recipe.id in data.ignoreAddonIds }
            .take(params.count)
            .map { addon ->
                if (data.selectedMeals.any { meal -> meal.recipeId == addon.recipe.id }) {
                    // The copy takes its quantity from the first selected meal with the same
                    // recipe id.
                    addon.copy(
                        quantityChosen = getQuantityByRecipeId(
                            selectedMeals = data.selectedMeals,
                            addonRecipeId = addon.recipe.id
                        )
                    )
                } else {
                    addon
                }
            }

        return addons to alreadySelectedAddonsCountForCategory
    }

    private fun isSelectionChangeFromAddonMealCard(
        menuCoreInfo: MenuCoreInfo,
        selectedMeals: List<SelectedMeal>
    ): Boolean {
        // associate keeps the last quantity when a recipe id repeats.
        val selectedAddonsById = menuCoreInfo.menu.extras.addons
            .filter { it.isSelected }
            .associate { addon -> addon.recipe.id to addon.quantityChosen }
        val selectedAddonsInSelection =
            selectedMeals.filter { meal -> meal.recipeId in selectedAddonsById.keys }
        val selectedMealsById = selectedAddonsInSelection.associate { meal -> meal.recipeId to meal.quantity }
        // Gives true when a selected addon is missing from the selection or has another quantity,
        // e.g. {a=2} against {a=1}.
        return selectedMealsById != selectedAddonsById
    }

    private fun getQuantityByRecipeId(selectedMeals: List<SelectedMeal>, addonRecipeId: String) =
        selectedMeals.find { it.recipeId == addonRecipeId }?.quantity ?: 0

    data class Params(
        val weekId: WeekId,
        val category: String,
        val count: Int,
        val ignoreSelectedAddonIds: List<String>,
        val ignoreSelectionFromMealCard: Boolean
    )

    sealed class Result {
        data class AddonsListWithData(
            val selectedAddons: List<Addon>,
            val alreadySelectedAddonsCountForCategory: Int
        ) : Result()

        object None : Result()
    }

    private data class Data(
        val menuCoreInfo: MenuCoreInfo,
        val selectedMeals: List<SelectedMeal>,
        val ignoreAddonIds: List<String>
    )
}
