/*
 * Declares a single-method view for one landing pager page, which opens a product description by
 * SKU.
 */
package com.zendemex.androidapp.ui.flows.seasonal.landing.pager;

import com.zendemex.legacy.presentation.MvpView;

public interface SeasonalLandingProductContract {
    public interface View extends MvpView {
      void openDescription(String productSku);
    }
}
