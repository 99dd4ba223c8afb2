/*
 * Handles a user's pick of a meal variation for one recipe in a subscription week. It loads the
 * week's menu and finds the course holding the recipe, then gets that course's variations from
 * GetModularityVariationsUseCase. From those it takes the recipe's own variation and the one at
 * the selected course index. It then logs a save event and sends MealSelector a swap when the two
 * differ, or an add when they are the same and the main one has quantity zero. Everything runs
 * inside one Completable on the io scheduler, and the lookup blocks that thread.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.modularity.usecase

import com.zendemex.androidapp.domain.MealSelector
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.analytics.MyMenuAnalytics
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.analytics.MyMenuTrackingEvent
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.modularity.model.ModularityInfo
import com.zendemex.domain.delivery.model.WeekId
import com.zendemex.domain.menu.GetMenuUseCase
import com.zendemex.domain.recipe.RecipeId
import com.zendemex.domain.recipe.toWeekId
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Use case that select the variation of a meal
 * The meal should be compared with the main meal variation
 * If they are different swap the meal
 * If they are the same and the main variation has quantity zero -> add the meal
 */
class SelectVariationUseCase(
    private val mealSelector: MealSelector,
    private val getMenuUseCase: GetMenuUseCase,
    private val getModularityVariationsUseCase: GetModularityVariationsUseCase,
    private val myMenuAnalytics: MyMenuAnalytics
) {

    data class Params(
        val recipeId: RecipeId,
        val selectedCourseId: Int
    )

    /**
     * An IllegalArgumentException thrown during the lookup is caught by fromCallable and becomes
     * the Completable's error, so no action is performed.
     */
    fun build(params: Params): Completable = Completable.fromCallable {
        val weekId = params.recipeId.toWeekId()

        val (mainVariation, variation) = getVariations(params)

        /**
         * The event is tracked before the branch, so it is sent even when nothing changes, for
         * example when the same variation is picked again while its quantity is above zero.
         */
        trackSaveModularity(variation)

        /**
         * Example: the recipe's own variation is picked, but selectedCourseId points to another
         * variation. The two differ, so the meal swaps from the main recipe to the selected one.
         */
        if (mainVariation != variation) {
            val action = swapMeal(weekId, mainVariation, variation)
            mealSelector.perform(action)
        } else if (mainVariation == variation && mainVariation.quantity == 0) {
            val action = addCourse(weekId, variation)
            mealSelector.perform(action)
        }
    }.subscribeOn(Schedulers.io())

    private fun swapMeal(
        weekId: WeekId,
        mainVariation: ModularityInfo.Variation,
        variation: ModularityInfo.Variation
    ) = MealSelector.Action.SwapCourses(
        fromRecipeId = mainVariation.recipeId,
        toRecipeId = variation.recipeId,
        weekId = weekId.id,
        subscriptionId = weekId.subscriptionId
    )

    private fun addCourse(
        weekId: WeekId,
        variation: ModularityInfo.Variation
    ) = MealSelector.Action.AddCourse(
        recipeId = variation.recipeId,
        weekId = weekId.id,
        subscriptionId = weekId.subscriptionId
    )

    private fun trackSaveModularity(variation: ModularityInfo.Variation) {
        myMenuAnalytics.trackEvent(
            MyMenuTrackingEvent.RecipeModularityEvents.Save(variation.recipeId, variation.recipeName)
        )
    }

    /**
     * Blocks the calling thread on blockingGet and rethrows any error from the chain.
     */
    private fun getVariations(
        params: Params
    ): Pair<ModularityInfo.Variation, ModularityInfo.Variation> {
        return getMenu(params.recipeId.toWeekId())
            .map { menu
                ->
                menu.meals.courses.firstOrNull { it.recipe.id == params.recipeId.id }
                    ?: throw IllegalArgumentException()
            }
            .flatMap { course ->
                getModularityVariationsUseCase.build(
                    GetModularityVariationsUseCase.Params(
                        course = course,
                        weekId = params.recipeId.toWeekId()
                    )
                )
            }
            .map {
                // Both finds can return the same element; that is the equality case that build
                // checks.
                val mainVariation = it.find { params.recipeId.id == it.recipeId }
                    ?: throw IllegalArgumentException()
                val variation = it.find { params.selectedCourseId == it.courseIndex }
                    ?: throw IllegalArgumentException()
                Pair(mainVariation, variation)
            }
            .blockingGet()
    }

    /**
     * firstOrError uses only the first menu emission and fails if the source completes empty.
     */
    private fun getMenu(weekId: WeekId) =
        getMenuUseCase.build(GetMenuUseCase.Params(weekId.subscriptionId, weekId.id)).firstOrError()
}
