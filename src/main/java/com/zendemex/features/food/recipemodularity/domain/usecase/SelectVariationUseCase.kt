/*
 * Applies a user's choice of variation for a recipe in a week's menu. execute runs on the io
 * scheduler and calls getVariations. That method loads the menu once, finds the course for the
 * recipe id, and gets its variations from GetModularityVariationsUseCase. It then blocks until it
 * has the pair (variation of the current recipe, variation at the chosen course index). If the two
 * differ, the meal selector swaps the recipes. If they match and the quantity is zero, the course
 * is added; otherwise nothing happens. A failed lookup throws, and fromCallable turns that into an
 * error of the Completable.
 */
package com.zendemex.features.food.recipemodularity.domain.usecase

import com.zendemex.domain.delivery.model.WeekId
import com.zendemex.domain.menu.model.Menu
import com.zendemex.domain.menu.model.RecipeId
import com.zendemex.domain.menu.model.toWeekId
import com.zendemex.domain.menu.usecase.GetMenuUseCase
import com.zendemex.features.food.recipemodularity.domain.model.ModularityInfo
import com.zendemex.food.mealselection.domain.MealSelector
import com.zendemex.usecase.CompletableUseCase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class SelectVariationUseCase(
    private val mealSelector: MealSelector,
    private val getMenuUseCase: GetMenuUseCase,
    private val getModularityVariationsUseCase: GetModularityVariationsUseCase,
) : CompletableUseCase<SelectVariationUseCase.Params> {

    override fun execute(params: Params): Completable = Completable.fromCallable {
        val weekId = params.recipeId.toWeekId()
        // Blocks the io thread until the menu and variations are resolved; any
        // IllegalArgumentException from the lookups ends the Completable with an error.
        val (currentSelectedVariation, newVariationToSelect) = getVariations(params = params)

        when {
            currentSelectedVariation != newVariationToSelect -> {
                // swap meals
                val action = swapMeal(weekId, currentSelectedVariation, newVariationToSelect)
                mealSelector.perform(action)
            }
            currentSelectedVariation == newVariationToSelect -> {
                // Choosing the variation already shown does nothing unless it isn't in the
                // selection yet, in which case it is added once.
                if (currentSelectedVariation.quantity == 0) {
                    val action = addCourse(weekId, newVariationToSelect)
                    mealSelector.perform(action)
                }
            }
        }
    }.subscribeOn(Schedulers.io())

    /**
     * Both recipe ids belong to the same course in the same week, and the week and subscription
     * come from the recipe's WeekId.
     */
    private fun swapMeal(
        weekId: WeekId,
        currentSelectedVariation: ModularityInfo.Variation,
        newVariationToSelect: ModularityInfo.Variation,
    ) =
        MealSelector.Action.SwapCourses(
            fromRecipeId = currentSelectedVariation.recipeId,
            toRecipeId = newVariationToSelect.recipeId,
            weekId = weekId.id,
            subscriptionId = weekId.subscriptionId,
            addIfNotSelected = false,
        )

    private fun addCourse(weekId: WeekId, newVariationToSelect: ModularityInfo.Variation) = MealSelector.Action.AddCourse(
        recipeId = newVariationToSelect.recipeId,
        weekId = weekId.id,
        subscriptionId = weekId.subscriptionId,
    )

    /**
     * Throws if the menu has no course with the recipe id, or if the variation list lacks either
     * the current recipe or the chosen index. For example, a sold-out, unselected variation is
     * filtered out upstream and cannot be matched.
     */
    private fun getVariations(
        params: Params,
    ) = getMenu(params.recipeId.toWeekId())
        .map { menu -> menu.meals.courses.firstOrNull { it.recipe.id == params.recipeId.id } ?: throw IllegalArgumentException() }
        .flatMap {
            getModularityVariationsUseCase.get(
                GetModularityVariationsUseCase.Params(
                    inputCourse = it,
                    weekId = params.recipeId.toWeekId(),
                ),
            )
        }
        .map { variations ->
            val currentSelectedVariation = variations.firstOrNull { it.recipeId == params.recipeId.id } ?: throw IllegalArgumentException()
            // selectedCourseId is matched against courseIndex, not a recipe id: a value of 4 picks
            // the variation whose course index is 4.
            val newVariationToSelect = variations.firstOrNull { params.selectedCourseId == it.courseIndex } ?: throw IllegalArgumentException()

            currentSelectedVariation to newVariationToSelect
        }
        .blockingGet()

    /**
     * Only the first menu emission is used, so the lookup reflects the menu at call time.
     */
    private fun getMenu(weekId: WeekId): Single<Menu> = getMenuUseCase
        .observe(GetMenuUseCase.Params(subscriptionId = weekId.subscriptionId, week = weekId.id))
        .firstOrError()

    data class Params(val recipeId: RecipeId, val selectedCourseId: Int)
}
