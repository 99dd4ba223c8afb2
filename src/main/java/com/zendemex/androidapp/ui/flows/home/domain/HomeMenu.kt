/*
 * A week's recipe list; Empty uses a blank week id and no recipes.
 */
package com.zendemex.androidapp.ui.flows.home.domain

data class HomeMenu(
    val weekId: String,
    val recipes: List<HomeRecipe>
) {
    companion object {
        val Empty = HomeMenu("", emptyList())
    }
}
