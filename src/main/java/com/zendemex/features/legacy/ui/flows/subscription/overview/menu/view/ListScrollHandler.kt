/*
 * Holds mutable scroll state: the first visible recipe with its offset, and a separate offset.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.view

class ListScrollHandler {
    var firstVisibleRecipe: VisibleRecipe? = null
    var offset: Int = 0

    data class VisibleRecipe(
        val recipeId: String,
        val offset: Int
    )
}
