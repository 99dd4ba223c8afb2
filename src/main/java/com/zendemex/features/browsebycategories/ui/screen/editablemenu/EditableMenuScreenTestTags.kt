/*
 * Default test-tag strings for the browse root's loader, component and meals nodes.
 */
package com.zendemex.features.browsebycategories.ui.screen.editablemenu

data class EditableMenuScreenTestTags(
    val loader: String = "TAG_BROWSE_ROOT_LOADER",
    val component: String = "TAG_BROWSE_ROOT_COMPONENT",
    val meals: String = "TAG_BROWSE_ROOT_MEALS"
)
