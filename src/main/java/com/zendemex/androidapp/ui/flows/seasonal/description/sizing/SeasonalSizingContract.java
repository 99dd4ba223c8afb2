/*
 * Declares the seasonal sizing view: render a UI model, or navigate to login or to checkout with a
 * size slug and SKU.
 */
package com.zendemex.androidapp.ui.flows.seasonal.description.sizing;

import com.zendemex.legacy.presentation.MvpView;

public interface SeasonalSizingContract {
    public interface View extends MvpView {
      void setUi(SeasonalSizingUiModel uiModel);

      void openLogin();

      void openCheckout(String sizeSlug, String productSku);
    }
}
