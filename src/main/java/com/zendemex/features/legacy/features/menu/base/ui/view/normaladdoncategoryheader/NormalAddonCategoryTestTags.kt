/*
 * Builds the header's three test tags and appends the optional suffix to each, so that repeated
 * headers can be told apart.
 */
package com.zendemex.features.legacy.features.menu.base.ui.view.normaladdoncategoryheader

class NormalAddonCategoryTestTags(suffix: String = "") {
    val component = "TAG_NORMAL_ADDON_CATEGORY_COMPONENT$suffix"
    val title = "TAG_NORMAL_ADDON_CATEGORY_TITLE$suffix"
    val subtitle = "TAG_NORMAL_ADDON_CATEGORY_SUBTITLE$suffix"
}
