/*
 * Maps the two flags of a CookItItem to the view model for the cook-it footer.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.cookit

import com.zendemex.androidapp.view.CookItViewUiModel
import com.zendemex.domain.menu.cookit.model.CookItItem
import com.zendemex.i18n.StringProvider

class CookItAndNutritionMapper(private val stringProvider: StringProvider) {
    fun apply(item: CookItItem): CookItViewUiModel {
        // Order matters: both flags true gives WithNutrition, only showCookIt gives Simple, and
        // showNutrition alone falls to Empty, so nutrition never shows without cook-it.
        return when {
            item.showCookIt && item.showNutrition -> CookItViewUiModel.WithNutrition(
                cookIt = stringProvider.getString("recipeCard.menu.cookIt"),
                nutrition = stringProvider.getString("recipeCard.menu.nutrition"),
                iconRes = 2131099975
            )
            item.showCookIt -> CookItViewUiModel.Simple(
                cookIt = stringProvider.getString("recipeCard.menu.cookIt")
            )
            else -> CookItViewUiModel.Empty
        }
    }
}
