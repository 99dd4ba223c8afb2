/*
 * Builds the customer wallet pill result for one week by watching that week's subscription and
 * delivery date together. Each pair is joined with the delivery status and the subscription's
 * first editable delivery date into a CustomerWalletInfo. Repeated equal values are dropped, and
 * the rest either go to GetCustomerWalletPillDetailsUseCase or become Ignored. Both stages use
 * switchMap, so a newer upstream value cancels the work started for the previous one.
 */
package com.zendemex.domain.customerwallet.usecase

import com.zendemex.deliverystatus.api.domain.model.DeliveryStatus
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.delivery.deliverydate.usecase.GetFirstEditableDeliveryDateUseCase
import com.zendemex.domain.delivery.status.GetDeliveryStatusUseCase
import com.zendemex.domain.delivery.toDeliveryDateParams
import com.zendemex.domain.subscription.repository.SubscriptionRepository
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.domain.subscription.repository.model.VoucherInfo
import com.zendemex.food.menu.api.WeekId
import com.zendemex.rx.extensions.pair
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction

class GetCustomerWalletPillInfoUseCase constructor(
    private val getCustomerWalletPillDetailsUseCase: GetCustomerWalletPillDetailsUseCase,
    private val getFirstEditableDeliveryDateUseCase: GetFirstEditableDeliveryDateUseCase,
    private val getDeliveryStatusUseCase: GetDeliveryStatusUseCase,
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val subscriptionRepository: SubscriptionRepository,
) : ObservableUseCase<WeekId, GetCustomerWalletPillDetailsUseCase.PillResult> {
    override fun observe(params: WeekId): Observable<GetCustomerWalletPillDetailsUseCase.PillResult> {
        return getCustomerWalletPillResult(params)
    }

    private fun getCustomerWalletPillResult(weekId: WeekId): Observable<GetCustomerWalletPillDetailsUseCase.PillResult> {
        // combineLatest emits only after both the subscription and the delivery date have emitted
        // at least once, then again on every change of either.
        return Observable.combineLatest(
            subscriptionRepository.getSubscription(weekId.subscriptionId),
            getDeliveryDateUseCase.observe(weekId.toDeliveryDateParams()),
            BiFunction<Subscription, DeliveryDate, Pair<Subscription, DeliveryDate>> { subscription, date ->
                subscription to date
            }
        ).switchMap { (subscription, date) ->
            getDeliveryStatusAndFirstEditableWeek(weekId.subscriptionId, date)
                .map { (status, firstEditableDate) ->
                    CustomerWalletInfo(
                        voucherInfo = subscription.voucherInfo,
                        couponCode = subscription.couponCode,
                        firstEditableWeekId = firstEditableDate.id,
                        deliveryStatus = status,
                        productHandle = date.productHandle
                    )
                }
        }.distinctUntilChanged()
            .switchMap { customerWalletInfo ->
                if (isPausedOrUpcoming(customerWalletInfo.deliveryStatus)) {
                    // Params carries the subscription id, the week id and the status that made the
                    // week eligible.
                    val params = GetCustomerWalletPillDetailsUseCase.Params(
                        weekId.subscriptionId, weekId.id, customerWalletInfo.deliveryStatus
                    )
                    getCustomerWalletPillDetailsUseCase.observe(params)
                } else {
                    // Donated statuses pass the filter in getDeliveryStatusAndFirstEditableWeek
                    // but land here, so a donated week yields Ignored rather than pill details.
                    Observable.just(GetCustomerWalletPillDetailsUseCase.PillResult.Ignored)
                }
            }
    }

    /**
     * Only Paused and Upcoming weeks lead to a pill details lookup.
     */
    private fun isPausedOrUpcoming(status: DeliveryStatus) =
        status is DeliveryStatus.Paused || status is DeliveryStatus.Upcoming

    private fun getDeliveryStatusAndFirstEditableWeek(
        subscriptionId: String,
        deliveryDate: DeliveryDate
    ): Observable<Pair<DeliveryStatus, DeliveryDate>> {
        // Statuses other than Paused, Upcoming or Donated are dropped, so the combined stream
        // emits nothing for them rather than emitting Ignored.
        val deliveryStatusObservable =
            getDeliveryStatusUseCase.observe(GetDeliveryStatusUseCase.Params(subscriptionId, deliveryDate))
                .filter { isPausedOrUpcoming(it) || it is DeliveryStatus.Donated }

        val getFirstEditableWeekIdObservable = getFirstEditableDeliveryDateUseCase.observe(subscriptionId)

        // Pairs the latest status with the latest first editable date, and emits nothing until
        // both sources have emitted.
        return Observable.combineLatest(
            deliveryStatusObservable,
            getFirstEditableWeekIdObservable,
            pair()
        )
    }

    /**
     * distinctUntilChanged relies on this data class's generated equality, so identical info does
     * not restart the pill details stream.
     */
    internal data class CustomerWalletInfo(
        val voucherInfo: VoucherInfo,
        val couponCode: String,
        val firstEditableWeekId: String,
        val deliveryStatus: DeliveryStatus,
        val productHandle: String
    )
}
