/*
 * Decides which early check-in status to show for one delivery. A Boolean toggle is checked first,
 * then the experiment variation, and each branch goes to one of two status use cases. The base
 * status is used when the toggle is off or the variation is CONTROL, and the experiment-aware
 * status is used for any other variation. Any error in this chain becomes a single Hidden status.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.earlycheckin.usecases

import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.earlycheckin.experiment.EarlyCheckInWeekOverWeekExperiment
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.models.DeliveryOnScreenViewStatus

import io.reactivex.rxjava3.core.Observable

class GetEarlyCheckInWeekOverWeekStatusUseCase(
    private val isEarlyCheckInWeekOverWeekToggleEnabledUseCase: IsEarlyCheckInWeekOverWeekToggleEnabledUseCase,
    private val getEarlyCheckInStatusUseCase: GetEarlyCheckInStatusUseCase,
    private val getEarlyCheckInWeekOverWeekExperimentVariationUseCase: GetEarlyCheckInWeekOverWeekExperimentVariationUseCase,
    private val getEarlyCheckInStatusGivenExperimentEnabledUseCase: GetEarlyCheckInStatusGivenExperimentEnabledUseCase
) : UseCase<GetEarlyCheckInWeekOverWeekStatusUseCase.Params, Observable<DeliveryOnScreenViewStatus>> {

    data class Params(
        val subscriptionId: String,
        val deliveryDateId: String
    )

    /**
     * The result is an Observable. Each Boolean from the toggle check is swapped for the whole
     * status stream of the chosen branch.
     */
    override fun build(params: Params): Observable<DeliveryOnScreenViewStatus> {
        return isEarlyCheckInWeekOverWeekToggleEnabledUseCase.build(Unit)
            .flatMapObservable { isFeatureEnabled ->
                if (isFeatureEnabled) {
                    getEarlyCheckInWeekOverWeekStatusWhenFeatureIsEnabled(params)
                } else {
                    getBaseEarlyCheckInStatus(params)
                }
            }.onErrorResumeNext {
                Observable.just(DeliveryOnScreenViewStatus.EarlyCheckIn.Hidden)
            }
    }

    /**
     * The variation is fetched only on this branch, so it is never looked up when the toggle is
     * off.
     */
    private fun getEarlyCheckInWeekOverWeekStatusWhenFeatureIsEnabled(params: Params) =
        getEarlyCheckInWeekOverWeekExperimentVariationUseCase.build(Unit)
            .flatMapObservable { variation ->
                if (variation == EarlyCheckInWeekOverWeekExperiment.Variation.CONTROL) {
                    getBaseEarlyCheckInStatus(params)
                } else {
                    // The variation is passed on so the status use case can tailor its result to
                    // the specific non-control arm.
                    getEarlyCheckInStatusGivenExperimentEnabledUseCase
                        .build(
                            GetEarlyCheckInStatusGivenExperimentEnabledUseCase.Params(
                                subscriptionId = params.subscriptionId,
                                deliveryDateId = params.deliveryDateId,
                                variation = variation
                            )
                        )
                }
            }

    /**
     * This is shared by the toggle-off path and the CONTROL path, so both give the same status for
     * the same subscription and delivery date.
     */
    private fun getBaseEarlyCheckInStatus(params: Params) =
        getEarlyCheckInStatusUseCase.build(
            GetEarlyCheckInStatusUseCase.Params(
                subscriptionId = params.subscriptionId,
                deliveryDateId = params.deliveryDateId
            )
        )
}
