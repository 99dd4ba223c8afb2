/*
 * A singleton callback taking recipe info and an Int; both arguments are ignored.
 */
package com.zendemex.features.pastdeliveries.ui.screen

import com.zendemex.features.pastdeliveries.ui.model.RecipeInfo

internal object PastDeliveriesScreenContentRatingClick3 : (RecipeInfo, Int) -> Unit {
    override fun invoke(info: RecipeInfo, int: Int) {
    }
}
