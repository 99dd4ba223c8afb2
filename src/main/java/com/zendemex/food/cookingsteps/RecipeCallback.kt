/*
 * Exposes the loaded recipe, the chosen serving size and the ticked states, plus subjects that
 * push serving-size changes, ingredient clicks and recipe loads.
 */
package com.zendemex.food.cookingsteps

import com.zendemex.food.cookingsteps.timers.ui.model.TimerUiModel
import com.zendemex.food.recipe.api.domain.model.Recipe
import io.reactivex.rxjava3.subjects.PublishSubject

interface RecipeCallback {

    val recipe: Recipe?

    val selectedServingSize: Int

    val tickStates: Set<String>

    /**
     * PublishSubject delivers only to current subscribers, so anyone subscribing later misses
     * earlier events.
     */
    val eventSelectedServingSizeChanged: PublishSubject<Int>

    val eventIngredientClick: PublishSubject<String>

    val eventRecipeLoaded: PublishSubject<Int>

    fun onIngredientClick(ingredientId: String, ingredientName: String)

    fun getTimersForStep(step: Int): TimerUiModel?

    fun showNavigationButton(show: Boolean, message: String? = null, showCookItIcon: Boolean = false)
}
