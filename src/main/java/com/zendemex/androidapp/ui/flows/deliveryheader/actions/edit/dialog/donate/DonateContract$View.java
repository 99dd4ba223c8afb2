package com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.donate;

import com.zendemex.legacy.presentation.MvpView;

/**
 * Contract for the donate dialog screen; the presenter drives it through bind, the progress pair
 * and showError.
 */
public interface DonateContract$View extends MvpView {

  void bind(DonateUiModel donateUiModel);

  void showProgress();

  void hideProgress();

  void showError(String errorMessage);
}
