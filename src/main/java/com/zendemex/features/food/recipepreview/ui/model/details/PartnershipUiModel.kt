/*
 * Carries the strings for a partnership section (title, image with its accessibility text,
 * description, and an extra text and link), with a blank default in EMPTY.
 */
package com.zendemex.features.food.recipepreview.ui.model.details

data class PartnershipUiModel(
    val title: String,
    val image: String,
    val imageAccessibility: String,
    val description: String,
    val additionalText: String,
    val additionalLink: String,
) {
    companion object {
        val EMPTY = PartnershipUiModel(
            title = "",
            image = "",
            imageAccessibility = "",
            description = "",
            additionalText = "",
            additionalLink = "",
        )
    }
}
