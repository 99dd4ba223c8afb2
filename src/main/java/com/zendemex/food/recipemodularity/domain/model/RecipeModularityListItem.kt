/*
 * Wraps a list item so callers can tell plain entries from ones carrying RecipeModularityInfo.
 */
package com.zendemex.food.recipemodularity.domain.model

/**
 * Because T is declared out, the wrapper is covariant in its item type.
 */
sealed class RecipeModularityListItem<out T>(open val item: T) {

    data class WithoutModularity<T>(override val item: T) : RecipeModularityListItem<T>(item)

    data class WithRecipeModularity<T>(
        override val item: T,
        val info: RecipeModularityInfo
    ) : RecipeModularityListItem<T>(item)
}
