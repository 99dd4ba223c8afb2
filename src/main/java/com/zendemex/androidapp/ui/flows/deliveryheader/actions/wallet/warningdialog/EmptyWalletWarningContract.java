/*
 * Declares the view for an empty-wallet warning dialog: it renders its model, dismisses itself,
 * shows a delivery banner or navigates to another page.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.wallet.warningdialog;

import com.zendemex.legacy.presentation.MvpView;

public interface EmptyWalletWarningContract {
    public interface View extends MvpView {
      void render(EmptyWalletWarningUIModel uiModel);

      void dismiss();

      void showDeliveryBanner();

      void navigateToTheRafPage();
    }
}
