/*
 * Declares the view for a donate dialog: it renders a DonateUiModel, shows or hides a progress
 * indicator and shows error text.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.donate;

import com.zendemex.legacy.presentation.MvpView;

public interface DonateContract {
    public interface View extends MvpView {

      void bind(DonateUiModel donateUiModel);

      void showProgress();

      void hideProgress();

      void showError(String errorMessage);
    }
}
