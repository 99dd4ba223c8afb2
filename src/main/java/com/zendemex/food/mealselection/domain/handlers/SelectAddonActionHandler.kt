/*
 * Changes the quantity of one add-on recipe for a week and subscription. It reads the current and
 * preselected quantities from the caller's selected meals. It then asks one use case for the new
 * quantity and another whether the add-on is subscribable, and writes both answers to the
 * repository as a single Addon update. An extreme new quantity ends in an error instead of a
 * write.
 */
package com.zendemex.food.mealselection.domain.handlers

import com.zendemex.domain.menu.usecase.CalculateAddonSelectionQuantityUseCase
import com.zendemex.domain.menu.usecase.IsAddonSubscribableUseCase
import com.zendemex.food.mealselection.domain.MealsSelectionRepository
import com.zendemex.food.mealselection.handler.ActionHandler
import com.zendemex.food.mealselection.model.SelectedMeal
import com.zendemex.food.mealselection.model.SelectionType
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

internal class SelectAddonActionHandler(
    private val selectionRepository: MealsSelectionRepository,
    private val calculateAddonSelectionQuantityUseCase: UseCase<CalculateAddonSelectionQuantityUseCase.Params, Int>,
    private val isAddonSubscribableUseCase: UseCase<IsAddonSubscribableUseCase.Params, Boolean>
) : ActionHandler<SelectAddonActionHandler.Params> {
    override fun execute(params: Params): Completable {
        // Only the first selected meal with this recipe id counts. A recipe not yet selected gives
        // a current quantity of 0 and, below, a preselected quantity of 0.
        val currentSelectedMeal = params.selectedMeals.firstOrNull { it.recipeId == params.recipeId }
        val currentQuantity = currentSelectedMeal?.quantity ?: 0
        // This only builds the Single; the subscribable check runs when zip subscribes to it.
        val isSubscribableSingle = isAddonSubscribableUseCase.get(
            params = params.toIsAddonSubscribableUseCaseParams()
        )
        // zip waits for both use case Singles and fails if either fails, so no update is written
        // unless both answer.
        return Single.zip(
            calculateAddonSelectionQuantityUseCase.get(
                params = params.toCalculateParams(
                    currentQuantity = currentQuantity,
                    selectionType = params.selectionType
                )
            ),
             isSubscribableSingle
        ) { newQuantity: Int, isSubscribable: Boolean ->
              return@zip  Pair(newQuantity,isSubscribable)
        }.flatMapCompletable { (newQuantity,isSubscribable)  ->
            if (newQuantity == Int.MIN_VALUE || newQuantity == Int.MAX_VALUE)
                // A new quantity equal to Int.MIN_VALUE or Int.MAX_VALUE is rejected here, before
                // the repository is touched.
                Completable.error(IllegalStateException("New quantity is exceeding"))
            else
                selectionRepository.update(
                    MealsSelectionRepository.UpdateParams.Addon(
                        weekId = params.weekId,
                        subscriptionId = params.subscriptionId,
                        recipeId = params.recipeId,
                        quantity = newQuantity,
                        preSelectedQuantity = currentSelectedMeal?.preSelectedQuantity ?: 0,
                        isPreselectable = isSubscribable
                    )
                )
        }
    }

    private fun Params.toCalculateParams(
        currentQuantity: Int,
        selectionType: SelectionType
    ) = CalculateAddonSelectionQuantityUseCase.Params(
        subscriptionId = subscriptionId,
        weekId = weekId,
        recipeId = recipeId,
        currentQuantity = currentQuantity,
        selectionType = selectionType
    )

    private fun Params.toIsAddonSubscribableUseCaseParams() = IsAddonSubscribableUseCase.Params(
        subscriptionId = subscriptionId,
        weekId = weekId,
        recipeId = recipeId
    )

    /**
     * selectedMeals is the caller's current selection; only its first entry matching recipeId is
     * read.
     */
    data class Params(
        val recipeId: String,
        val weekId: String,
        val subscriptionId: String,
        val selectionType: SelectionType,
        val selectedMeals: List<SelectedMeal>
    )
}
