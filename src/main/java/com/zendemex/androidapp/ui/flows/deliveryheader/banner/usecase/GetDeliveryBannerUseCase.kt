/*
 * Merges six banner sources into the single banner shown in the delivery header. combineLatest
 * emits nothing until every source has emitted at least once. After that, it re-evaluates on each
 * later emission from any source and picks the highest-priority banner that is not None.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.banner.usecase

import com.zendemex.androidapp.ui.flows.deliveryheader.banner.model.DeliveryBanner

import io.reactivex.rxjava3.core.Observable

class GetDeliveryBannerUseCase(
    private val getHolidayShiftUseCase: GetHolidayShiftUseCase,
    private val getPayNowBannerUseCase: GetPayNowBannerUseCase,
    private val getDelayedBannerUseCase: GetDelayedBannerUseCase,
    private val getEarlyBannerUseCase: GetEarlyBannerUseCase,
    private val getFreebiesBannerUseCase: GetFreebiesBannerUseCase,
    private val getEmptyWalletBannerUseCase: GetEmptyWalletBannerUseCase
) {
    /**
     * With combineLatest, an error from any one source ends the combined stream, and a source that
     * never emits blocks all output.
     */
    fun build(params: Params): Observable<DeliveryBanner> =
        Observable.combineLatest(
            getPayNowBannerUseCase.build(Unit),
            getHolidayShiftUseCase.build(GetHolidayShiftUseCase.Params(params.subscriptionId, params.deliveryDateId)),
            getDelayedBannerUseCase.build(GetDelayedBannerUseCase.Params(params.subscriptionId, params.deliveryDateId)),
            getEarlyBannerUseCase.build(GetEarlyBannerUseCase.Params(params.subscriptionId, params.deliveryDateId)),
            getFreebiesBannerUseCase.build(GetFreebiesBannerUseCase.Params(params.subscriptionId, params.deliveryDateId)),
            getEmptyWalletBannerUseCase.build(Unit)
        ) { payNow, holidayShiftBanner, delayedBanner, earlyBanner, freebie, emptyWallet ->
            when {
                // Priority runs PayNow, Delayed, Early, HolidayShift, Freebie, EmptyWallet, which
                // differs from the argument order. For example, Delayed plus Freebie shows
                // Delayed, and HolidayShift loses to Early. Each slot wins only with its own
                // banner type.
                payNow is DeliveryBanner.PayNow -> payNow
                delayedBanner is DeliveryBanner.Delayed -> delayedBanner
                earlyBanner is DeliveryBanner.Early -> earlyBanner
                holidayShiftBanner is DeliveryBanner.HolidayShift -> holidayShiftBanner
                freebie is DeliveryBanner.Freebie -> freebie
                emptyWallet is DeliveryBanner.EmptyWallet -> emptyWallet
                else -> DeliveryBanner.None
            }
        }

    /**
     * Both ids are passed unchanged to the four use cases that take Params; the pay-now and
     * empty-wallet sources take Unit.
     */
    data class Params(val subscriptionId: String, val deliveryDateId: String)
}
