/*
 * Sealed set of sold-out confirmation cases, each carrying only the recipe id of a course, modular
 * add-on or add-on.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.soldout.model

sealed class SoldOutConfirmation {
    data class Course(val recipeId: String) : SoldOutConfirmation()
    data class ModularAddon(val recipeId: String) : SoldOutConfirmation()
    data class AddOn(val recipeId: String) : SoldOutConfirmation()
}
