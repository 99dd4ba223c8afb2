/*
 * Declares reactive lookups for the premium bundle and the shipping bundle, each returned as an
 * RxJava Observable; implementations must also fulfil LogoutBehaviour.Async.
 */
package com.zendemex.androidapp.domain.repository;

import com.zendemex.androidapp.data.bundles.datasource.model.PremiumBundle;
import com.zendemex.androidapp.data.bundles.datasource.model.ShippingBundle;
import com.zendemex.usecase.repository.LogoutBehaviour;

import io.reactivex.rxjava3.core.Observable;

public interface BundleRepository extends LogoutBehaviour.Async {
  Observable<PremiumBundle> getPremiumBundle();

  Observable<ShippingBundle> getShippingBundle();
}
