/*
 * Partner content: a title, description, image and alternative text, plus an info block of text
 * and a link; EMPTY fills every field with blank strings.
 */
package com.zendemex.food.recipe.api.domain.model

data class RecipePartnership(
    val title: String,
    val description: String,
    val image: String,
    val alternativeText: String,
    val additionalInformation: Info
) {

    companion object {
        val EMPTY = RecipePartnership("", "", "", "", Info("", ""))
    }

    data class Info(val text: String, val link: String)
}
