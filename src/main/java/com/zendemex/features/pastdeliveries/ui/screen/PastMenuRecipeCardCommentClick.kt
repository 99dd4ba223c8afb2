/*
 * Binds one recipe model to a comment listener, giving a no-argument click callback.
 */
package com.zendemex.features.pastdeliveries.ui.screen

import com.zendemex.features.pastdeliveries.ui.model.PastMenuListItem
import com.zendemex.features.pastdeliveries.ui.model.RecipeInfo

internal class PastMenuRecipeCardCommentClick(
    private val onCommentClickListener: (RecipeInfo) -> Unit,
    private val model: PastMenuListItem.RecipeUiModel,
) : () -> Unit {
    override fun invoke() {
        // Converts the model with toRecipeInfo on every click, not once at construction.
        onCommentClickListener(model.toRecipeInfo())
    }
}
