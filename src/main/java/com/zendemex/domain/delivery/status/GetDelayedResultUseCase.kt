/*
 * Maps the tis-delayed flag to a delay result: delayed without a tracking date when enabled,
 * otherwise OTHER.
 */
package com.zendemex.domain.delivery.status

import com.zendemex.domain.delivery.status.EarlyOrDelayedResult.DELAYED_WITHOUT_TRACKING_DATE
import com.zendemex.domain.delivery.status.EarlyOrDelayedResult.OTHER
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

class GetDelayedResultUseCase(
    private val isTisDelayedEnabledUseCase: IsTisDelayedEnabledUseCase
) : UseCase<Unit, EarlyOrDelayedResult> {

    override fun get(params: Unit): Single<EarlyOrDelayedResult> {
        // The flag is read once per call through the injected use case, and any error it emits
        // passes through unchanged.
        return isTisDelayedEnabledUseCase.get(Unit).flatMap { isTisDelayedEnabled ->
            if (isTisDelayedEnabled) {
                Single.just(DELAYED_WITHOUT_TRACKING_DATE)
            } else {
                Single.just(OTHER)
            }
        }
    }
}
