/*
 * Builds a RecipeFavoriteUiModel from either a stored RecipeFavorite or a RateItem, pairing the
 * favorite flag with a spoken description from the nested provider.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.RecipeFavoriteUiModel
import com.zendemex.domain.menu.rate.model.RateItem
import com.zendemex.domain.recipe.repository.culinaryfeedback.models.RecipeFavorite
import com.zendemex.i18n.StringProvider

class RecipeFavoriteMapper(
    private val accessibilityProvider: RecipeFavoriteAccessibilityProvider
) {

    fun toModel(recipeName: String, recipeFavorite: RecipeFavorite): RecipeFavoriteUiModel {
        // Any value other than the EMPTY marker counts as a favorite.
        val isFavorite = recipeFavorite != RecipeFavorite.EMPTY
        return RecipeFavoriteUiModel(
            isFavorite = isFavorite,
            contentDescription = accessibilityProvider.get(isFavorite, recipeName)
        )
    }

    fun apply(rateItem: RateItem): RecipeFavoriteUiModel {
        return RecipeFavoriteUiModel(
            isFavorite = rateItem.isFavorite,
            contentDescription = accessibilityProvider.get(rateItem.isFavorite, rateItem.recipeItem.recipeInfo.name)
        )
    }

    class RecipeFavoriteAccessibilityProvider(private val stringProvider: StringProvider) {

        /**
         * The text names the action a tap would take. For a favorite it uses the remove string,
         * otherwise the add string, and each gets the recipe name as argument.
         */
        fun get(isFavorite: Boolean, recipeName: String): String {
            return if (isFavorite) {
                stringProvider.getString("content_remove_favorite", recipeName)
            } else {
                stringProvider.getString("content_add_favorite", recipeName)
            }
        }
    }
}
