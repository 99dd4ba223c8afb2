/*
 * Resolves the on-screen status for one delivery date. The check-in status stream decides, and
 * while it reports the hidden check-in state, the early check-in week-over-week stream supplies
 * the values instead.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.usecase

import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.checkin.GetDeliveryCheckInStatusUseCase
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.earlycheckin.usecases.GetEarlyCheckInWeekOverWeekStatusUseCase
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.models.DeliveryOnScreenViewStatus
import io.reactivex.rxjava3.core.Observable

class GetDeliveryOnScreenViewStatusUseCase(
    private val getDeliveryCheckInStatusUseCase: GetDeliveryCheckInStatusUseCase,
    private val getEarlyCheckInWeekOverWeekStatusUseCase: GetEarlyCheckInWeekOverWeekStatusUseCase
) {

    fun build(params: Params): Observable<DeliveryOnScreenViewStatus> {
        return getDeliveryCheckInStatusUseCase.build(GetDeliveryCheckInStatusUseCase.Params(params.subscriptionId, params.deliveryDateId))
            .switchMap {
                // The week-over-week stream is subscribed only while check-in is hidden; switchMap
                // disposes earlier inner streams, so a later non-hidden status replaces the
                // values they would emit.
                if (it == DeliveryOnScreenViewStatus.DeliveryCheckIn.Hidden) {
                    // From here on, that stream's values reach the caller in place of the hidden
                    // check-in status.
                    getEarlyCheckInWeekOverWeekStatusUseCase
                        .build(GetEarlyCheckInWeekOverWeekStatusUseCase.Params(params.subscriptionId, params.deliveryDateId))
                } else {
                    // Any status other than hidden check-in is passed on as a single value.
                    Observable.just(it)
                }
            }
    }

    /**
     * Both ids go unchanged to each of the two status streams.
     */
    class Params(val subscriptionId: String, val deliveryDateId: String)
}
