package com.zendemex.core.deliverycheckin.domain.flag

import com.zendemex.flag.Flag
import com.zendemex.flag.FlagsRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

/**
 * The delivery date ids for which the delivery check-in was already shown; empty at first.
 */
class WasDeliveryCheckInShownForWeekFlag(repository: FlagsRepository) :
    Flag.Persistent<Set<String>>("WasDeliveryCheckInShownForWeekFlag", HashSet(), repository) {

    fun observe(deliveryDateId: String): Observable<Boolean> =
        observe().map(ContainsDeliveryDateId(deliveryDateId))

    fun updateCompletable(deliveryDateId: String): Completable =
        observe().firstOrError().flatMapCompletable(UpdateCheckInShownForWeekCompletable(deliveryDateId, this))
}
