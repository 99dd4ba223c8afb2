/*
 * Derives the pager test tag from weekId, e.g. "w1" gives TAG_CAROUSEL_PAGER_w1.
 */
package com.zendemex.features.menuviewinterface.ui.composable

data class MenuViewInterfaceSelectedRecipesCarouselWithIndicatorTags(
    private val weekId: String,
) {

    val pager: String = "TAG_CAROUSEL_PAGER_$weekId"
}
