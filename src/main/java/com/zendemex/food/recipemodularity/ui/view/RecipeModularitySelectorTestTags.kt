/*
 * Builds the selector's test tag by adding an optional suffix, which tells instances apart.
 */
package com.zendemex.food.recipemodularity.ui.view

class RecipeModularitySelectorTestTags(
    suffix: String = ""
) {
    val component = "TAG_RECIPE_MODULARITY_COMPONENT$suffix"
}
