/*
 * Assembles the modularity state for one recipe. It finds the recipe's course in the first menu
 * snapshot, then zips that course with lookups for variations, selected courses, max meal size,
 * the extra-meal flag and menu editability, and combines the results in map. Any failure along the
 * way produces NotFound instead of an error, as does a recipe absent from the menu or a course
 * without a variations block. The enabled state and call-to-action type come from selection,
 * sold-out status, the week's quantity limit and whether the delivery is running and editable by
 * the caller.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.modularity.usecase

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.modularity.model.ModularityInfo
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.usecase.ShouldShowAddExtraMealUseCase
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.delivery.model.WeekId
import com.zendemex.domain.menu.GetMenuUseCase
import com.zendemex.domain.menu.editable.GetMaxMealSizeUseCase
import com.zendemex.domain.menu.repository.model.Course
import com.zendemex.domain.menu.save.GetSelectedRecipesUseCase
import com.zendemex.domain.recipe.RecipeId
import com.zendemex.domain.recipe.toWeekId
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class LoadModularityInfoUseCase(
    private val getMenuUseCase: GetMenuUseCase,
    private val shouldShowAddExtraMealUseCase: ShouldShowAddExtraMealUseCase,
    private val getVariationsUseCase: GetModularityVariationsUseCase,
    private val getSelectedRecipesUseCase: GetSelectedRecipesUseCase,
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val getMaxMealSizeUseCase: GetMaxMealSizeUseCase,
) {
    /**
     * onErrorReturnItem sits after flatMap, so it catches errors from the menu lookup as well as
     * from every zipped source.
     */
    fun build(params: Params): Single<ModularityInfo> =
        with(params) {
            // Courses are matched by recipe id. When none matches, the flatMap returns NotFound at
            // once and none of the other lookups run.
            getMenu(recipeId)
                .flatMap { menu ->
                    val course = menu.meals.courses.find { it.recipe.id == recipeId.id } ?: return@flatMap Single.just(ModularityInfo.NotFound)

                    // True only when the first delivery-date emission has status RUNNING and
                    // params.isEditable is also true.
                    val isMenuEditableSingle = getDeliveryDate(recipeId).isMenuEditable(isEditable)

                    // zip emits once all six Singles succeed and passes their results in order to
                    // map.
                    Single.zip(
                        Single.just(course),
                        getVariations(recipeId, course),
                        getSelectedCourses(recipeId).firstOrError(),
                        getMaxMealSize(recipeId.toWeekId()),
                        shouldShowAddExtraMeal(recipeId),
                        isMenuEditableSingle,
                        ::map,
                    )
                }.onErrorReturnItem(ModularityInfo.NotFound)
        }

    /**
     * Returns NotFound when the course has no variations block, even though every lookup
     * succeeded.
     */
    private fun map(
        course: Course,
        variations: List<ModularityInfo.Variation>,
        selectedCourses: List<GetSelectedRecipesUseCase.SelectedCourse>,
        maxMealSize: Int,
        showAddExtraMeal: Boolean,
        isMenuEditable: Boolean,
    ): ModularityInfo {
        val isSelected = isSelected(course.index, selectedCourses)
        // Example: with maxMealSize 4, selected quantities 2 and 2 sum to 4, so the limit counts
        // as reached. An empty selection sums to 0.
        val maxAmountReached = selectedCourses.sumBy { it.quantity } >= maxMealSize
        val finalIsEnabled = isEnabled(isSelected, course.isSoldOut, maxAmountReached)

        return course.variations
            ?.let { courseVariations ->
                ModularityInfo.Data(
                    isEnabled = finalIsEnabled,
                    headline = courseVariations.variationsHeadline,
                    variations = variations,
                    ctaType = getCtaType(isSelected, showAddExtraMeal, isMenuEditable),
                    isMenuEditable = isMenuEditable,
                )
            } ?: ModularityInfo.NotFound
    }

    private fun isSelected(courseIndex: Int, selectedCourses: List<GetSelectedRecipesUseCase.SelectedCourse>) =
        selectedCourses.any { it.course.index == courseIndex }

    /**
     * A selected course stays enabled even when sold out or at the limit, while an unselected one
     * needs both stock and room. In the example above, an unselected course is disabled but a
     * selected one is not.
     */
    private fun isEnabled(isSelected: Boolean, isSoldOut: Boolean, maxAmountReached: Boolean) = isSelected || !isSoldOut && !maxAmountReached

    private fun Single<DeliveryDate>.isMenuEditable(isEditable: Boolean) = map { delivery -> delivery.status == DeliveryDate.Status.RUNNING && isEditable }

    /**
     * Order matters here. A menu that cannot be edited shows CLOSE even for a selected course, and
     * SAVE then takes precedence over ADD_EXTRA.
     */
    private fun getCtaType(isSelected: Boolean, isExtraMeal: Boolean, isEditable: Boolean) =
        when {
            !isEditable -> ModularityInfo.CtaType.CLOSE
            isSelected -> ModularityInfo.CtaType.SAVE
            isExtraMeal -> ModularityInfo.CtaType.ADD_EXTRA
            else -> ModularityInfo.CtaType.ADD
        }

    private fun shouldShowAddExtraMeal(recipeId: RecipeId): Single<Boolean> = shouldShowAddExtraMealUseCase.build(recipeId)

    /**
     * Returns the full stream, and build takes only its first emission.
     */
    private fun getSelectedCourses(recipeId: RecipeId): Observable<List<GetSelectedRecipesUseCase.SelectedCourse>> =
        getSelectedRecipesUseCase.build(recipeId.toWeekId()).map { it.selectedCourses }

    private fun getVariations(recipeId: RecipeId, course: Course) =
        getVariationsUseCase.build(
            params = GetModularityVariationsUseCase.Params(
                inputCourse = course,
                weekId = recipeId.toWeekId(),
            ),
        )

    private fun getMaxMealSize(weekId: WeekId) = getMaxMealSizeUseCase.build(weekId)

    /**
     * Uses only the first emission. An empty stream fails and so ends as NotFound.
     */
    private fun getDeliveryDate(recipeId: RecipeId) =
        getDeliveryDateUseCase.build(GetDeliveryDateUseCase.Params(recipeId.subscriptionId, recipeId.weekId)).firstOrError()

    /**
     * Uses only the first menu emission. An empty stream fails and ends as NotFound through
     * build's error handler.
     */
    private fun getMenu(recipeId: RecipeId) =
        getMenuUseCase.build(GetMenuUseCase.Params(recipeId.subscriptionId, recipeId.weekId)).firstOrError()

    data class Params(
        val recipeId: RecipeId,
        val isEditable: Boolean,
    )
}
