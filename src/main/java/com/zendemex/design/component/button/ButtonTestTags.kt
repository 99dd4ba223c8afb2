/*
 * Holds test tag strings for a button's root, text and icon.
 */
package com.zendemex.design.component.button

data class ButtonTestTags(
    val root: String = "TAG_BUTTON_COMPONENT",
    val text: String = "",
    val icon: String = ""
)
