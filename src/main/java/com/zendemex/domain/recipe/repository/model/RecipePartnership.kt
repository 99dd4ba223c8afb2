/*
 * Partnership content with title, description, image, alternative text and a nested Info of text
 * and link.
 */
package com.zendemex.domain.recipe.repository.model

data class RecipePartnership(
    val title: String,
    val description: String,
    val image: String,
    val alternativeText: String,
    val additionalInformation: Info,
) {
    data class Info(val text: String, val link: String)

    companion object {
        /**
         * Shared instance with every string empty, including those of its Info.
         */
        val EMPTY = RecipePartnership("", "", "", "", Info("", ""))
    }
}
