/*
 * Shows one fixed label through RecipeLabel: white "TASTE SUMMER" text on a blue placeholder
 * colour, with no parameters to change it.
 */
package com.zendemex.food.recipecard.ui.view.recipeimage

import androidx.compose.runtime.Composable

import com.zendemex.food.recipelabel.ui.model.RecipeLabelUiModel
import com.zendemex.food.recipelabel.ui.view.RecipeLabel

@Composable
fun RecipeImageLabel() {
    RecipeLabel(
        model = RecipeLabelUiModel(
            "",
            textColor = "#FFFFFF",
            placeholderColor = "#1464FF",
            label = "TASTE SUMMER"
        )
    )
}
