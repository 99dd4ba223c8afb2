/*
 * Declares the seasonal landing view: set a title, fill a view pager from one UI model, or toast
 * an error message.
 */
package com.zendemex.androidapp.ui.flows.seasonal.landing;

import com.zendemex.legacy.presentation.MvpView;

public interface SeasonalLandingContract {
    public interface View extends MvpView {
      void setTitle(String title);

      void setViewPagerItems(SeasonalLandingUiModel uiModel);

      void showToastMessage(String errorMessage);
    }
}
