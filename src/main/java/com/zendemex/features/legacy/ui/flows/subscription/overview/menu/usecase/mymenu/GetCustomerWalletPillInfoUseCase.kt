/*
 * Builds the customer wallet pill result for one week of a subscription. The subscription and that
 * week's delivery date are combined. They are then joined with the week's delivery status and the
 * first editable delivery date into a CustomerWalletInfo. Equal consecutive infos are dropped.
 * Only a Paused or Upcoming status leads to a call to GetCustomerWalletPillUseCase, and any other
 * status yields PillResult.Ignored. Each switchMap stage drops its previous inner stream when its
 * upstream emits again.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.usecase.mymenu

import com.zendemex.calendar.HFCalendar
import com.zendemex.domain.customerwallet.WalletWeekIndexHelper
import com.zendemex.domain.customerwallet.usecase.GetCustomerWalletPillUseCase
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.toDeliveryDateParams
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.delivery.deliverydate.usecase.GetFirstEditableDeliveryDateUseCase
import com.zendemex.food.menu.api.WeekId
import com.zendemex.domain.delivery.status.GetDeliveryStatusUseCase
import com.zendemex.deliverystatus.api.domain.model.DeliveryStatus
import com.zendemex.domain.subscription.repository.SubscriptionRepository
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.domain.subscription.repository.model.VoucherInfo
import com.zendemex.rx.extensions.pair
import com.zendemex.usecase.ObservableUseCase

import io.reactivex.rxjava3.core.Observable

class GetCustomerWalletPillInfoUseCase(
    private val getCustomerWalletPillUseCase: GetCustomerWalletPillUseCase,
    private val getFirstEditableDeliveryDateUseCase: GetFirstEditableDeliveryDateUseCase,
    private val getDeliveryStatusUseCase: GetDeliveryStatusUseCase,
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val subscriptionRepository: SubscriptionRepository,
    private val walletWeekIndexHelper: WalletWeekIndexHelper
) : ObservableUseCase<GetCustomerWalletPillInfoUseCase.Params, GetCustomerWalletPillUseCase.PillResult> {
    override fun observe(params: Params) = getCustomerWalletPillResult(params)

    private fun getCustomerWalletPillResult(params: Params): Observable<GetCustomerWalletPillUseCase.PillResult> {
        // Emits only after both the subscription and the delivery date have emitted, then again
        // whenever either one changes.
        return Observable.combineLatest(
            subscriptionRepository.getSubscription(params.weekId.subscriptionId),
            getDeliveryDateUseCase.observe(params.weekId.toDeliveryDateParams()),
            ::Pair
        )
            .switchMap { (subscription: Subscription, date: DeliveryDate) ->
                getDeliveryStatusAndFirstEditableWeek(params.weekId.subscriptionId, date)
                    .map { (status, deliveryDate) ->
                        CustomerWalletInfo(
                            voucherInfo = subscription.voucherInfo,
                            couponCode = subscription.couponCode,
                            firstEditableWeekId = deliveryDate.id,
                            deliveryStatus = status
                        )
                    }
            }
            .distinctUntilChanged()
            .switchMap { (_, _, firstEditableWeekId, deliveryStatus) ->
                if (deliveryStatus.isPausedOrUpcoming()) {
                    // The week index is measured from the first editable week to the requested
                    // week, as worked out by the helper.
                    val pillParams = GetCustomerWalletPillUseCase.Params(
                        subscriptionId = params.weekId.subscriptionId,
                        weekIndex = walletWeekIndexHelper.getWeekIndex(
                            startWeek = HFCalendar.YearWeek.of(firstEditableWeekId),
                            currentWeek = HFCalendar.YearWeek.of(params.weekId.id)
                        ),
                        deliveryStatus = deliveryStatus,
                        weekId = params.weekId.id
                    )
                    // Converted so that both branches hand switchMap an Observable.
                    getCustomerWalletPillUseCase.get(pillParams).toObservable()
                } else {
                    // Other statuses skip the pill lookup entirely.
                    Observable.just(GetCustomerWalletPillUseCase.PillResult.Ignored)
                }
            }
    }

    private fun DeliveryStatus.isPausedOrUpcoming(): Boolean = this is DeliveryStatus.Paused || this is DeliveryStatus.Upcoming

    /**
     * Pairs the latest status with the latest first editable date; the first editable date is
     * observed with Unit, so it does not depend on subscriptionId or date.
     */
    private fun getDeliveryStatusAndFirstEditableWeek(
        subscriptionId: String,
        date: DeliveryDate
    ): Observable<Pair<DeliveryStatus, DeliveryDate>> =
        Observable.combineLatest(
            getDeliveryStatusUseCase.observe(
                GetDeliveryStatusUseCase.Params(
                    subscriptionId = subscriptionId,
                    deliveryDate = date
                )
            ),
            getFirstEditableDeliveryDateUseCase.observe(Unit),
            pair()
        )

    /**
     * voucherInfo and couponCode are not read downstream, but as constructor properties they still
     * count in equals, which distinctUntilChanged relies on.
     */
    private data class CustomerWalletInfo(
        private val voucherInfo: VoucherInfo,
        private val couponCode: String,
        val firstEditableWeekId: String,
        val deliveryStatus: DeliveryStatus
    )

    /**
     * weekId supplies both the subscription id and the week id used throughout.
     */
    data class Params(val weekId: WeekId)
}
