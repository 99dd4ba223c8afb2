/*
 * Shows a translation dialog for a recipe's description and allergens on the preview, after
 * sending a click analytics event that includes the customer's received-box count. The week id
 * comes from the shared preview state, and everything else comes from the passed TranslationInfo.
 */
package com.zendemex.features.food.recipepreview.ui.delegate.details

import com.zendemex.customer.api.CustomerRepository
import com.zendemex.features.food.recipepreview.ui.model.details.RecipeDescriptionUiModel
import com.zendemex.features.food.recipepreview.ui.model.details.RecipePreviewState
import com.zendemex.features.food.recipepreview.ui.view.RecipePreviewContract
import com.zendemex.food.recipe.api.domain.analytics.RecipeTranslationTrackingHelper
import com.zendemex.legacy.mvp.BaseMvpAssociate

class TranslateDelegate(
    private val customerRepository: CustomerRepository,
    private val recipeTranslationTrackingHelper: RecipeTranslationTrackingHelper,
) : BaseMvpAssociate<RecipePreviewContract.View, RecipePreviewState>(),
    RecipePreviewContract.Translate.UserAction {

    override fun onTranslateClicked(translationInfo: RecipeDescriptionUiModel.TranslationInfo) {
        // Description and allergens are joined by a newline and then trimmed, so empty allergen
        // text leaves no trailing newline: "Mix well." and "" give "Mix well.".
        val fullRecipeDetails = StringBuilder()
            .append(translationInfo.recipeDescription)
            .append("\n")
            .append(translationInfo.recipeAllergens)
            .trim()
            .toString()
        val isApplicationTranslation = translationInfo.isApplicationTranslation

        val boxesReceived = customerRepository.readCustomer().boxesReceived
        recipeTranslationTrackingHelper.sendTranslateRecipeDetailsClickEvent(
            translationInfo.recipeName,
            state.weekId,
            isApplicationTranslation,
            boxesReceived
        )
        // The event is sent before the dialog, and with no view attached only the event is sent.
        view?.showTranslationDialog(fullRecipeDetails)
    }
}
