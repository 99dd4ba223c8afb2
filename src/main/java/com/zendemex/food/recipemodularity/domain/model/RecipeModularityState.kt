/*
 * Holds a single Int-to-Int map named groups; equality compares the map entries.
 */
package com.zendemex.food.recipemodularity.domain.model

data class RecipeModularityState(
    val groups: Map<Int, Int>
)
