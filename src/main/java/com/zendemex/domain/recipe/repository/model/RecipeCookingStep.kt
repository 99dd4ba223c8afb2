/*
 * Value type for one cooking step: instructions in plain and HTML form, plus its ingredient,
 * utensil, image and timer lists.
 */
package com.zendemex.domain.recipe.repository.model

data class RecipeCookingStep(
    val instructions: String,
    val instructionsHTML: String,
    val ingredients: List<String>,
    val utensils: List<String>,
    val images: List<Media>,
    val timers: List<Timer>,
) {
    /**
     * A plain class rather than a data class, so step equality compares timers and media by
     * identity.
     */
    class Timer(
        val name: String,
        val duration: String,
    )

    class Media(
        val imageUrl: String,
    )
}
