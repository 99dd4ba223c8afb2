/*
 * Declares the subscription data contract, with Observable streams and one-shot Single reads of
 * subscription lists, plus local writes of a subscription or its id, and extends
 * LogoutBehaviour.Async.
 */
package com.zendemex.androidapp.domain.repository;

import com.zendemex.androidapp.data.subscription.datasource.model.Subscription;
import com.zendemex.usecase.repository.LogoutBehaviour;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

import kotlin.jvm.functions.Function1;

public interface CustomerSubscriptionRepository extends LogoutBehaviour.Async {

    Observable<List<Subscription>> listenSubscriptionsList();

    Observable<List<Subscription>> listenAllSubscriptions();

    /**
     * The filter is a Kotlin Function1 that maps each Subscription to a Boolean, so Kotlin lambdas
     * can be passed directly.
     */
    Single<List<Subscription>> getFilteredSubscriptions(boolean forceRefresh, Function1<? super Subscription, Boolean> filter);

    Single<List<Subscription>> getAllSubscriptions(boolean forceRefresh);

    void writeSubscriptionId(String subscriptionId);

    void updateLocalSubscription(Subscription subscription);
}
