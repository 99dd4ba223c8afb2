/*
 * Tag models in four variants. Only Highlighted carries colors and a name; Promoted and Icon carry
 * an icon id with its accessibility name.
 */
package com.zendemex.food.recipetags.ui.model

sealed class RecipeTagUiModel {

    data class Highlighted(
        val iconId: Int?,
        val backgroundColor: String,
        val foregroundColor: String,
        val name: String,
    ) : RecipeTagUiModel()

    data class Promoted(
        val iconId: Int,
        val accessibilityIconName: String,
    ) : RecipeTagUiModel()

    data class Icon(
        val iconId: Int,
        val accessibilityIconName: String,
    ) : RecipeTagUiModel()

    /**
     * Text-only tag with a separate accessibility label.
     */
    data class Regular(
        val name: String,
        val accessibilityName: String
    ) : RecipeTagUiModel()
}
