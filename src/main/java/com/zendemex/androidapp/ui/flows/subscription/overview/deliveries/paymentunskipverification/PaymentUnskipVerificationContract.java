/*
 * Declares a view that shows content from a URL plus a country redirect URL, closes, and reports
 * whether its no-connection state is showing.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.paymentunskipverification;

import com.zendemex.androidapp.ui.flows.mvpbase.UIView;
import com.zendemex.legacy.presentation.ProgressLoad;

public interface PaymentUnskipVerificationContract {
    public interface View extends UIView, ProgressLoad {

        void showData(String url, String countryRedirectUrl);

        void close();

        boolean isNoInternetConnectionShown();
    }
}
