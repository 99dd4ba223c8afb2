/*
 * Holds modularity groups as a map from Int keys to Int values.
 */
package com.zendemex.food.recipecustomization.domain.model

data class RecipeModularityState(val groups: Map<Int, Int>)
