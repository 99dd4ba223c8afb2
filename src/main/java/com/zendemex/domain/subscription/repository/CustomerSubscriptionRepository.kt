/*
 * Declares reads of a customer's subscriptions as Observable lists, either all of them or those
 * matching a caller's predicate, with an optional forceFetch flag and a separate observing stream.
 */
package com.zendemex.domain.subscription.repository

import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.usecase.repository.LogoutBehaviour

import io.reactivex.rxjava3.core.Observable

interface CustomerSubscriptionRepository : LogoutBehaviour.Async {

    fun getAllSubscriptions(forceFetch: Boolean = false): Observable<List<Subscription>>

    fun getFilteredSubscriptions(
        filter: (Subscription) -> Boolean,
        forceFetch: Boolean = false
    ): Observable<List<Subscription>>

    fun observeAllSubscriptions(): Observable<List<Subscription>>
}
