package com.zendemex.androidapp.ui.flows.subscription.overview.menu;

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.editable.seamless.ExtraMealPriceBannerUiModel;

/**
 * Callbacks from the menu screen to its host, for mode changes, banners, week navigation and
 * dragging.
 */
public interface MyMenuContract$MyDeliveriesListener {
    void onEditModeEnabled();

    void onViewModeEnabled();

    void showSeamlessExtraMealPriceBanner(ExtraMealPriceBannerUiModel uiModel);

    void hideSeamlessExtraMealPriceBanner();

    /**
     * The flag gives the wanted state; it is not a toggle.
     */
    void expandWeekNavigation(boolean expandWeekNavigation);

    void enableUserDragging(boolean enable);

    void showSnackbar(String message);
}
