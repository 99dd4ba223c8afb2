/*
 * Defines the view side of the recipe preview screen in a presenter-view contract, plus its
 * Params. The View extends MvpView, ProgressLoad and SoldOutContract.View, so an implementation
 * must also provide their members. Its own methods take prepared UI models, strings and flags and
 * push them into the screen, and some of them open dialogs or close the screen. Params pairs a
 * recipe id with a PreviewActionButtonInfo.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview

import com.zendemex.androidapp.ui.flows.main.recipe.tags.RecipeTagPreviewUiModel
import com.zendemex.androidapp.ui.flows.recipe.cooking.details.mapper.info.RecipeInfoUiModel
import com.zendemex.androidapp.ui.flows.recipe.cooking.details.mapper.property.RecipePropertiesUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.AddOnsModularityUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.RecipeModularityUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.action.PreviewActionButtonInfo
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.ingredients.IngredientRecipePreviewUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.soldout.SoldOutContract
import com.zendemex.base.presentation.model.UiModel
import com.zendemex.base.presentation.model.UrlPresentation
import com.zendemex.domain.recipe.RecipeId
import com.zendemex.legacy.presentation.MvpView
import com.zendemex.legacy.presentation.ProgressLoad

interface RecipePreviewContract {

    interface View : MvpView, ProgressLoad, SoldOutContract.View {

        fun renderDescription(uiModel: RecipePreviewUiModel)

        fun openCookingSteps(uiModel: String)

        fun setupDefaultViews(uiModel: RecipePreviewUiModel)

        fun close(): Unit

        fun setRecipeImage(url: UrlPresentation, heightRatio: Float)

        fun setRecipeTitle(title: String)

        fun setHeadline(headline: String)

        fun setInfo(info: RecipeInfoUiModel)

        fun setPartnership(partnership: UiModel)

        fun setUtensils(utensils: List<String>)

        fun showAllergens(properties: RecipePropertiesUiModel)

        fun setNutrition(nutrition: NutritionUiModel, isChallengePrice: Boolean)

        fun hideTags()

        fun showTags(tags: List<RecipeTagPreviewUiModel>)

        fun hideAllergens()

        /**
         * Visibility comes as a boolean next to the text, so the view is told whether to show the
         * section rather than working it out from the text.
         */
        fun showAllergensDisclaimer(disclaimerText: String, allergensDisclaimerLayoutVisibility: Boolean)

        /**
         * Takes two lists of the same ingredient model, named ingredients and meals, plus a
         * separate string.
         */
        fun showIngredients(ingredients: List<IngredientRecipePreviewUiModel>, meals: List<IngredientRecipePreviewUiModel>, ingredients1: String)

        fun showLabel(label: UiModel)

        fun showStartCookingSection(newRecipeFlagUrl: String, startCookingVisibility: Boolean)

        fun showAddonsModularity(uiModel: AddOnsModularityUiModel)

        fun showRecipeModularity(uiModel: RecipeModularityUiModel)

        /**
         * This sets an explicit selection state, while toggleAddonModularitySelection flips the
         * current one.
         */
        fun setAddonModularitySelection(isSelected: Boolean)

        fun toggleAddonModularitySelection()

        fun showTranslationDialog(message: String)

        fun showError(message: String)

        fun showRecipeModularityDialog(message: String, isAddon: Boolean)
    }

    /**
     * recipeId uses the domain RecipeId type, not the plain String ids that the dialog reads from
     * its arguments.
     */
    data class Params(
        val recipeId: RecipeId,
        val actionButtonInfo: PreviewActionButtonInfo,
    )
}
