/*
 * Builds a ModularityInfo for one recipe by loading the subscription's menu for the recipe's week
 * and finding the course whose recipe id matches. It then combines that course with its
 * variations, the week's selected courses, the maximum meal size and the delivery date's
 * editability. Every stream is cut to its first value, so the result is a one-shot snapshot rather
 * than a live update. A missing course, a course without variations, or any error in the chain
 * yields ModularityInfo.NotFound.
 */
package com.zendemex.features.food.recipemodularity.domain.usecase

import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.GetMaxMealSizeUseCase
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.delivery.model.WeekId
import com.zendemex.domain.menu.model.Course
import com.zendemex.domain.menu.model.Menu
import com.zendemex.domain.menu.model.RecipeId
import com.zendemex.domain.menu.model.toWeekId
import com.zendemex.domain.menu.selection.GetSelectedRecipesUseCase
import com.zendemex.domain.menu.selection.model.SelectedCourse
import com.zendemex.domain.menu.usecase.GetMenuUseCase
import com.zendemex.food.menu.api.WeekId as MenuWeekId
import com.zendemex.features.food.recipemodularity.domain.model.ModularityInfo
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/**
 * This UseCase is used to fetch and create modularity info from the subscription ID and menu.
 */
class GetModularityInfoUseCase(
    private val getMenuUseCase: GetMenuUseCase,
    private val getVariationsUseCase: GetModularityVariationsUseCase,
    private val getSelectedRecipesUseCase: GetSelectedRecipesUseCase,
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val getMaxMealSizeUseCase: GetMaxMealSizeUseCase,
) : UseCase<GetModularityInfoUseCase.Params, ModularityInfo> {

    data class Params(
        val recipeId: RecipeId,
        val isEditable: Boolean
    )

    /**
     * If the menu, selection or delivery-date stream ends before emitting, firstOrError raises an
     * error, and onErrorReturnItem turns it into NotFound.
     */
    override fun get(params: Params): Single<ModularityInfo> =
        with(params) {
            getMenu(recipeId)
                .flatMap { menu ->
                    val course = menu.meals.courses.firstOrNull { it.recipe.id == recipeId.id }
                        ?: return@flatMap Single.just(ModularityInfo.NotFound)
                    // The caller's flag only counts when the delivery date status is RUNNING. For
                    // example, RUNNING with isEditable false gives false. This Single is not
                    // subscribed until the zip below runs.
                    val isMenuEditable = getDeliveryDate(recipeId).isMenuEditable(isEditable)
                    // The zip waits for one value from each of the five sources. If any one of
                    // them fails, the whole result becomes NotFound.
                    return@flatMap Single.zip(
                        Single.just(course),
                        getVariations(recipeId, course),
                        getSelectedCourses(recipeId).firstOrError(),
                        getMaxMealSize(recipeId.toWeekId()),
                        isMenuEditable,
                        ::Info
                    ).map { it.map() }
                }
                .onErrorReturnItem(ModularityInfo.NotFound)
        }

    private fun getMenu(recipeId: RecipeId): Single<Menu> = getMenuUseCase.observe(
        GetMenuUseCase.Params(
            subscriptionId = recipeId.subscriptionId,
            week = recipeId.weekId
        )
    ).firstOrError()

    private fun getSelectedCourses(recipeId: RecipeId): Observable<List<SelectedCourse>> {
        return getSelectedRecipesUseCase
            .observe(GetSelectedRecipesUseCase.Params(MenuWeekId(recipeId.weekId, recipeId.subscriptionId)))
            .map { it.selectedCourses }
    }

    private fun getVariations(recipeId: RecipeId, course: Course): Single<List<ModularityInfo.Variation>> =
        getVariationsUseCase
            .get(GetModularityVariationsUseCase.Params(course, recipeId.toWeekId()))

    private fun getDeliveryDate(recipeId: RecipeId) =
        getDeliveryDateUseCase
            .observe(
                GetDeliveryDateUseCase.Params(
                    subscriptionId = recipeId.subscriptionId,
                    deliveryDateId = recipeId.weekId
                )
            )
            .firstOrError()

    private fun getMaxMealSize(weekId: WeekId): Single<Int> =
        getMaxMealSizeUseCase.get(MenuWeekId(weekId.id, weekId.subscriptionId))

    private fun Single<DeliveryDate>.isMenuEditable(isEditable: Boolean) =
        map { it.status == DeliveryDate.Status.RUNNING && isEditable }

    internal data class Info(
        val course: Course,
        val variations: List<ModularityInfo.Variation>,
        val courseSelection: List<SelectedCourse>,
        val maxMealSize: Int,
        val isMenuEditable: Boolean
    )

    /**
     * The result depends on the fields of Info. The CTA and enabled state are derived here, not
     * fetched.
     */
    internal fun Info.map(): ModularityInfo {
        /**
         * Even if the variations list was fetched, a course whose variations field is null still
         * maps to NotFound.
         */
        val variation = course.variations ?: return ModularityInfo.NotFound
        val isRecipeSelected = course.isSelected(courseSelection)
        /**
         * Quantities are summed over every selected course of the week, not just this recipe. For
         * example, quantities 2, 1 and 1 with a maxMealSize of 4 give 4 >= 4, so the limit counts
         * as reached.
         */
        val maxMealSizeReached = courseSelection.sumBy { it.quantity } >= maxMealSize
        return ModularityInfo.Data(
            enabled = isEnabled(
                isRecipeSelected = isRecipeSelected,
                isSoldOut = course.isSoldOut,
                isMaxMealSizeReached = maxMealSizeReached,
            ),
            headline = variation.variationsHeadline,
            variations = variations,
            cta = getCtaType(isRecipeSelected, isMenuEditable),
            isMenuEditable = isMenuEditable
        )
    }

    /**
     * An already selected recipe stays enabled even when sold out or at the limit. An unselected
     * one needs to be both in stock and under the limit.
     */
    private fun isEnabled(
        isRecipeSelected: Boolean,
        isSoldOut: Boolean,
        isMaxMealSizeReached: Boolean
    ): Boolean = (isRecipeSelected || (!isSoldOut && !isMaxMealSizeReached))

    /**
     * Selection is matched by course index, not by recipe id.
     */
    private fun Course.isSelected(selectedCourses: List<SelectedCourse>) =
        selectedCourses.any { it.course.index == index }

    /**
     * The branch order matters here. A non-editable menu gives CLOSE even for a selected recipe,
     * and SAVE only applies when editing is allowed.
     */
    private fun getCtaType(isRecipeSelected: Boolean, isMenuEditable: Boolean) = when {
        !isMenuEditable -> ModularityInfo.CtaType.CLOSE
        isRecipeSelected -> ModularityInfo.CtaType.SAVE
        else -> ModularityInfo.CtaType.ADD
    }
}
