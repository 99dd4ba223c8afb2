/*
 * Callbacks for user taps on subscriptions: choosing a subscription, or reactivating one by its
 * id.
 */
package com.zendemex.androidapp.ui.flows.subscription;

import com.zendemex.androidapp.data.subscription.datasource.model.Subscription;

public interface SubscriptionUserActionListener {

    void onSubscriptionClick(Subscription subscription);

    void onReactivateButtonClick(String subscriptionId);
}
