/*
 * Holds the header's test tags; the suffix is appended with no separator, so "_1" gives
 * `TAG_ADDON_CATEGORY_HEADER_TITLE_1`.
 */
package com.zendemex.features.legacy.features.menu.base.ui.view.addoncategoryheader

class AddonCategoryHeaderTestTags(
    suffix: String = "",
) {
    val component = "TAG_ADDON_CATEGORY_HEADER_COMPONENT$suffix"
    val title = "TAG_ADDON_CATEGORY_HEADER_TITLE$suffix"
    val subtitle = "TAG_ADDON_CATEGORY_HEADER_SUBTITLE$suffix"
}
