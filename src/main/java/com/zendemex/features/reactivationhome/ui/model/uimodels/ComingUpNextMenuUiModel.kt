/*
 * Carries a coming-up-next menu's texts, recipe cards, locale and delivery date, plus a blank
 * EMPTY instance.
 */
package com.zendemex.features.reactivationhome.ui.model.uimodels

import java.util.Locale

data class ComingUpNextMenuUiModel(
    val title: String,
    val subtitle: String,
    val viewButtonText: String,
    val recipeCards: List<RecipeCardUiModel>,
    val locale: Locale,
    val deliveryDate: Long,
    val seeAllRecipesButtonText: String,
) {
    companion object {
        /**
         * Locale.getDefault() runs once, when the companion is initialized, so EMPTY keeps that
         * locale even if the default changes later.
         */
        val EMPTY = ComingUpNextMenuUiModel(
            title = "",
            subtitle = "",
            viewButtonText = "",
            recipeCards = emptyList(),
            locale = Locale.getDefault(),
            deliveryDate = 0L,
            seeAllRecipesButtonText = "",
        )
    }
}
