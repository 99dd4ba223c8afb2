/*
 * Holds the string test tags for the toolbar root, navigation icon, title and subtitle, each
 * overridable per instance.
 */
package com.zendemex.design.component.toolbar

data class ZestToolbarTestTags(
    val root: String = "COMPONENT_ZestTOOLBAR",
    val navigationIcon: String = "ZestTOOLBAR_ICON",
    val title: String = "ZestTOOLBAR_TITLE",
    val subtitle: String = "ZestTOOLBAR_SUBTITLE",
) {
    companion object
}
