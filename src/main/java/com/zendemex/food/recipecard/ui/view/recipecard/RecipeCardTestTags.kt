/*
 * Builds the card's test tag from its list position, e.g. position 3 gives
 * RECIPE_CARD_COMPONENT_3.
 */
package com.zendemex.food.recipecard.ui.view.recipecard

data class RecipeCardTestTags(private val position: Int = 0) {
    val component = "RECIPE_CARD_COMPONENT_$position"

    companion object
}
