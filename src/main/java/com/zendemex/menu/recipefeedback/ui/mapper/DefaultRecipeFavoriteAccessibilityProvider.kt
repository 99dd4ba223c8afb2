/*
 * Picks the accessibility text for a favourite toggle: a favourited recipe gets the
 * remove-favourite string and any other recipe the add-favourite one, each formatted with the
 * recipe name.
 */
package com.zendemex.menu.recipefeedback.ui.mapper

import com.zendemex.localisation.StringProvider
import com.zendemex.menu.recipefeedback.domain.provider.RecipeFavoriteAccessibilityProvider

class DefaultRecipeFavoriteAccessibilityProvider(private val stringProvider: StringProvider) : RecipeFavoriteAccessibilityProvider {

    override fun get(isFavorite: Boolean, recipeName: String): String {
        val stringId = if (isFavorite)
            "content_remove_favorite"
        else
            "content_add_favorite"
        return stringProvider.getString(stringId, recipeName)
    }
}
