/*
 * Declares what a serving-amount screen must let its driver do: show a list of UI models, replace
 * one entry by position, go back or on to delivery windows, block touches, and show text.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.servingamount;

import com.zendemex.androidapp.data.subscription.datasource.model.ProductTypeRaw;
import com.zendemex.androidapp.ui.flows.mvpbase.UIView;
import com.zendemex.base.presentation.model.UiModel;
import com.zendemex.legacy.presentation.ProgressLoad;
import java.util.List;

public interface ServingAmountContract {
    public interface View extends UIView, ProgressLoad {
      void setServingAmountList(List<? extends UiModel> servingAmountItems);
      void updateItemAtPosition(final int position, final UiModel newItem);
      void goBack();
      void openDeliveryWindowSelection(final String subscriptionId, final ProductTypeRaw productTypeRaw);
      /**
       * Paired with enableTouches; nothing in this interface makes a caller re-enable after
       * disabling.
       */
      void disableTouches();
      void enableTouches();
      void showMessage(final String message);
    }
}
