/*
 * Exposes a recipe screen's shared state and event streams to the views inside it. Those views use
 * it to report clicks, serving changes and navigation button needs back to the screen.
 */
package com.zendemex.androidapp.ui.flows.recipe

import com.zendemex.androidapp.ui.flows.recipe.model.TimerUiModel
import com.zendemex.domain.recipe.repository.model.Recipe
import io.reactivex.rxjava3.subjects.PublishSubject

interface RecipeCallback {

    val recipe: Recipe?
    val selectedServingSize: Int
    val tickStates: Set<String>

    /**
     * These subjects do not replay, so a subscriber receives only events emitted after it
     * subscribes.
     */
    val eventRecipeLoaded: PublishSubject<Int>
    val eventSelectedServingSizeChanged: PublishSubject<Int>
    val eventIngredientClick: PublishSubject<String>

    fun onIngredientClick(ingredientId: String, ingredientName: String)
    fun onServingSizeChanged(servings: Int)
    fun onStartCookingClick()
    fun showNavigationButton(
        isVisible: Boolean,
        title: String? = null,
        highlightButton: Boolean = false
    )

    fun getTimersForStep(step: Int): TimerUiModel?
}
