/*
 * Combines the first emission of the week's menu core info with the saved meal selection to decide
 * which unselected addons of one category to offer. The zipped pair is wrapped in Data. getAddons
 * picks the addons and sums the quantity already chosen in the category. getResult turns that into
 * None or a list, also checking that the menu's selected addons agree with the saved selection.
 */
package com.zendemex.menu.editableordersummary.domain.usecase

import com.zendemex.food.menu.api.WeekId
import com.zendemex.domain.menu.model.Addon
import com.zendemex.domain.menu.model.MenuCoreInfo
import com.zendemex.domain.menu.usecase.GetMenuCoreInfoUseCase
import com.zendemex.food.mealselection.domain.MealsSelectionRepository
import com.zendemex.food.mealselection.model.SelectedMeal
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/**
 * UseCase for combining the menu core info and the meal selection
 */
class GetAddonsByCategoryAndCountResultUseCase(
    private val getMenuCoreInfoUseCase: GetMenuCoreInfoUseCase,
    private val selectionRepository: MealsSelectionRepository
) : UseCase<GetAddonsByCategoryAndCountResultUseCase.Params, GetAddonsByCategoryAndCountResultUseCase.Result> {

    override fun get(params: Params): Single<Result> {
        // zip pairs the first item of each source, and firstOrError keeps only that first pair,
        // emitting an error if the zipped stream completes without one.
        return Observable.zip(
            getMenuCoreInfoUseCase.observe(params.weekId),
            selectionRepository.getSelectedMeals(
                weekId = params.weekId.id,
                subscriptionId = params.weekId.subscriptionId
            ),
            { menuCoreInfo, selectedMeals ->
                val data = Data(
                    menuCoreInfo = menuCoreInfo,
                    selectedMeals = selectedMeals,
                    ignoreAddonIds = params.ignoreSelectedAddonIds
                )

                getResult(data, params)
            })
            .firstOrError()
    }

    sealed class Result {

        data class AddonsListWithData(val selectedAddons: List<Addon>, val alreadySelectedAddonsCountForCategory: Int) :
            Result()

        object None : Result()
    }

    data class Params(
        val weekId: WeekId,
        val category: String,
        val count: Int,
        val ignoreSelectedAddonIds: List<String>,
        val ignoreSelectionFromMealCard: Boolean
    )

    private fun getResult(data: Data, params: Params): Result {
        val (addons, alreadySelectedCountForCategory) = data.getAddons(params)
        val isAddonsEmpty = addons.isEmpty()
        /**
         * Passing ignoreSelectionFromMealCard as true skips the menu-versus-selection comparison
         * entirely.
         */
        val isSelectionChangeFromAddonMealCard = if (!params.ignoreSelectionFromMealCard) {
            isSelectionChangeFromAddonMealCard(data.menuCoreInfo, data.selectedMeals)
        } else { false }
        /**
         * A mismatch overrides a non-empty list, so None is returned even when addons are
         * available.
         */
        return if (isAddonsEmpty || isSelectionChangeFromAddonMealCard) {
            Result.None
        } else {
            Result.AddonsListWithData(addons, alreadySelectedCountForCategory)
        }
    }

    /**
     * The category matches case-insensitively. The count sums quantityChosen over the category's
     * selected addons, so quantities 1 and 2 give 3.
     */
    private fun Data.getAddons(params: Params): Pair<List<Addon>, Int> {
        val unselectedFilteredAddons =
            menuCoreInfo.menu.extras.addons.filter { it.type.equals(params.category, true) }.filter { !it.isSelected }
        val alreadySelectedAddons =
            menuCoreInfo.menu.extras.addons.filter { it.type.equals(params.category, true) }.filter { it.isSelected }
        val alreadySelectedCountForCategory = alreadySelectedAddons.map { it.quantityChosen }.sum()

        // The count is still returned alongside an empty list.
        return if (unselectedFilteredAddons.isEmpty()) {
            emptyList<Addon>() to alreadySelectedCountForCategory
        } else {
            // Ignored ids are removed before take, so they do not use up slots: with count 2 and
            // unselected A, B, C where A is ignored, B and C are returned.
            unselectedFilteredAddons.filter { !ignoreAddonIds.contains(it.recipe.id) }
                .take(params.count).map {
                    // An addon also present in the saved selection gets its quantityChosen
                    // replaced by the saved quantity.
                    if (selectedMeals.any { recipe -> recipe.recipeId == it.recipe.id }) {
                        it.copy(quantityChosen = getQuantityByRecipeId(selectedMeals, it.recipe.id))
                    } else {
                        it
                    }
                } to alreadySelectedCountForCategory
        }
    }

    internal data class Data(
        val menuCoreInfo: MenuCoreInfo,
        val selectedMeals: List<SelectedMeal>,
        val ignoreAddonIds: List<String>
    )

    private fun isSelectionChangeFromAddonMealCard(
        menuCoreInfo: MenuCoreInfo,
        selectedMeals: List<SelectedMeal>
    ): Boolean {
        /**
         * toMap keeps the last quantity if a recipe id appears more than once.
         */
        val selectedAddonRecipeIds = menuCoreInfo.menu.extras.addons
            .filter { it.isSelected }
            .map { it.recipe.id to it.quantityChosen }
            .toMap()

        // Check if selection diff exist between menu addons vs Selected addons
        val addonsToCheck = selectedMeals
            .filter {
                // Saved meals that are not selected addons in the menu are dropped, so only addons
                // the menu marks selected are compared.
                selectedAddonRecipeIds.containsKey(it.recipeId)
            }
            .map { it.recipeId to it.quantity }
            .toMap()

        /**
         * True when a quantity differs or a menu-selected addon is missing from the selection, for
         * example menu {a: 2} against a saved quantity of 1.
         */
        return addonsToCheck != selectedAddonRecipeIds
    }

    /**
     * Returns 0 when no saved meal has the id.
     */
    private fun getQuantityByRecipeId(selectedMeals: List<SelectedMeal>, recipeId: String): Int =
        selectedMeals.firstOrNull { it.recipeId == recipeId }?.quantity ?: 0
}
