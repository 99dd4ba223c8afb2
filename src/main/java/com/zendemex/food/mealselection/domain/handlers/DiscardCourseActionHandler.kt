/*
 * Discards the selection of one course in a week's menu. It takes the first menu emission, finds
 * the course by recipe id, resets the stored variation choice to the default when the course has
 * variations, then sends one discard update per related recipe id in a single repository call.
 * Each step starts only after the previous one succeeds, so a missing course stops the chain
 * before any flag or repository write.
 */
package com.zendemex.food.mealselection.domain.handlers

import com.zendemex.domain.menu.model.Course
import com.zendemex.domain.menu.model.CourseModularity
import com.zendemex.domain.menu.usecase.GetMenuUseCase
import com.zendemex.food.mealselection.domain.MealsSelectionRepository
import com.zendemex.food.mealselection.handler.ActionHandler
import com.zendemex.food.recipecustomization.domain.flag.SelectedVariationFlag
import com.zendemex.food.recipecustomization.domain.model.SelectedVariation

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class DiscardCourseActionHandler(
    private val getMenuUseCase: GetMenuUseCase,
    private val selectionRepository: MealsSelectionRepository,
    private val selectedVariationFlag: SelectedVariationFlag
) : ActionHandler<DiscardCourseActionHandler.Params> {
    override fun execute(params: Params): Completable =
        getCourse(params)
            .discardVariationSelection(params.weekId, params.subscriptionId)
            .map { course -> course.toDiscardUpdateParams(params.weekId, params.subscriptionId) }
            .flatMapCompletable { updateParams ->
                if (updateParams.isEmpty()) {
                    Completable.complete()
                } else {
                    selectionRepository.update(*updateParams.toTypedArray())
                }
            }

    /**
     * Only the first menu emission is used, and firstOrError fails if the observable completes
     * without emitting. The exception thrown inside map becomes an error of the returned Single
     * rather than escaping execute.
     */
    private fun getCourse(params: DiscardCourseActionHandler.Params): Single<Course> {
        return getMenuUseCase.observe(
            GetMenuUseCase.Params(
                subscriptionId = params.subscriptionId,
                week = params.weekId
            )
        )
            .firstOrError()
            .map { menu ->
                menu.meals.courses.firstOrNull { it.recipe.id == params.recipeId }
                    ?: throw IllegalArgumentException("Could not find course with recipeId: ${params.recipeId}")
            }
    }

    private fun Single<Course>.discardVariationSelection(
        weekId: String,
        subscriptionId: String
    ): Single<Course> {
        // Courses without variations pass straight through; otherwise the flag write must complete
        // before the course is emitted onward.
        return flatMap { course ->
            course.variations?.let {
                val defaultIndex = it.defaultVariation.index
                // Both selectedCourseIndex and groupId take the default variation's index, so a
                // default index of 2 stores 2 and 2.
                selectedVariationFlag.setSelectedCourse(
                    selectedVariation = SelectedVariation(
                        subscriptionId = subscriptionId,
                        weekId = weekId,
                        selectedCourseIndex = defaultIndex,
                        groupId = defaultIndex
                    )
                )
                    .andThen(Single.just(course))
            } ?: Single.just(course)
        }
    }

    /**
     * With variations, the list holds every variation's recipe id followed by the default
     * variation's id, with repeats kept: variations A and B with default A give A, B, A and three
     * updates. Without variations it holds only the course recipe's id.
     */
    private fun Course.toDiscardUpdateParams(
        weekId: String,
        subscriptionId: String
    ): List<MealsSelectionRepository.UpdateParams.DiscardRecipeSelection> =
        (
            variations?.let { modularity: CourseModularity ->
                modularity.variations
                    .map { it.recipeId }
                    .plus(modularity.defaultVariation.recipeId)
            } ?: listOf(recipe.id)
        )
            .map {
                MealsSelectionRepository.UpdateParams.DiscardRecipeSelection(
                    weekId = weekId,
                    subscriptionId = subscriptionId,
                    recipeId = it
                )
            }

    data class Params(
        val recipeId: String,
        val weekId: String,
        val subscriptionId: String
    )
}
