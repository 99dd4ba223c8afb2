/*
 * Holds the storefront loader's test tag, which can be overridden and otherwise uses a fixed
 * default.
 */
package com.zendemex.features.food.storefront.presentation.ui.root.screen.tag

data class StorefrontScreenTestTags(
    val loader: String = "TAG_STOREFRONT_LOADER"
) {
    private companion object
}
