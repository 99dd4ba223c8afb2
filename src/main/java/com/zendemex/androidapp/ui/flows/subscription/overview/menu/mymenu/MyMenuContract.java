/*
 * Declares two interfaces. View is the one a presenter drives to fill a list, scroll it, open
 * dialogs, sheets and previews, and switch an edit-mode toolbar. MyDeliveriesListener is how the
 * screen reports mode changes and banner requests outward. View also inherits MvpView,
 * ProgressLoad, HasMenuError and SoldOutContract.View, so an implementer must satisfy all of those
 * too. The contract itself fixes no order of calls.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.mymenu;

import com.zendemex.androidapp.ui.flows.subscription.mealchoice.MealSwapErrorUiModel;
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.models.AgeVerificationUiModel;
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.editable.EditModeToolbarUiModel;
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.error.HasMenuError;
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.BoxDowngradeConfirmationUiModel;
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.action.PreviewActionButtonInfo;
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.soldout.SoldOutContract;
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.tooltip.TooltipType;
import com.zendemex.base.presentation.model.UiModel;
import com.zendemex.domain.menu.repository.model.SortingType;
import com.zendemex.domain.recipe.RecipeId;
import com.zendemex.legacy.presentation.MvpView;
import com.zendemex.legacy.presentation.ProgressLoad;
import java.util.List;
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.editable.seamless.ExtraMealPriceBannerUiModel;

public interface MyMenuContract {
    public interface View extends MvpView, ProgressLoad, HasMenuError, SoldOutContract.View {

        void showSnackbar(String text);

        void showBasket(boolean isManagePlan);

        /**
         * The contract puts no bound on position, nor on the positions taken by scrollToPosition,
         * smoothScrollToPosition and showModularityFeatureDiscovery. Callers must keep each one
         * within the items last passed to setItems.
         */
        void showTooltip(String text, int position, TooltipType tooltipType);

        void openRecipePreview(
            String recipeName,
            String description,
            String imageUrl,
            PreviewActionButtonInfo actionButtonInfo
        );

        void scrollToTop();

        void scrollToPosition(int position);

        void smoothScrollToPosition(int position);

        void showAgeVerificationDialog(AgeVerificationUiModel uiModel);

        void showBoxDowngradeConfirmationDialog(BoxDowngradeConfirmationUiModel uiModel);

        /**
         * The wildcard lets callers pass a list of any SortingType subtype, and the current
         * selection travels separately from the options.
         */
        void showMenuSortingBottomSheet(
                SortingType selectedSort,
                List<? extends SortingType> list);

        void setItems(List<? extends UiModel> items);

        /**
         * All five arguments are Strings in a fixed order, so swapping two of them still compiles.
         * Keep the order: date, subscription, meal, recipe, type.
         */
        void showAddonsScreen(
                String myDeliveryDate,
                String subscriptionId,
                String mealId,
                String recipeId,
                String subscriptionType
        );

        void showMealSwapErrorSnackbar(MealSwapErrorUiModel uiModel);

        /**
         * Takes four loose texts rather than a model, in this order: title, message, then the two
         * button labels.
         */
        void showMealchoiceDiscardPopUp(
            String title,
            String discardMessage,
            String saveAndContinueButton,
            String discardChangesButton
        );

        void hideEditModeToolbar();

        void showEditModeToolbar(EditModeToolbarUiModel uiModel);

        void updateEditModeToolbar(EditModeToolbarUiModel uiModel);

        void announceEditModeForAccessibility(String text);

        void showCardSizeToggleIcon(boolean visible, boolean cardSmall);

        void setCardSize(EditModeCardSize cardSize);

        void updateCardSizeIcon(boolean cardSmall);

        void showMenu();

        void showError(String error);

        void showModularityFeatureDiscovery(String title, String description, int position);

        void showModularityDialog(RecipeId recipeId);
    }

    /**
     * enableUserDragging and expandWeekNavigation each take one boolean rather than a pair of on
     * and off methods.
     */
    public interface MyDeliveriesListener {
        void onViewModeEnabled();

        void onEditModeEnabled();

        void enableUserDragging(boolean enableUserDragging);

        void expandWeekNavigation(boolean expand);

        void showMealChoiceSuccessMessage();

        /**
         * Show Seamless Extras banner
         */
        void showSeamlessExtraMealPriceBanner(ExtraMealPriceBannerUiModel uiModel);

        /**
         * Hide Seamless Extras banner
         */
        void hideSeamlessExtraMealPriceBanner();
    }
}
