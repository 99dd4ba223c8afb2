/*
 * Stores one set of strings under its own key, starting empty. observe(deliveryDateId) turns every
 * stored set into a Boolean through EarlyBannerObserveFunction. updateCompletable takes just the
 * current set and passes it, with this flag, to EarlyBannerUpdateCompletable.
 */
package com.zendemex.features.legacy.ui.flows.deliveryheader.banner.flag

import com.zendemex.flag.Flag
import com.zendemex.flag.FlagsRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

/**
 * Persistent set of the delivery date ids the early banner was shown for.
 */
class WasTISEarlyBannerShownFlag(
    repository: FlagsRepository
) : Flag.Persistent<Set<String>>("WasTISEarlyBannerShownFlag", emptySet(), repository) {

    fun observe(deliveryDateId: String): Observable<Boolean> =
        observe().map(EarlyBannerObserveFunction(deliveryDateId))

    fun updateCompletable(deliveryDateId: String): Completable =
        observe().firstOrError().flatMapCompletable(EarlyBannerUpdateCompletable(deliveryDateId, this))
}
