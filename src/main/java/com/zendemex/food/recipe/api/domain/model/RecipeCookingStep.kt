/*
 * One cooking step: its instructions as plain text and as HTML, ingredient and utensil names,
 * images, and named timers whose durations are strings.
 */
package com.zendemex.food.recipe.api.domain.model

data class RecipeCookingStep(
    val instructions: String,
    val instructionsHTML: String,
    val ingredients: List<String>,
    val utensils: List<String>,
    val images: List<Media>,
    val timers: List<Timer>
) {

    class Media(val imageUrl: String)
    class Timer(val name: String, val duration: String)
}
