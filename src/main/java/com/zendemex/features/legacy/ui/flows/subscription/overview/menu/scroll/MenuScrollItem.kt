/*
 * Menu rows for scroll tracking; every Other shares one recipeId, unlike Course and Addon.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.scroll

sealed class MenuScrollItem(open val recipeId: String) {
    data class Course(override val recipeId: String) : MenuScrollItem(recipeId)
    data class Addon(override val recipeId: String) : MenuScrollItem(recipeId)
    object Other : MenuScrollItem("-1")
}
