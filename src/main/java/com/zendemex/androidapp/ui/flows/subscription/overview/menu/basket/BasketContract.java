/*
 * Declares what a basket view must offer its presenter. As an MvpView and ProgressLoad, it renders
 * one BasketUiModel or shows an error text.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.basket;

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.basket.model.BasketUiModel;
import com.zendemex.legacy.presentation.MvpView;
import com.zendemex.legacy.presentation.ProgressLoad;

public interface BasketContract {
    public interface View extends MvpView, ProgressLoad {
        void renderBasket(BasketUiModel basket);

        void showError(String str);
    }
}
