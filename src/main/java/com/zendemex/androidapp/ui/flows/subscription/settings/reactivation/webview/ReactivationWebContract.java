/*
 * Declares a view that shows a URL for a subscription and handles success through a dialog model.
 * It shows or reports a no-internet state, navigates to deliveries, the subscription list or
 * settings, or closes.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.webview;

import com.zendemex.androidapp.ui.flows.mvpbase.UIView;
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.webview.dialog.ReactivationWebDialogUiModel;
import com.zendemex.legacy.presentation.ProgressLoad;

public interface ReactivationWebContract {
    public interface View extends UIView, ProgressLoad {
      void handleSuccess(ReactivationWebDialogUiModel successUiModel);

      boolean isNoInternetConnectionShown();

      void navigateToMyDeliveries(String subscriptionId);

      void navigateToSubscriptionList();

      void navigateToSettings();

      void showUrl(String url, String subscriptionId);

      void showNoInternetState();

      /**
       * Takes a single on/off flag instead of separate enable and disable calls.
       */
      void enableDebugMode(boolean enabled);

      void close();
    }
}
