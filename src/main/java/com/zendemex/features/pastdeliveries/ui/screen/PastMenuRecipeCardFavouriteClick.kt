/*
 * Binds one recipe model to a favourite listener, giving a no-argument click callback.
 */
package com.zendemex.features.pastdeliveries.ui.screen

import com.zendemex.features.pastdeliveries.ui.model.PastMenuListItem

internal class PastMenuRecipeCardFavouriteClick(
    private val onFavouriteClickListener: (PastMenuListItem.RecipeUiModel) -> Unit,
    private val model: PastMenuListItem.RecipeUiModel,
) : () -> Unit {
    override fun invoke() {
        // Passes the stored model itself, without conversion.
        onFavouriteClickListener(model)
    }
}
