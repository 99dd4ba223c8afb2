/*
 * Maps a screen source to the utensils test tag prefix; a cooking step appends its index with no
 * separator, so step 2 gives cooking_steps2.
 */
package com.zendemex.food.recipeutensils.ui.mapper

class UtensilsTestTagMapper {
    fun apply(screen: UtensilsScreenSource): String {
        return when (screen) {
            is UtensilsScreenSource.Preview -> "recipe_preview"
            is UtensilsScreenSource.Details -> "recipe_details"
            is UtensilsScreenSource.CookingSteps -> String.format("cooking_steps%s", screen.stepIndex)
        }
    }
}
