/*
 * Declares the calls the preview action button's view must handle: it shows a delivered cook-it
 * state or a rating state, tooltips and errors, and it opens the rate, cooking steps and nutrition
 * card screens. Each button state arrives as a nested type of PreviewActionButtonUiModel, so the
 * caller picks the variant and the view only renders it.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.action;

import com.zendemex.androidapp.ui.flows.recipe.rate.RateRecipeScreenData;
import com.zendemex.androidapp.ui.flows.subscription.mealchoice.footer.EditableRecipeFooterUiModel;
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.nutritionalcard.NutritionCardData;
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.soldout.SoldOutContract;
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.tooltip.TooltipUiModel;
import com.zendemex.legacy.presentation.MvpView;

public interface PreviewActionButtonContract {
    /**
     * View contract for the preview action button. By extending SoldOutContract.View, it also receives
     * the sold-out callbacks.
     */
    public interface View extends MvpView, SoldOutContract.View {

        /**
         * The parameter type limits this call to the Delivered variant, and showRating below to
         * the Rating variant.
         */
        void showCookIt(PreviewActionButtonUiModel.Delivered delivered);

        void showRating(PreviewActionButtonUiModel.Rating rating);

        void showTooltip(TooltipUiModel tooltipUiModel);

        /**
         * Receives a message string that is ready to show, not a Throwable.
         */
        void showError(String errorMessage);

        void showRecipeRateScreen(RateRecipeScreenData rateRecipeScreenData);

        void openCookingSteps(String recipeId);

        /**
         * Unlike openCookingSteps, this call passes NutritionCardData along with the recipe id.
         */
        void openNutritionCard(String recipeId, NutritionCardData nutritionCardData);

        /**
         * The two footer setters take different EditableRecipeFooterUiModel subtypes, Selected here
         * and Add below.
         */
        void setQuantityAndModularityFooter(EditableRecipeFooterUiModel.Selected uiModel);

        void setAddMealAndModularityFooter(EditableRecipeFooterUiModel.Add uiModel);
    }
}
