/*
 * Declares one reactive lookup that emits the Subscription for a given id; implementations also
 * fulfil LogoutBehaviour.Async.
 */
package com.zendemex.androidapp.domain.repository;

import com.zendemex.androidapp.data.subscription.datasource.model.Subscription;
import com.zendemex.usecase.repository.LogoutBehaviour;

import io.reactivex.rxjava3.core.Observable;

public interface HomeSubscriptionRepository extends LogoutBehaviour.Async {
  Observable<Subscription> getSubscriptionById(String id);
}
