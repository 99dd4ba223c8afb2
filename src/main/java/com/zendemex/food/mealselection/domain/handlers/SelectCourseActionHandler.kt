/*
 * Moves the quantity of one course in a week's meal selection up or down by one step, starting
 * from the quantity found in the selection list passed in. The new value is wrapped in a Single
 * and routed: zero is handed to the discard handler, either Int extreme fails the Completable, and
 * any other value is written to the repository as a course update. No state is kept between calls,
 * so every step works only from the snapshot in Params.
 */
package com.zendemex.food.mealselection.domain.handlers

import com.zendemex.food.mealselection.domain.MealsSelectionRepository
import com.zendemex.food.mealselection.handler.ActionHandler
import com.zendemex.food.mealselection.model.SelectedMeal
import com.zendemex.food.mealselection.model.SelectionType
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class SelectCourseActionHandler(
    private val selectionRepository: MealsSelectionRepository,
    private val discardCourseHandler: DiscardCourseActionHandler
) : ActionHandler<SelectCourseActionHandler.Params> {

    override fun execute(params: Params): Completable {
        // A recipe absent from selectedMeals counts as 0, so an INCREASE on it yields 1 and a
        // course update.
        val currentQuantity = getCurrentQuantity(params)
        return calculateCourseSelectionQuantity(params, currentQuantity).flatMapCompletable { newQuantity ->
            when (newQuantity) {
                // Plain Int addition wraps, so Int.MAX_VALUE + 1 becomes Int.MIN_VALUE; either
                // extreme is failed here instead of being stored.
                Int.MIN_VALUE, Int.MAX_VALUE -> Completable.error(IllegalStateException("New quantity is exceeding"))
                // For example, a current quantity of 1 with DECREASE gives 0, which removes the
                // course instead of saving a zero quantity.
                0 -> discardCourseHandler.execute(
                    DiscardCourseActionHandler.Params(
                        recipeId = params.recipeId,
                        weekId = params.weekId,
                        subscriptionId = params.subscriptionId
                    )
                )
                else -> {
                    selectionRepository.update(
                        MealsSelectionRepository.UpdateParams.Course(
                            weekId = params.weekId,
                            subscriptionId = params.subscriptionId,
                            recipeId = params.recipeId,
                            quantity = newQuantity
                        )
                    )
                }
            }
        }
    }

    private fun getCurrentQuantity(params: Params): Int {
        // If several entries share the recipeId, find takes the first one.
        return params.selectedMeals.find { it.recipeId == params.recipeId }?.quantity ?: 0
    }

    private fun calculateCourseSelectionQuantity(params: Params, currentQuantity: Int): Single<Int> {
        val quantity = when (params.selectionType) {
            SelectionType.INCREASE -> 1
            SelectionType.DECREASE -> -1
        }
        return Single.just(currentQuantity + quantity)
    }

    data class Params(
        val recipeId: String,
        val weekId: String,
        val subscriptionId: String,
        val selectionType: SelectionType,
        val selectedMeals: List<SelectedMeal>
    )
}
