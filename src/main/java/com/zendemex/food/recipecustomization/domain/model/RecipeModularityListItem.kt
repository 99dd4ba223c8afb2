/*
 * Wraps any value either with modularity info or without; both cases expose the value through the
 * shared item property.
 */
package com.zendemex.food.recipecustomization.domain.model

sealed class RecipeModularityListItem<T>(open val item: T) {

    data class WithRecipeModularity<T>(
        override val item: T,
        val info: RecipeModularityInfo
    ) : RecipeModularityListItem<T>(item)

    data class WithoutModularity<T>(
        override val item: T
    ) : RecipeModularityListItem<T>(item)
}
