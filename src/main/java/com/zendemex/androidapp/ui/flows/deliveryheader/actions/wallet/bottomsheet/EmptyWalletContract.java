/*
 * Declares the view for an empty-wallet bottom sheet: it renders an EmptyWalletSheetUIModel and
 * can open a warning dialog built from three strings.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.wallet.bottomsheet;

import com.zendemex.legacy.presentation.MvpView;

public interface EmptyWalletContract {
    public interface View extends MvpView {
      void render(EmptyWalletSheetUIModel uiModel);

      void openWarningDialog(String telephone, String messageForWarning, String address);
    }
}
