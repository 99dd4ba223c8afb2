/*
 * Turns an experiment variation into the expected number of early check-ins and emits it once as a
 * synchronous Observable. TWICE maps to 1, THRICE maps to 2, and every other variation, CONTROL
 * included, maps to 0.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.earlycheckin.usecases

import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.earlycheckin.experiment.EarlyCheckInWeekOverWeekExperiment

import io.reactivex.rxjava3.core.Observable

class GetExpectedEarlyCheckInCountUseCase : UseCase<GetExpectedEarlyCheckInCountUseCase.Params, Observable<Int>> {
    override fun build(params: Params): Observable<Int> =
        Observable.just(params.variation.getExpectedEarlyCheckInCount())

    /**
     * The count is one less than the name suggests: for THRICE, build emits 2 and then completes.
     */
    private fun EarlyCheckInWeekOverWeekExperiment.Variation.getExpectedEarlyCheckInCount() =
        when (this) {
            EarlyCheckInWeekOverWeekExperiment.Variation.TWICE -> 1
            EarlyCheckInWeekOverWeekExperiment.Variation.THRICE -> 2
            else -> 0
        }

    data class Params(val variation: EarlyCheckInWeekOverWeekExperiment.Variation)
}
