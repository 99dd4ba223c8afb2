/*
 * Decides whether to offer adding an extra meal for a recipe. It loads the seamless one-off flag,
 * the menu, the selected meals and the delivery date for the recipe's subscription and week. It
 * answers true only when the box's course allowance is already used up by other selected courses.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.usecase

import com.zendemex.androidapp.domain.SelectionRepository
import com.zendemex.androidapp.model.SelectedMeal
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.menu.GetMenuUseCase
import com.zendemex.domain.menu.editable.IsSeamlessOneOffEnabledUseCase
import com.zendemex.domain.menu.repository.model.Menu
import com.zendemex.domain.recipe.RecipeId
import io.reactivex.rxjava3.core.Single

class ShouldShowAddExtraMealUseCase(
    private val getMenuUseCase: GetMenuUseCase,
    private val getDeliveryDate: GetDeliveryDateUseCase,
    private val selectionRepository: SelectionRepository,
    private val isSeamlessOneOffEnabledUseCase: IsSeamlessOneOffEnabledUseCase
) {

    /**
     * zip waits for all four sources and errors if any of them errors.
     */
    fun build(params: RecipeId): Single<Boolean> {
        return Single.zip(
            isSeamlessOneOffEnabled(params),
            getMenu(params),
            getMealSelection(params),
            getDeliveryDate(params)
        ) { isSeamlessOneOffEnabled, menu, selectedMeals, deliveryDate ->
            shouldShowAddExtraMeal(params, isSeamlessOneOffEnabled, menu, selectedMeals, deliveryDate)
        }
    }

    private fun shouldShowAddExtraMeal(
        id: RecipeId,
        isSeamlessOneOffEnabled: Boolean,
        menu: Menu,
        selectedMeals: List<SelectedMeal>,
        deliveryDate: DeliveryDate
    ): Boolean {
        // Returns false unless seamless one-off is enabled and the recipe is one of the menu's
        // courses.
        return if (!isSeamlessOneOffEnabled || !menu.isCourse(id.id)) {
            false
        } else {
            // Any selected entry with the same recipe id, whether it is a course or not, rules the
            // offer out.
            val hasSelectedRecipe = selectedMeals.map { it.recipeId }.contains(id.id)

            if (hasSelectedRecipe) {
                false
            } else {
                // Only selected meals that are menu courses count, weighted by quantity; for
                // example, quantities 2 and 1 give 3.
                val totalCoursesSelected = selectedMeals
                    .filter { menu.isCourse(it.recipeId) }
                    .sumOf { it.quantity }
                // With a box of 3 meals, 3 selected courses yields true and 2 yields false.
                return totalCoursesSelected >= deliveryDate.boxSpecs.meals
            }
        }
    }

    private fun Menu.isCourse(recipeId: String) = this
        .meals
        .courses.any { it.recipe.id == recipeId }

    private fun isSeamlessOneOffEnabled(id: RecipeId) = isSeamlessOneOffEnabledUseCase.build(
        IsSeamlessOneOffEnabledUseCase.Params(
            subscriptionId = id.subscriptionId,
            date = id.weekId
        )
    )

    /**
     * Each getter takes only the first emission of its stream; firstOrError errors if the stream
     * completes without emitting.
     */
    private fun getDeliveryDate(id: RecipeId) =
        getDeliveryDate.build(
            GetDeliveryDateUseCase.Params(
                subscriptionId = id.subscriptionId,
                date = id.weekId
            )
        )
            .firstOrError()

    private fun getMealSelection(id: RecipeId) = selectionRepository
        .getSelectedMeals(
            weekId = id.weekId,
            subscriptionId = id.subscriptionId
        )
        .firstOrError()

    private fun getMenu(id: RecipeId) =
        getMenuUseCase.build(
            GetMenuUseCase.Params(
                subscriptionId = id.subscriptionId,
                date = id.weekId
            )
        )
            .firstOrError()
}
