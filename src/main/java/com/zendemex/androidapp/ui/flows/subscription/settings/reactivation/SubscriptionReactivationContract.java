/*
 * Declares a view that shows subscription details, a delivery option and voucher results, and
 * opens a delivery window screen or the subscription list. Its ProgressLoad comes from the
 * androidapp presentation package, not the legacy one used by the other contracts.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.reactivation;

import com.zendemex.androidapp.presentation.ProgressLoad;
import com.zendemex.androidapp.ui.flows.mvpbase.UIView;

public interface SubscriptionReactivationContract {
    public interface View extends UIView, ProgressLoad {

        void initView();

        void showSubscriptionDetails(
            String title, String skipDeliveryDate, String price, String details);

        void showDeliveryOption(String deliveryOption);

        void showVoucherFail(String description);

        void showVoucherApplied(String description);

        void openDeliveryWindowActivity(String subscriptionId);

        void goToSubscriptionsList();
    }
}
