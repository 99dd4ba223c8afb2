/*
 * Declares a view that loads a payment page from a URL with an access token, runs JavaScript,
 * shows progress or a no-internet state, and closes with a message. The presenter can ask whether
 * the no-internet state is shown.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.changepaymentmethod;

import com.zendemex.androidapp.ui.flows.mvpbase.UIView;
import org.jetbrains.annotations.NotNull;

public interface ChangePaymentMethodContract {
    public interface View extends UIView {
        void runJavaScript(@NotNull String jsCode);

        void showDataFromUrl(@NotNull String url, @NotNull String accessToken);

        void showProgress();

        void hideProgress();

        void showNoInternetState();

        boolean isNoInternetConnectionShown();

        void close(@NotNull String paymentConnectedMessage);
    }
}
