/*
 * Binds one recipe model to a rating listener, turning a star-count callback into one that also
 * carries recipe info.
 */
package com.zendemex.features.pastdeliveries.ui.screen

import com.zendemex.features.pastdeliveries.ui.model.PastMenuListItem
import com.zendemex.features.pastdeliveries.ui.model.RecipeInfo

internal class PastMenuRecipeCardRatingStarsClick(
    private val onRatingStarsClickListener: (RecipeInfo, Int) -> Unit,
    private val model: PastMenuListItem.RecipeUiModel,
) : (Int) -> Unit {
    override fun invoke(stars: Int) {
        // The stars value is forwarded unchanged, with no range check here.
        onRatingStarsClickListener(model.toRecipeInfo(), stars)
    }
}
