/*
 * Applies one increase or decrease of a recipe in a week's meal selection and saves the result.
 * execute reads the recipe's current quantity from the given selected meals. It then gets the new
 * quantity: courses compute it locally, add-ons ask CalculateAddonSelectionQuantityUseCase. The
 * quantity is turned into course or add-on update params and written through the repository. Any
 * other meal type, or a new quantity of Int.MIN_VALUE or Int.MAX_VALUE, ends in an
 * IllegalStateException with no update.
 */
package com.zendemex.food.mealselection.domain.handlers

import com.zendemex.domain.menu.usecase.CalculateAddonSelectionQuantityUseCase
import com.zendemex.food.mealselection.domain.MealsSelectionRepository
import com.zendemex.food.mealselection.model.MealType
import com.zendemex.food.mealselection.model.SelectedMeal
import com.zendemex.food.mealselection.model.SelectionType
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

internal class SelectActionHandler(
    private val selectionRepository: MealsSelectionRepository,
    private val calculateAddonSelectionQuantityUseCase: CalculateAddonSelectionQuantityUseCase
) {

    /**
     * The quantity source is built while execute runs. The repository update happens only after
     * subscription, once a new quantity is emitted.
     */
    fun execute(params: Params): Completable {
        val currentSelectedMeal =
            params.selectedMeals.find { it.recipeId == params.recipeId }
        // A recipe missing from selectedMeals counts as 0, so the first INCREASE of a course
        // yields 1.
        val quantity = currentSelectedMeal?.quantity ?: 0
        return when (params.mealType) {
            MealType.COURSE -> calculateCourseSelectionQuantity(
                params = params,
                currentQuantity = quantity,
            )
            MealType.ADDON -> calculateAddonSelectionQuantityUseCase.get(
                params = toCalculateParams(
                    params,
                    quantity,
                    params.selectionType
                )
            )
            else -> return Completable.error(IllegalStateException("Meal type not supported"))
        }.flatMapCompletable { newQuantity ->
            if (newQuantity != Int.MIN_VALUE && newQuantity != Int.MAX_VALUE) {
                // preSelectedQuantity is null when no selected meal matched the recipe.
                selectionRepository.update(
                    params = toUpdateParams(
                        params = params,
                        type = params.mealType,
                        quantity = newQuantity,
                        preSelectedQuantity = currentSelectedMeal?.preSelectedQuantity,
                    )
                )
            } else {
                // Int extremes are rejected. For example, a course at Int.MAX_VALUE plus one wraps
                // to Int.MIN_VALUE and ends here.
                Completable.error(IllegalStateException("New quantity is exceeding"))
            }
        }
    }

    private fun calculateCourseSelectionQuantity(
        params: Params,
        currentQuantity: Int
    ): Single<Int> {
        // This when has no else, so it compiles only while these two branches cover every
        // SelectionType.
        val diff = when (params.selectionType) {
            SelectionType.INCREASE -> ADD_RECIPE
            SelectionType.DECREASE -> REMOVE_RECIPE
        }
        // For example, a current quantity of 3 with DECREASE emits 2.
        return Single.just(currentQuantity + diff)
    }

    private fun toCalculateParams(
        params: Params,
        quantity: Int,
        type: SelectionType
    ) = CalculateAddonSelectionQuantityUseCase.Params(
        subscriptionId = params.subscriptionId,
        weekId = params.weekId,
        recipeId = params.recipeId,
        currentQuantity = quantity,
        selectionType = type
    )

    private fun toUpdateParams(
        params: Params,
        type: MealType,
        quantity: Int,
        preSelectedQuantity: Int?
    ): MealsSelectionRepository.UpdateParams {
        // execute already returns an error for types other than COURSE and ADDON, so only these
        // two branches are reached from it.
        return when (type) {
            MealType.COURSE -> MealsSelectionRepository.UpdateParams.Course(
                weekId = params.weekId,
                subscriptionId = params.subscriptionId,
                id = params.recipeId,
                quantity = quantity
            )
            // A null preSelectedQuantity, such as when no selected meal matched, is sent as 0.
            MealType.ADDON -> MealsSelectionRepository.UpdateParams.Addon(
                weekId = params.weekId,
                subscriptionId = params.subscriptionId,
                id = params.recipeId,
                quantity = quantity,
                preSelectedQuantity = preSelectedQuantity ?: 0
            )
            else -> throw IllegalStateException("Meal type not supported")
        }
    }

    /**
     * selectedMeals is only searched for the entry with recipeId. If the recipe appears twice, the
     * first match wins.
     */
    data class Params(
        val recipeId: String,
        val weekId: String,
        val subscriptionId: String,
        val selectionType: SelectionType,
        val mealType: MealType,
        val selectedMeals: List<SelectedMeal>,
    )

    private companion object {
        const val ADD_RECIPE = +1
        const val REMOVE_RECIPE = -1
    }
}
