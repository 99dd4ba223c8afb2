/*
 * Decides whether the delivery screen shows a delivery check-in status or an early check-in status
 * for one subscription and delivery date. Each delivery check-in status emission restarts a
 * combined stream of the bypass-tooltip flag and the visible-for-any-week check. Each pair of
 * those values restarts the choice in getDeliveryOnScreenViewStatus. Because both steps use
 * switchMap, a newer upstream value drops the inner stream built for the older one, so only the
 * latest inputs reach the output.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.usecase

import com.zendemex.core.deliverycheckin.domain.model.MyDeliveriesDeliveryCheckInStatus
import com.zendemex.domain.earlyanddeliverycheckin.BypassShouldShowDeliveryCheckInTooltipFlag
import com.zendemex.domain.earlycheckin.model.MyDeliveriesEarlyCheckInStatus
import com.zendemex.features.deliverycheckin.domain.usecase.GetMyDeliveriesDeliveryCheckInStatusUseCase
import com.zendemex.features.legacy.features.checkin.early.domain.IsDeliveryCheckInVisibleForAnyWeekUseCase
import com.zendemex.features.legacy.features.checkin.early.domain.usecase.GetMyDeliveriesEarlyCheckInStatusUseCase
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.models.DeliveryOnScreenViewStatus
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction

class GetDeliveryOnScreenViewStatusUseCase(
    private val getMyDeliveriesDeliveryCheckInStatusUseCase: GetMyDeliveriesDeliveryCheckInStatusUseCase,
    private val getEarlyCheckInStatusUseCase: GetMyDeliveriesEarlyCheckInStatusUseCase,
    private val isDeliveryCheckInVisibleForAnyWeekUseCase: IsDeliveryCheckInVisibleForAnyWeekUseCase,
    private val bypassShouldShowDeliveryCheckInTooltipFlag: BypassShouldShowDeliveryCheckInTooltipFlag,
) : ObservableUseCase<GetDeliveryOnScreenViewStatusUseCase.Params, DeliveryOnScreenViewStatus> {

    /**
     * combineLatest emits nothing until both the flag and the visibility stream have emitted at
     * least once. distinctUntilChanged stops repeated equal flag values from producing new pairs,
     * and each new pair would resubscribe the early check-in stream.
     */
    override fun observe(params: GetDeliveryOnScreenViewStatusUseCase.Params): Observable<DeliveryOnScreenViewStatus> {
        return getMyDeliveriesDeliveryCheckInStatusUseCase.observe(
            GetMyDeliveriesDeliveryCheckInStatusUseCase.Params(
                subscriptionId = params.subscriptionId,
                deliveryDateId = params.deliveryDateId
            )
        ).switchMap { deliveryCheckInStatus ->
            Observable.combineLatest(
                bypassShouldShowDeliveryCheckInTooltipFlag.observe().distinctUntilChanged(),
                isDeliveryCheckInVisibleForAnyWeekUseCase.observe(params.subscriptionId),
                BiFunction { bypassTooltip: Boolean, isDeliveryCheckInVisibleForAnyWeek: Boolean ->
                    bypassTooltip to isDeliveryCheckInVisibleForAnyWeek
                }
            ).switchMap { (bypassTooltip, isDeliveryCheckInVisibleForAnyWeek) ->
                getDeliveryOnScreenViewStatus(
                    bypassTooltip = bypassTooltip,
                    deliveryCheckInStatus = DeliveryOnScreenViewStatus.DeliveryCheckIn(deliveryCheckInStatus),
                    params = params,
                    isDeliveryCheckInVisibleForAnyWeek = isDeliveryCheckInVisibleForAnyWeek
                )
            }
        }
    }

    /**
     * Three cases are checked in order. If bypass is true and the status is TooltipVisible, the
     * early check-in stream is used. If the status is Hidden and check-in is not visible for any
     * week, the early check-in stream is used as is. In every other case the delivery check-in
     * status is kept, for example Hidden while another week is visible.
     */
    private fun getDeliveryOnScreenViewStatus(bypassTooltip: Boolean, deliveryCheckInStatus: DeliveryOnScreenViewStatus.DeliveryCheckIn, params: Params, isDeliveryCheckInVisibleForAnyWeek: Boolean): Observable<out DeliveryOnScreenViewStatus> {
        return if (bypassTooltip &&
            deliveryCheckInStatus.status == MyDeliveriesDeliveryCheckInStatus.TooltipVisible
        ) {
            getEarlyCheckInStatus(params = params)
                .map {
                    // In the bypass case a Details early status becomes None, so early check-in
                    // details are suppressed while the delivery tooltip is bypassed; other early
                    // statuses pass through.
                    if (it.status is MyDeliveriesEarlyCheckInStatus.Details) {
                        DeliveryOnScreenViewStatus.EarlyCheckIn(MyDeliveriesEarlyCheckInStatus.None)
                    } else {
                        it
                    }
                }
        } else if (deliveryCheckInStatus.status == MyDeliveriesDeliveryCheckInStatus.Hidden && !isDeliveryCheckInVisibleForAnyWeek) {
            getEarlyCheckInStatus(params = params)
        } else {
            // just emits once and completes; later changes still arrive through the outer
            // switchMaps, which call this method again.
            Observable.just(deliveryCheckInStatus)
        }
    }

    /**
     * Forwards both ids unchanged and wraps each emitted early status in EarlyCheckIn, so callers
     * get the same sealed type as the delivery branch.
     */
    private fun getEarlyCheckInStatus(params: Params): Observable<DeliveryOnScreenViewStatus.EarlyCheckIn> = getEarlyCheckInStatusUseCase
        .observe(
            GetMyDeliveriesEarlyCheckInStatusUseCase.Params(
                subscriptionId = params.subscriptionId,
                deliveryDateId = params.deliveryDateId
            )
        )
        .map { DeliveryOnScreenViewStatus.EarlyCheckIn(it) }

    class Params(
        val subscriptionId: String,
        val deliveryDateId: String,
    )
}
