/*
 * Turns cook-and-nutrition info into the delivered footer. A non-empty nutrition text gives a view
 * with both cook and nutrition buttons, using the primary colour. Otherwise the view shows only
 * the cook button.
 */
package com.zendemex.features.food.recipepreview.ui.mapper.footer

import com.zendemex.features.food.recipepreview.R
import com.zendemex.features.food.recipepreview.domain.model.footer.PreviewFooterInfo
import com.zendemex.features.food.recipepreview.ui.model.footer.PreviewFooterUiModel
import com.zendemex.menu.cookit.ui.model.CookItViewUiModel

class PreviewFooterCookItUiModelMapper {
    fun apply(item: PreviewFooterInfo.CookAndNutritions): PreviewFooterUiModel.Delivered {
        val cookOnly = if (item.nutritionButtonText.isNotEmpty()) {
            CookItViewUiModel.WithNutrition(item.cookButtonText, item.nutritionButtonText, R.color.primary_600)
        } else {
            CookItViewUiModel.Simple(item.cookButtonText)
        }
        return PreviewFooterUiModel.Delivered(item.recipeId, item.recipeName, cookOnly)
    }
}
