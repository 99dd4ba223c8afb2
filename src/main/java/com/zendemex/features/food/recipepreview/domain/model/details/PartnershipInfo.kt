/*
 * Holds a partnership's text, image and link fields as plain strings.
 */
package com.zendemex.features.food.recipepreview.domain.model.details

/**
 * Each field has a default, so callers set only the fields they have.
 */
data class PartnershipInfo(
    val title: String = "",
    val image: String = "",
    val alternativeText: String = "",
    val description: String = "",
    val additionalText: String = "",
    val additionalLink: String = "",
)
