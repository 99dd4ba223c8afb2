/*
 * Content for an error view; button text and image description may be null.
 */
package com.zendemex.features.food.storefront.presentation.ui.root.model

data class StorefrontErrorUiModel(
    val title: String,
    val message: String,
    val buttonText: String?,
    val imageRes: Int,
    val imageContentDescription: String?,
)
