/*
 * Declares a view that renders active and inactive subscriptions as two separate lists. It shows a
 * title, a blocked message or a no-connection placeholder. For a chosen subscription it opens
 * settings, reactivation, a seasonal description or a web page. isEmptyView is its only query back
 * to the presenter.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings;

import com.zendemex.androidapp.ui.flows.main.tabs.mymenu.SubscriptionUiModel;
import com.zendemex.androidapp.ui.flows.mvpbase.UIView;
import com.zendemex.legacy.presentation.ProgressLoad;
import java.util.List;

public interface SettingsSubscriptionsListContract {
    public interface View
        extends UIView, ProgressLoad {

      void setPlansTitle(final String title);

      void renderSubscriptions(List<SubscriptionUiModel> activeSubscriptions, List<SubscriptionUiModel> inActiveSubscriptions);

      boolean isEmptyView();

      void showNoInternetConnectionPlaceholder();

      void renderBlockedMessage(BlockedMessageUiModel blockedMessage);

      void openSubscriptionSettings(String subscriptionId);

      void openSubscriptionReactivation(String subscriptionId, String address);

      void openSeasonalDescription(String subscriptionId);

      void openWebView(String url, String title, String trackingSubBrand);

      void refreshSubscriptionSettings();
    }
}
