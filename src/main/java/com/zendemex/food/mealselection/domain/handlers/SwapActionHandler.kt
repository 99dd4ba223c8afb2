/*
 * Swaps a selected meal for another recipe in one week's menu. The chain takes the first menu
 * emitted, then records the target course's default variation group in the flag when one exists.
 * It then sends a single batch of repository updates: discard the old recipe, select the new one
 * with a quantity taken from the old selection, and re-select the add-ons that both recipes share.
 * The flag write finishes before the repository update starts, and nothing runs until the returned
 * Completable is subscribed.
 */
package com.zendemex.food.mealselection.domain.handlers

import com.zendemex.domain.menu.model.Menu
import com.zendemex.domain.menu.usecase.GetMenuUseCase
import com.zendemex.food.mealselection.domain.MealsSelectionRepository
import com.zendemex.food.mealselection.domain.MealsSelectionRepository.UpdateParams
import com.zendemex.food.mealselection.handler.ActionHandler
import com.zendemex.food.mealselection.model.SelectedMeal
import com.zendemex.food.recipecustomization.domain.flag.SelectedVariationFlag
import com.zendemex.food.recipecustomization.domain.model.SelectedVariation

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import kotlin.math.min

class SwapActionHandler(
    private val selectionRepository: MealsSelectionRepository,
    internal val flag: SelectedVariationFlag,
    private val getMenuUseCase: GetMenuUseCase,
) : ActionHandler<SwapActionHandler.Params> {

    /**
     * Any error from the menu lookup, the flag write or the repository ends the returned
     * Completable with that error.
     */
    override fun execute(params: Params) =
        updateSelectionRepository(flag = updateSelectedVariationFlag(menu = getMenu(params), params = params), params = params)

    private fun getMenu(params: Params): Single<Menu> {
        // Only the first menu emission is used, and an empty stream fails the chain instead of
        // completing it.
        return getMenuUseCase.observe(GetMenuUseCase.Params(params.subscriptionId, params.weekId)).firstOrError()
    }

    private fun updateSelectedVariationFlag(menu: Single<Menu>, params: Params): Single<Menu> {
        return menu.flatMap { upToDateMenu ->
            val orderedCourse = upToDateMenu.meals.courses.firstOrNull { it.recipe.id == params.toRecipeId }
            val availableVariations = orderedCourse?.variations?.defaultVariation
            var flagUpdate = Completable.complete()
            // The flag is written only when the target course exists in the menu and has a default
            // variation, and a null result from setSelectedCourse counts as already done.
            if (orderedCourse != null && availableVariations != null) {
                flagUpdate = flag.setSelectedCourse(
                    selectedVariation = SelectedVariation(
                        weekId = params.weekId,
                        subscriptionId = params.subscriptionId,
                        groupId = availableVariations.index,
                        selectedCourseIndex = orderedCourse.index,
                    ),
                ) ?: Completable.complete()
            }
            // The same menu is passed on only after the flag update completes, which keeps the
            // flag write ahead of the repository write.
            return@flatMap flagUpdate.andThen(Single.just(upToDateMenu))
        }
    }

    private fun updateSelectionRepository(flag: Single<Menu>, params: Params) = flag.flatMapCompletable { upToDateMenu ->
        val updatesToSelectionRepository = mutableListOf<UpdateParams>()
            .discardPreviouslySelectedRecipe(params = params)
            .selectSelectedVariation(upToDateMenu = upToDateMenu, params = params)
        // All updates go out in one update call in list order: the discard comes first, then the
        // course, then any add-ons.
        Single
            .just(updatesToSelectionRepository.toTypedArray())
            .flatMapCompletable { selectionRepository.update(*it) }
    }

    /**
     * This entry is always added, even when the old recipe is missing from selectedMeals.
     */
    private fun MutableList<UpdateParams>.discardPreviouslySelectedRecipe(
        params: Params,
    ) = this.apply {
        add(
            element = UpdateParams.DiscardRecipeSelection(
                weekId = params.weekId,
                subscriptionId = params.subscriptionId,
                recipeId = params.fromRecipeId,
            ),
        )
    }

    private fun MutableList<UpdateParams>.selectSelectedVariation(
        upToDateMenu: Menu,
        params: Params,
    ) = this.apply {
        // If the old recipe is not in selectedMeals, the quantity starts at 0 and no add-ons carry
        // over.
        val fromRecipe = params.selectedMeals.firstOrNull { it.recipeId == params.fromRecipeId }
        var fromRecipeQuantity = fromRecipe?.quantity ?: 0
        val fromRecipeModularAddons = fromRecipe?.modularAddons ?: emptyList()

        val orderedCourse = upToDateMenu.meals.courses.firstOrNull { it.recipe.id == params.toRecipeId }
        val toRecipeModularAddons = orderedCourse?.addonsPairing?.addons ?: emptyList()

        val weekId = params.weekId
        val subscriptionId = params.subscriptionId
        val recipeId = params.toRecipeId

        // A sold-out course can't take more than what is already selected
        if (fromRecipeQuantity == 0 && params.addIfNotSelected) {
            // This branch is checked first, so a quantity of 1 is used even for a sold-out course.
            fromRecipeQuantity = 1
        } else if (orderedCourse != null && orderedCourse.isSoldOut) {
            // For example, an old quantity of 3 on a sold-out course with a selection quantity of
            // 2 becomes 2. An old quantity of 0 without addIfNotSelected stays 0, and the course
            // is still sent with that quantity.
            fromRecipeQuantity = min(fromRecipeQuantity, orderedCourse.selection.quantity)
        }

        add(
            element = UpdateParams.Course(
                weekId = weekId,
                subscriptionId = subscriptionId,
                recipeId = recipeId,
                quantity = fromRecipeQuantity,
            ),
        )

        // Carry over only the add-ons that the new recipe also offers
        fromRecipeModularAddons
            .filter { fromRecipeModularAddon -> toRecipeModularAddons.map { it.addon.index }.contains(fromRecipeModularAddon.index) }
            .forEach {
                // Add-ons are matched by index. For example, old add-ons 1 and 4 against new
                // offerings 4 and 7 select only 4.
                add(
                    element = UpdateParams.ModularAddon(
                        weekId = weekId,
                        subscriptionId = subscriptionId,
                        recipeId = recipeId,
                        selectionAction = UpdateParams.ModularAddon.SelectionAction.Selected(
                            index = it.index,
                        ),
                    ),
                )
            }
    }

    /**
     * The quantity and add-ons of the fromRecipeId entry in selectedMeals are what get moved to
     * toRecipeId.
     */
    data class Params(
        val fromRecipeId: String,
        val toRecipeId: String,
        val weekId: String,
        val subscriptionId: String,
        val selectedMeals: List<SelectedMeal>,
        val addIfNotSelected: Boolean,
    )
}
