/*
 * Holds the test tag strings for the row root and its button.
 */
package com.zendemex.design.component.navigation

data class TestTags(
    val root: String = "TAG_NAVIGATION_ROW_COMPONENT",
    val button: String = "TAG_NAVIGATION_BUTTON",
)
