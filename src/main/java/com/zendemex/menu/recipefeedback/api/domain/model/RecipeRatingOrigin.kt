/*
 * Lists rating origins, each with a fixed originName text that differs from the constant's own
 * name, so the two are not interchangeable.
 */
package com.zendemex.menu.recipefeedback.api.domain.model

enum class RecipeRatingOrigin(val originName: String) {
    RDP("android-archive"),
    MY_DELIVERIES("android-my-deliveries"),
    RDP_COOKING_DONE("android-cooking-done"),
    RECIPE_PREVIEW("recipe-preview"),
    PAST_DELIVERIES("android-past-deliveries"),
    COOKED_MEALS("android-cooked-meals")
}
