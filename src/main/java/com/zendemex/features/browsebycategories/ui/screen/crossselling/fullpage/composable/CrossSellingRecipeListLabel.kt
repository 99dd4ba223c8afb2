/*
 * Maps an editable recipe model to a composable lambda that draws a recipe label from the label
 * data in the model's details.
 */
package com.zendemex.features.browsebycategories.ui.screen.crossselling.fullpage.composable

import androidx.compose.runtime.Composable

import com.zendemex.food.editableweek.ui.model.EditableRecipeUiModel
import com.zendemex.food.recipelabel.ui.view.RecipeLabel

private val crossSellingRecipeLabel: (EditableRecipeUiModel) -> @Composable
() -> Unit = { uiModel ->
    {
        RecipeLabel(
            model = uiModel.detailsUiModel.recipeLabelUiModel
        )
    }
}
