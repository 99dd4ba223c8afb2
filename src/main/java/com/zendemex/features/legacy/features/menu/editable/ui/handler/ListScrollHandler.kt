/*
 * Keeps a mutable scroll position: the first visible recipe and an offset.
 */
package com.zendemex.features.legacy.features.menu.editable.ui.handler

class ListScrollHandler {

    var firstVisibleRecipe: VisibleRecipe? = null
    var offset: Int = 0

    data class VisibleRecipe(val recipeId: String, val offset: Int)
}
