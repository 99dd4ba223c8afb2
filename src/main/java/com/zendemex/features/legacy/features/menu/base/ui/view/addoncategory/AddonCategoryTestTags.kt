/*
 * Builds the card's three test tags, each ending in the position string, for example
 * `TEST_TAG_ADDON_CATEGORY_TITLE_2`.
 */
package com.zendemex.features.legacy.features.menu.base.ui.view.addoncategory

data class AddonCategoryTestTags(
    private val position: String = ""
) {
    val component = "TEST_TAG_ADDON_CATEGORY_CARD_$position"
    val title = "TEST_TAG_ADDON_CATEGORY_TITLE_$position"
    val subtitle = "TEST_TAG_ADDON_CATEGORY_SUBTITLE_$position"
}
