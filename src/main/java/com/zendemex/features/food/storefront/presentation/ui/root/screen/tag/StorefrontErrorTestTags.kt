/*
 * Holds the test tag strings for each part of the storefront error view; each can be overridden in
 * the constructor and otherwise uses a fixed default.
 */
package com.zendemex.features.food.storefront.presentation.ui.root.screen.tag

data class StorefrontErrorTestTags(
    val component: String = "TAG_STOREFRONT_ERROR_COMPONENT",
    val title: String = "TAG_STOREFRONT_ERROR_TITLE",
    val message: String = "TAG_STOREFRONT_ERROR_MESSAGE",
    val button: String = "TAG_STOREFRONT_ERROR_BUTTON_LABEL",
    val image: String = "TAG_STOREFRONT_ERROR_IMAGE"
) {
    private companion object
}
