/*
 * Declares a view whose only operation renders the whole post-purchase screen from one UI model.
 */
package com.zendemex.androidapp.ui.flows.seasonal.postpurchase;

import com.zendemex.legacy.presentation.MvpView;

public interface SeasonalPostPurchaseContract {
    public interface View extends MvpView {
      void setUi(SeasonalPostPurchaseUiModel uiModel);
    }
}
