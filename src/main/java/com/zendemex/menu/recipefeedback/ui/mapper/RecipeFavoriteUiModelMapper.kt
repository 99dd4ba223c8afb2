/*
 * Builds a recipe's favourite state and its accessibility text, either from a stored favourite
 * record or from a known boolean. Both paths ask the same provider for the text, so they agree for
 * the same state.
 */
package com.zendemex.menu.recipefeedback.ui.mapper

import com.zendemex.menu.recipefeedback.api.domain.model.RecipeFavorite
import com.zendemex.menu.recipefeedback.domain.provider.RecipeFavoriteAccessibilityProvider
import com.zendemex.menu.recipefeedback.ui.model.RecipeFavoriteUiModel

class RecipeFavoriteUiModelMapper(private val accessibilityProvider: RecipeFavoriteAccessibilityProvider) {

    fun toModel(
        recipeName: String,
        recipeFavorite: RecipeFavorite
    ): RecipeFavoriteUiModel {
        // Any value other than the EMPTY marker counts as favourited.
        val isFavorite = recipeFavorite != RecipeFavorite.EMPTY

        return RecipeFavoriteUiModel(
            isFavorite = isFavorite,
            accessibility = accessibilityProvider.get(isFavorite, recipeName)
        )
    }

    fun apply(isFavorite: Boolean, recipeName: String): RecipeFavoriteUiModel =
        RecipeFavoriteUiModel(isFavorite = isFavorite, accessibility = accessibilityProvider.get(isFavorite, recipeName))
}
