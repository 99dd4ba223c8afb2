/*
 * Groups four default test-tag strings for a blank-screen component's image, title, message and
 * button label.
 */
package com.zendemex.features.pastdeliveries.ui.screen

public data class ZestBlankScreenComponentTestTags(
    val image: String = "BLANK_SCREEN_COMPONENT_IMAGE",
    val title: String = "BLANK_SCREEN_COMPONENT_TITLE",
    val message: String = "BLANK_SCREEN_COMPONENT_MESSAGE",
    val button: String = "BLANK_SCREEN_COMPONENT_BUTTON_LABEL",
) {
    /**
     * Empty and private, so it adds no members reachable from outside the class.
     */
    private companion object
}
