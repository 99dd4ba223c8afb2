/*
 * Declares a view that loads a URL with an access token, runs JavaScript and shows a no-internet
 * state. It leaves in one of several ways: redirecting to a tab, to reactivation with a delivery
 * date, to the next editable week (optionally with a dialog of a
 * MyDeliveriesConstants.DialogType), or to gifts and discounts. It can also exit plainly, with
 * changes or with success.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.cancellation.web;

import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.MyDeliveriesConstants;
import com.zendemex.androidapp.util.NavigationTabId;
import com.zendemex.legacy.presentation.MvpView;
import com.zendemex.legacy.presentation.ProgressLoad;
import org.jetbrains.annotations.NotNull;

public interface CancellationWebContract {
    public interface View extends MvpView, ProgressLoad {

        void loadUrl(@NotNull String url, @NotNull String accessToken);

        void showNoInternetState();

        void exitCancellation();

        void exitCancellationWithChanges();

        void redirectToSpecificTab(@NotNull NavigationTabId tabId);

        void showSubscriptionReactivation(@NotNull String nextDeliveryDate);

        void runJavaScript(String javascriptToExecute);

        void redirectToNextEditableWeek(@NotNull String newSubscriptionId);

        void redirectToNextEditableWeekWithDialog(@NotNull String newSubscriptionId, @NotNull MyDeliveriesConstants.DialogType type);

        void redirectToGiftsAndDiscount();

        void exitCancellationWithSuccess();
    }
}
