/*
 * Stores one set of strings under a single key, starting empty. observe(deliveryDateId) maps every
 * emission of that set to a Boolean through DelayedBannerObserveFunction. updateCompletable reads
 * only the current set with firstOrError and hands it, together with this flag, to
 * DelayedBannerUpdateCompletable.
 */
package com.zendemex.features.legacy.ui.flows.deliveryheader.banner.flag

import com.zendemex.flag.Flag
import com.zendemex.flag.FlagsRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

/**
 * Persistent set of the delivery date ids the delayed banner was shown for.
 */
class WasTISDelayedBannerShownFlag(
    repository: FlagsRepository
) : Flag.Persistent<Set<String>>("WasTISDelayedBannerShownFlag", emptySet(), repository) {

    fun observe(deliveryDateId: String): Observable<Boolean> =
        observe().map(DelayedBannerObserveFunction(deliveryDateId))

    fun updateCompletable(deliveryDateId: String): Completable =
        observe().firstOrError().flatMapCompletable(DelayedBannerUpdateCompletable(deliveryDateId, this))
}
