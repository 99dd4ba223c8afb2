package com.zendemex.androidapp.ui.flows.seasonal.postpurchase;

import com.zendemex.legacy.presentation.MvpView;

/**
 * View for the seasonal post-purchase screen, filled from a single UI model.
 */
public interface SeasonalPostPurchaseContract$View extends MvpView {
  void setUi(SeasonalPostPurchaseUiModel uiModel);
}
