/*
 * Applies one increase or decrease to a recipe's selected quantity and persists the result. The
 * current quantity is looked up in selectedMeals, and a missing recipe counts as 0. Course meals
 * step by ±1 locally, while addon meals delegate the new quantity to
 * CalculateAddonSelectionQuantityUseCase. Either way the Single<Int> result is flat-mapped into a
 * repository update. Any other meal type yields an error Completable, and the repository is never
 * called.
 */
package com.zendemex.androidapp.ui.flows.subscription.mealchoice.handlers

import com.zendemex.androidapp.domain.SelectionRepository
import com.zendemex.androidapp.model.MealType
import com.zendemex.androidapp.model.SelectedMeal
import com.zendemex.androidapp.model.SelectionType
import com.zendemex.androidapp.ui.flows.subscription.mealchoice.usecase.CalculateAddonSelectionQuantityUseCase

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class SelectActionHandler(
    private val selectionRepository: SelectionRepository,
    private val calculateAddonSelectionQuantityUseCase: CalculateAddonSelectionQuantityUseCase
) {

    data class Params(
        val recipeId: String,
        val weekId: String,
        val subscriptionId: String,
        val selectionType: SelectionType,
        val mealType: MealType,
        val selectedMeals: List<SelectedMeal>
    )

    /**
     * Only the first meal with a matching recipeId counts. An absent recipe gives 0, so a first
     * INCREASE on a course produces quantity 1.
     */
    private fun mealQuantityByIdOrZero(list: List<SelectedMeal>, recipeId: String) =
        list.find { it.recipeId == recipeId }?.quantity ?: 0

    private fun toCalculateParams(
        params: Params,
        currentQuantity: Int,
        selectionType: SelectionType
    ) =
        CalculateAddonSelectionQuantityUseCase.Params(
            subscriptionId = params.subscriptionId,
            weekId = params.weekId,
            recipeId = params.recipeId,
            currentQuantity = currentQuantity,
            selectionType = selectionType
        )

    private fun toUpdateParams(params: Params, newQuantity: Int) =
        SelectionRepository.UpdateParams(
            weekId = params.weekId,
            subscriptionId = params.subscriptionId,
            recipeId = params.recipeId,
            quantity = newQuantity
        )

    /**
     * Wrapped in Single.just so both meal types share one Single<Int> pipeline; e.g. current 2
     * with DECREASE gives 1.
     */
    private fun calculateCourseSelectionQuantity(
        params: Params,
        currentQuantity: Int
    ): Single<Int> {
        val quantityChange = when (params.selectionType) {
            SelectionType.INCREASE -> 1
            SelectionType.DECREASE -> -1
        }
        return Single.just(currentQuantity + quantityChange)
    }

    fun execute(params: Params): Completable {
        val currentQuantity = mealQuantityByIdOrZero(params.selectedMeals, params.recipeId)
        // The else branch returns from execute itself, so no calculation or update runs for
        // unsupported meal types.
        val calculationSource = when (params.mealType) {
            MealType.COURSE -> calculateCourseSelectionQuantity(
                params = params,
                currentQuantity = currentQuantity
            )
            MealType.ADDON -> calculateAddonSelectionQuantityUseCase.build(
                params = toCalculateParams(
                    params = params,
                    currentQuantity = currentQuantity,
                    selectionType = params.selectionType
                )
            )
            else -> return Completable.error(IllegalStateException("Meal type not supported"))
        }

        // The update is subscribed only after a new quantity is emitted. An error from the addon
        // calculation ends the Completable without any update.
        return calculationSource.flatMapCompletable { newQuantity ->
            selectionRepository.update(toUpdateParams(params = params, newQuantity = newQuantity))
        }
    }
}
