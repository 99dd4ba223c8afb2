/*
 * Models an add-on category by its image URL, with a Default variant.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.usecase.mymenu

sealed class AddonCategoryType(val categoryImageUrl: String) {
    data class Default(val categoryImageURL: String) : AddonCategoryType(categoryImageURL)
}
