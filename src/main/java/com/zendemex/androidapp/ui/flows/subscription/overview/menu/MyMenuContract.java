/*
 * Declares two contracts for a weekly menu. View renders recipe items and handles edit mode,
 * previews, add-ons, the basket, tooltips, modularity and meal-choice popups. MyDeliveriesListener
 * reports edit and view mode changes and asks for banners, navigation expansion, dragging and
 * snackbars, and several of its methods match ones on MyDeliveriesContract.View. Several View
 * methods take an int position to target one row.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu;

import com.zendemex.androidapp.data.subscription.datasource.model.ProductType;
import com.zendemex.androidapp.domain.delivery.EditModeSelection;
import com.zendemex.androidapp.presentation.ProgressLoad;
import com.zendemex.androidapp.ui.flows.subscription.mealchoice.MealSwapErrorUiModel;
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.editable.EditModeToolbarUiModel;
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.error.HasMenuError;
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.action.PreviewActionButtonInfo;
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.tooltip.TooltipType;
import com.zendemex.base.presentation.model.UiModel;
import com.zendemex.legacy.presentation.MvpView;
import java.util.List;
import java.util.Map;
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.editable.seamless.ExtraMealPriceBannerUiModel;

public interface MyMenuContract {
    public interface View extends MvpView, ProgressLoad, HasMenuError {
        void setItems(List<? extends UiModel> recipeItems);

        /**
         * Hero image and texts are passed as separate strings here, while openRecipePreview adds a
         * list position and a PreviewActionButtonInfo.
         */
        void showOldRecipePreview(String recipeId,
                                  String heroImage,
                                  String title,
                                  String subtitle,
                                  String description);

        void openEditableRecipe(String recipeId);

        void openRecipePreview(String recipeId,
                               String heroImage,
                               String title,
                               int position,
                               PreviewActionButtonInfo preview);

        /**
         * Quantities come in two maps, one keyed by meal count and one keyed by selection id
         * strings, accompanied by isSelected and selectionId.
         */
        void showAddonsScreen(String addonId,
                              String addonName,
                              String addonDescription,
                              String imageUrl,
                              String addonType,
                              boolean isSelected,
                              Map<Integer, Integer> quantitiesByMealCount,
                              Map<String, Integer> quantitiesBySelection,
                              String selectionId);

        void showError(String errorMessage);

        /**
         * Refreshing the toolbar model and changing its visibility are distinct calls across
         * update, show and hide.
         */
        void updateEditModeToolbar(EditModeToolbarUiModel model);

        void showEditModeToolbar(EditModeToolbarUiModel model);

        void hideEditModeToolbar();

        void announceEditModeForAccessibility(String message);

        void scrollToPosition(int position);

        void smoothScrollToPosition(int position);

        void setCardSize(EditModeCardSize size);

        void updateCardSizeIcon(boolean shouldShowBigIcon);

        /**
         * Takes two flags: whether the basket shows and whether big cards are active;
         * updateCardSizeIcon takes only the icon flag.
         */
        void showCardSizeToggleIcon(boolean shouldShowBasket, boolean isBigSizeCards);

        /**
         * Describes one change: the id, week and ProductType updated, plus the selections to add
         * and to remove.
         */
        void updateBasket(String idUpdated,
                          String weekUpdated,
                          ProductType productTypeUpdated,
                          List<EditModeSelection> editModeSelectionListAdd,
                          List<EditModeSelection> editModeSelectionListRemove);

        void showBasket(boolean visible);

        /**
         * The position is named as a RecyclerView child position; in RecyclerView, child indexes
         * count only attached views and can differ from adapter positions.
         */
        void showTooltip(String message,
                         int recyclerViewChildPosition,
                         TooltipType type);

        void showModularityDialog(int position,
                                  String title,
                                  String message,
                                  boolean modularityHasRules,
                                  boolean modularityCanConsume,
                                  boolean modularityIsForced);

        void showModularityFeatureDiscovery(String eatType,
                                            String amountOfMeals,
                                            int position);

        void showMenu();

        void showMealSwapErrorSnackbar(MealSwapErrorUiModel errorModel);

        /**
         * Button labels, title and message come from the caller, together with the position of the
         * item the confirmation concerns.
         */
        void showSoldOutUnselectionConfirmation(String ctaProceed,
                                                String ctaCancel,
                                                String popUpTitle,
                                                String popUpMessage,
                                                int position);

        void showSnackbar(String message);

        void scrollToTop();

        void showMealchoiceDiscardPopUp(String ctaPositive,
                                        String ctaNegative,
                                        String popupTitle,
                                        String popupMessage);
    }

    /**
     * Its banner, dragging and snackbar methods match MyDeliveriesContract.View signatures, so one
     * receiver could serve both.
     */
    public interface MyDeliveriesListener {
        void onEditModeEnabled();

        void onViewModeEnabled();

        void showSeamlessExtraMealPriceBanner(ExtraMealPriceBannerUiModel uiModel);

        void hideSeamlessExtraMealPriceBanner();

        /**
         * Takes a boolean, unlike MyDeliveriesContract.View, which has separate expand and
         * collapse calls.
         */
        void expandWeekNavigation(boolean expandWeekNavigation);

        void enableUserDragging(boolean enable);

        void showSnackbar(String message);
    }
}
