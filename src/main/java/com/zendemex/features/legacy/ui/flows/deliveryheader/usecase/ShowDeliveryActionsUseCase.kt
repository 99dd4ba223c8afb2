/*
 * Turns a week into a stream of booleans that says whether delivery actions should be shown. The
 * delivery date, the week's menu flag and the check-in flag are combined. Each new combination
 * starts a one-time lookup of the delivery status and the single-week availability, and the result
 * is reduced to a single boolean. Because switchMapSingle is used, an older lookup that is still
 * running is dropped when a newer combination arrives.
 */
package com.zendemex.features.legacy.ui.flows.deliveryheader.usecase

import com.zendemex.core.deliverycheckin.domain.usecase.IsDeliveryCheckInEnabledUseCase
import com.zendemex.deliverystatus.api.domain.model.DeliveryStatus
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.delivery.status.GetDeliveryStatusUseCase
import com.zendemex.domain.menu.usecase.DoesWeekHaveMenuUseCase
import com.zendemex.food.menu.api.WeekId
import com.zendemex.singleweekordermanagement.domain.model.SingleWeekFeatureAvailabilityInfo
import com.zendemex.singleweekordermanagement.domain.usecase.GetSingleWeekFeatureAvailabilityUseCase
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.functions.Function3

class ShowDeliveryActionsUseCase(
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val getDeliveryStatusUseCase: GetDeliveryStatusUseCase,
    private val doesWeekHaveMenuUseCase: DoesWeekHaveMenuUseCase,
    private val isDeliveryCheckInEnabledUseCase: IsDeliveryCheckInEnabledUseCase,
    private val getSingleWeekFeatureAvailabilityUseCase: GetSingleWeekFeatureAvailabilityUseCase
) : ObservableUseCase<WeekId, Boolean> {

    /**
     * combineLatest emits nothing until all three sources have emitted once. The check-in flag
     * comes from a single-value source, so its first value is kept for the life of the
     * subscription. Only the date and menu streams can trigger new lookups.
     */
    override fun observe(params: WeekId): Observable<Boolean> =
        Observable.combineLatest(
            getDeliveryDateUseCase(params.subscriptionId, params.id),
            doesWeekHaveMenuUseCase.observe(params),
            isDeliveryCheckInEnabledUseCase.get(Unit).toObservable(),
            Function3 { deliveryDate: DeliveryDate, doesWeekHaveMenu: Boolean, isDeliveryCheckInEnabled: Boolean ->
                Triple(deliveryDate, doesWeekHaveMenu, isDeliveryCheckInEnabled)
            }
        ).switchMapSingle { (deliveryDate, doesWeekHaveMenu, isDeliveryCheckInEnabled) ->
            shouldShowDeliveryActions(
                params.subscriptionId,
                deliveryDate,
                doesWeekHaveMenu,
                isDeliveryCheckInEnabled
            )
        }

    /**
     * firstOrError takes the current value of each stream. If either stream completes without a
     * value, the Single errors and the error reaches the stream returned by observe. zip waits for
     * both values before mapping.
     */
    private fun shouldShowDeliveryActions(
        subscriptionId: String,
        deliveryDate: DeliveryDate,
        doesWeekHaveMenu: Boolean,
        isDeliveryCheckInEnabled: Boolean
    ): Single<Boolean> = Single.zip(
        getDeliveryStatusUseCase.observe(
            GetDeliveryStatusUseCase.Params(
                subscriptionId,
                deliveryDate
            )
        )
            .firstOrError(),
        getSingleWeekFeatureAvailabilityUseCase.observe(WeekId(deliveryDate.id, subscriptionId))
            .firstOrError(),
        BiFunction { deliveryStatus: DeliveryStatus, singleWeekFeatureAvailabilityInfo: SingleWeekFeatureAvailabilityInfo ->
            deliveryStatus to singleWeekFeatureAvailabilityInfo
        }
    ).map { (deliveryStatus, singleWeekFeatureAvailabilityInfo) ->
        val isPacking = deliveryStatus is DeliveryStatus.Packing
        val isOnTheWay = deliveryStatus is DeliveryStatus.OnTheWay
        val isDelayed = deliveryStatus is DeliveryStatus.Delayed
        val isEarly = deliveryStatus is DeliveryStatus.Early
        // Upcoming counts only with a menu and with order management disabled. For example,
        // Upcoming with a menu but orderManagementEnabled true gives false here.
        val isUpcoming =
            deliveryStatus is DeliveryStatus.Upcoming && doesWeekHaveMenu && !singleWeekFeatureAvailabilityInfo.orderManagementEnabled()
        // ReadyToCook and ReadyForFeedback show actions only while check-in is enabled.
        val isDeliveryCheckInShown =
            (
                deliveryStatus is DeliveryStatus.ReadyToCook || deliveryStatus is DeliveryStatus.ReadyForFeedback
                ) &&
                isDeliveryCheckInEnabled
        // Any status not tested above makes the result false.
        isUpcoming || isPacking || isOnTheWay || isDelayed || isEarly || isDeliveryCheckInShown
    }

    /**
     * distinctUntilChanged uses DeliveryDate equality, so an equal date emitted again does not
     * start another status lookup.
     */
    private fun getDeliveryDateUseCase(subscriptionId: String, week: String) =
        getDeliveryDateUseCase.observe(GetDeliveryDateUseCase.Params(subscriptionId, week))
            .distinctUntilChanged()

    companion object
}
