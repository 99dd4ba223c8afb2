/*
 * Early result stub that yields OTHER on every call.
 */
package com.zendemex.domain.delivery.status

import com.zendemex.domain.delivery.status.EarlyOrDelayedResult.OTHER
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

class GetEarlyResultUseCase : UseCase<Unit, EarlyOrDelayedResult> {

    override fun get(params: Unit): Single<EarlyOrDelayedResult> {
        // OTHER is returned even though EARLY_WITH_TRACKING_DATE exists.
        return Single.just(OTHER)
    }
}
