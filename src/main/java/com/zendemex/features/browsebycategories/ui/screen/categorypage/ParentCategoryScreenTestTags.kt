/*
 * Holds default string tags that identify the parent category screen's loader, component and meals
 * list in UI tests.
 */
package com.zendemex.features.browsebycategories.ui.screen.categorypage

data class ParentCategoryScreenTestTags(
    private val loader: String = "TAG_BROWSE_PARENT_LOADER",
    val component: String = "TAG_BROWSE_PARENT_COMPONENT",
    val meals: String = "TAG_BROWSE_PARENT_MEALS"
)
