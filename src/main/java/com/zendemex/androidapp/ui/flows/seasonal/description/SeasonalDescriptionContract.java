/*
 * Declares the seasonal description view: render one UI model, open an FAQ section, show sizing
 * for a SKU, or toast an error.
 */
package com.zendemex.androidapp.ui.flows.seasonal.description;

import com.zendemex.legacy.presentation.MvpView;

public interface SeasonalDescriptionContract {
    public interface View extends MvpView {
      void setUi(SeasonalDescriptionUiModel uiModel);

      void openFaq(String section, String url);

      void showSizingDialog(String sku);

      void showToastMessage(String errorMessage);
    }
}
