package com.zendemex.androidapp.ui.flows.deliveryheader.actions.wallet.warningdialog;

import com.zendemex.legacy.presentation.MvpView;

/**
 * View contract for the warning dialog: rendering, dismissal, showing the delivery banner and
 * navigation.
 */
public interface EmptyWalletWarningContract$View extends MvpView {
  void render(EmptyWalletWarningUIModel uiModel);

  void dismiss();

  void showDeliveryBanner();

  void navigateToTheRafPage();
}
