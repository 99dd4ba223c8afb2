/*
 * Declares a view that is set up with a subscription id and status, refreshes the shown frequency
 * and window, and offers a choice dialog.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.deliveryfrequency;

import com.zendemex.legacy.presentation.MvpView;
import java.util.List;

public interface DeliveryFrequencyContract {
    public interface View extends MvpView {

        void initView(String subscriptionId, String subscriptionStatus);

        void refreshOptions(String deliveryFrequencyDays, String deliveryWindowTime);

        /**
         * chosenPosition indexes items. The three Strings before it are the title and the two
         * button texts.
         */
        void showDeliveryFrequencyDialog(String title,
                                         String updateText,
                                         String cancelText,
                                         List<String> items,
                                         int chosenPosition);

        /**
         * Progress is one boolean toggle here rather than ProgressLoad.
         */
        void showProgress(boolean visible);

        void showError(Throwable error);
    }
}
