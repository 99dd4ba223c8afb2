package com.zendemex.features.legacy.features.menu.editable.domain.usecase

/**
 * Describes how the addon category is presented, carrying the image URL of the category.
 */
sealed class AddonCategoryType private constructor(val categoryImageUrl: String) {

    /**
     * Only variant; the private base constructor keeps new types inside this sealed class, each
     * passing its image URL up.
     */
    data class Default(private val categoryImageURL: String) : AddonCategoryType(categoryImageURL)
}
