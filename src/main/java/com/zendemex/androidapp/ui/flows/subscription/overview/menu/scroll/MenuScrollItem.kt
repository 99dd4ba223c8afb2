/*
 * Kinds of menu rows for scroll tracking: Course and Addon keep a recipe id, and every other row
 * shares one Other.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.scroll

sealed class MenuScrollItem(open val recipeId: String) {
    data class Course(override val recipeId: String) : MenuScrollItem(recipeId)
    data class Addon(override val recipeId: String) : MenuScrollItem(recipeId)
    object Other : MenuScrollItem("-1")
}
