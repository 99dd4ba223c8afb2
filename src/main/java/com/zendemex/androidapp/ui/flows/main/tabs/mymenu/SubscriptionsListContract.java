/*
 * Declares the view side of a subscription list screen. It renders a list of subscription UI
 * models, toggles progress, blocked-user and offline states, and opens other screens by
 * subscription and week ids.
 */
package com.zendemex.androidapp.ui.flows.main.tabs.mymenu;

import com.zendemex.androidapp.ui.flows.mvpbase.UIView;
import java.util.List;

public interface SubscriptionsListContract {
    public interface View extends UIView {
        void dismissUserBlockedMessage();

        /**
         * Reports state back to the caller, unlike the other methods here, which only push changes
         * into the view.
         */
        boolean isEmptyView();

        void openContactUs(String link);

        void openMyDeliveries(String subscriptionId);

        void openSeasonalDescription(String link);

        void openSubscriptionOverviewForWeek(String subscriptionId, String weekId);

        void openSubscriptionReactivation(String subscriptionId, String weekId);

        void setToolbarTitle(String title);

        void setUserBlocked(boolean blocked);

        void showNoInternetConnectionPlaceholder();

        void showProgress(boolean show);

        void showSubscriptions(List<SubscriptionUiModel> subscriptions);

        void showUserBlockedMessage(boolean blocked);
    }
}
