/*
 * Navigation and messaging contract for subscription settings. Three of the four open methods take
 * a subscription id, while openBoxAddress receives the whole Subscription.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings;

import com.zendemex.domain.subscription.repository.model.Subscription;

public interface SubscriptionSettingsContainer {

    void goBack();

    void openServingAmount(String subscriptionId);

    void openBoxAddress(Subscription subscription);

    void openMenuPreferences(String subscriptionId);

    void showMessage(String message);

    void openSubscriptionSettings(String subscriptionId);
}
