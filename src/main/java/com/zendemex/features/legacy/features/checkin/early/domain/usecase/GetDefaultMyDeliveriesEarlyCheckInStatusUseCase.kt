/*
 * Emits the early check-in status the deliveries screen should show for a subscription. A stream
 * of the CTA-clicked flag gates everything: once the flag is true the status is None. Otherwise
 * the second delivery date is loaded and paired with a show-details stream to choose Details or
 * Simple, both carrying the days left until that delivery's cutoff. Any error anywhere in the
 * chain collapses to None.
 */
package com.zendemex.features.legacy.features.checkin.early.domain.usecase

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.delivery.deliverydate.usecase.GetDeliveryDatesUseCase
import com.zendemex.domain.earlycheckin.model.MyDeliveriesEarlyCheckInStatus
import com.zendemex.features.legacy.features.checkin.early.domain.WasEarlyCheckInCtaClickedFlag
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class GetDefaultMyDeliveriesEarlyCheckInStatusUseCase(
    private val wasEarlyCheckInCtaClickedFlag: WasEarlyCheckInCtaClickedFlag,
    private val getDeliveryDatesUseCase: GetDeliveryDatesUseCase,
    private val shouldShowEarlyCheckInDetailsUseCase: ShouldShowEarlyCheckInDetailsUseCase,
    val dateTimeUtils: DateTimeUtils
) : ObservableUseCase<
    GetDefaultMyDeliveriesEarlyCheckInStatusUseCase.Params,
    MyDeliveriesEarlyCheckInStatus
    > {

    override fun observe(
        params: Params
    ): Observable<MyDeliveriesEarlyCheckInStatus> {
        return wasEarlyCheckInCtaClickedFlag
            .observe()
            .switchMap { wasClicked ->
                if (wasClicked) {
                    Observable.just(MyDeliveriesEarlyCheckInStatus.None)
                } else {
                    getVisibleStatus(params)
                }
            }
            .onErrorResumeNext {
                Observable.just(MyDeliveriesEarlyCheckInStatus.None)
            }
    }

    private fun getVisibleStatus(params: Params): Observable<MyDeliveriesEarlyCheckInStatus> =
        getSecondDelivery(params.subscriptionId).flatMapObservable { secondDelivery ->
            shouldShowEarlyCheckInDetailsUseCase
                .observe(ShouldShowEarlyCheckInDetailsUseCase.Params(secondDelivery.id))
                .flatMap { shouldShowDetails ->

                    val remainingDays = dateTimeUtils.remainingDays(secondDelivery.cutoffDate)

                    if (shouldShowDetails) {
                        Observable.just(
                            MyDeliveriesEarlyCheckInStatus.Details(
                                daysLeftUntilCutoff = remainingDays,
                                deliveryDate = secondDelivery.calculatedDeliveryDate,
                                deliveryDateId = secondDelivery.id
                            )
                        )
                    } else {
                        Observable.just(MyDeliveriesEarlyCheckInStatus.Simple(remainingDays))
                    }
                }
        }

    // Only the first delivery-dates emission is used. Index 1 is the entry after the current one;
    // a list with fewer than two entries throws IndexOutOfBoundsException, which observe turns
    // into None.
    private fun getSecondDelivery(subscriptionId: String): Single<DeliveryDate> =
        getDeliveryDatesUseCase
            .observe(GetDeliveryDatesUseCase.Params(subscriptionId))
            .firstOrError()
            .map { deliveryDates -> deliveryDates[1] }

    data class Params(val subscriptionId: String, val deliveryDateId: String)
}
