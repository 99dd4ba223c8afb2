/*
 * Maps the two flags to one of the three CookItViewUiModel cases, fetching each button label from
 * StringProvider by key.
 */
package com.zendemex.menu.cookit.ui.mapper

import com.zendemex.localisation.StringProvider
import com.zendemex.menu.cookit.R
import com.zendemex.menu.cookit.ui.model.CookItViewUiModel

class CookItAndNutritionMapper(private val stringProvider: StringProvider) {

    fun apply(
        showCookIt: Boolean,
        showNutrition: Boolean
    ): CookItViewUiModel {
        // Order matters: nutrition is offered only alongside Cook It, so showCookIt=false with
        // showNutrition=true falls through to Empty, while true/false yields Simple.
        return when {
            showCookIt && showNutrition -> CookItViewUiModel.WithNutrition(
                cookItButtonText = stringProvider.getString(MENU_COOK_IT),
                nutritionButtonText = stringProvider.getString(MENU_NUTRITION),
                strokeColor = R.color.neutral_100
            )
            showCookIt -> CookItViewUiModel.Simple(
                cookItButtonText = stringProvider.getString(MENU_COOK_IT)
            )
            else -> CookItViewUiModel.Empty
        }
    }

    private companion object {
        const val MENU_COOK_IT = "recipeCard.menu.cookIt"
        const val MENU_NUTRITION = "recipeCard.menu.nutrition"
    }
}
