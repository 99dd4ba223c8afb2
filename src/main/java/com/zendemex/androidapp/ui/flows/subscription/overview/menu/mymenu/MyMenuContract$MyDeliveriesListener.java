package com.zendemex.androidapp.ui.flows.subscription.overview.menu.mymenu;

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.editable.seamless.ExtraMealPriceBannerUiModel;

/**
 * Callbacks from the my menu screen to its host, covering mode switches, dragging, week navigation
 * and the extra meal price banner.
 */
public interface MyMenuContract$MyDeliveriesListener {
    void onViewModeEnabled();

    void onEditModeEnabled();

    /**
     * Parameter true allows the user to drag, false blocks it.
     */
    void enableUserDragging(boolean enableUserDragging);

    /**
     * Parameter true expands the week navigation, false collapses it.
     */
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
