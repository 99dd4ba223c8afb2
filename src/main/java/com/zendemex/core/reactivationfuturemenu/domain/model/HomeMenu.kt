/*
 * One week's home menu; Empty has a blank week id and no recipes.
 */
package com.zendemex.core.reactivationfuturemenu.domain.model

data class HomeMenu(
    val weekId: String,
    val recipes: List<HomeRecipe>
) {
    companion object {
        val Empty = HomeMenu("", emptyList())
    }
}
