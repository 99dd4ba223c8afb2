package com.zendemex.androidapp.ui.flows.subscription.overview.menu.nomenu;

/**
 * Callbacks for the no-menu screen: a status change request, and confirmation of unskipping.
 */
public interface NoMenuContract$MyDeliveriesListener {

  void onChangeStatusClick();

  void onUnskipConfirmation();
}
