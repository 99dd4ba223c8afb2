/*
 * Picks the single banner to show in the delivery header by combining six banner sources and
 * ranking their latest values. Sources that need ids get the same subscription and delivery date
 * ids; the others are observed with Unit. combineLatest re-ranks whenever any source emits, and
 * distinctUntilChanged drops a result equal to the previous one. Nothing is emitted until every
 * source has emitted at least once.
 */
package com.zendemex.features.legacy.ui.flows.deliveryheader.banner.usecase

import com.zendemex.features.legacy.ui.flows.deliveryheader.banner.model.DeliveryBanner
import com.zendemex.features.paymentbanner.domain.model.PaymentBanner
import com.zendemex.features.paymentbanner.domain.usecase.GetPaymentBannerUseCase
import com.zendemex.usecase.ObservableUseCase

import io.reactivex.rxjava3.core.Observable

/**
 * Each injected use case supplies one candidate banner. The payment source yields a PaymentBanner,
 * which is wrapped into a DeliveryBanner here.
 */
class GetDeliveryBannerUseCase(
    private val getHolidayShiftUseCase: GetHolidayShiftUseCase,
    private val getPaymentBannerUseCase: GetPaymentBannerUseCase,
    private val getDelayedBannerUseCase: GetDelayedBannerUseCase,
    private val getEarlyBannerUseCase: GetEarlyBannerUseCase,
    private val getTopUpWalletBannerUseCase: GetTopUpWalletBannerUseCase,
    private val getFreeAddOnForLifeActivationFailureBannerUseCase: GetFreeAddOnForLifeActivationFailureBannerUseCase
) : ObservableUseCase<GetDeliveryBannerUseCase.Params, DeliveryBanner> {

    /**
     * The pair is copied into each id-based source's own Params type.
     */
    data class Params(val subscriptionId: String, val deliveryDateId: String)

    override fun observe(params: Params): Observable<DeliveryBanner> {
        /**
         * Under RxJava combineLatest rules, an error from any source ends the combined stream with
         * that error.
         */
        return Observable.combineLatest(
            getTopUpWalletBannerUseCase.observe(Unit),
            getPaymentBannerUseCase.observe(Unit),
            getHolidayShiftUseCase.observe(
                GetHolidayShiftUseCase.Params(params.subscriptionId, params.deliveryDateId)
            ),
            getDelayedBannerUseCase.observe(
                GetDelayedBannerUseCase.Params(params.subscriptionId, params.deliveryDateId)
            ),
            getEarlyBannerUseCase.observe(
                GetEarlyBannerUseCase.Params(params.subscriptionId, params.deliveryDateId)
            ),
            getFreeAddOnForLifeActivationFailureBannerUseCase.observe(Unit)
        ) { topUpWalletBanner: DeliveryBanner,
            paymentBanner: PaymentBanner,
            holidayShiftBanner: DeliveryBanner,
            delayedBanner: DeliveryBanner,
            earlyBanner: DeliveryBanner,
            addOnsForLifeAlertBanner: DeliveryBanner ->
            // Banners in order of priority; the first one present wins
            when {
                // The activation failure banner outranks all others: if it and a Delayed banner
                // are both present, only the failure banner is emitted.
                addOnsForLifeAlertBanner is DeliveryBanner.FreeAddOnForLifeActivationFailure -> addOnsForLifeAlertBanner
                topUpWalletBanner is DeliveryBanner.TopUpWallet -> topUpWalletBanner
                // Only PaymentBanner.Available counts, and it is wrapped in
                // DeliveryBanner.Payment.
                paymentBanner is PaymentBanner.Available -> DeliveryBanner.Payment(paymentBanner)
                delayedBanner is DeliveryBanner.Delayed -> delayedBanner
                earlyBanner is DeliveryBanner.Early -> earlyBanner
                // Holiday shift has the lowest priority and is shown only when no other banner
                // matches; otherwise the result is None.
                holidayShiftBanner is DeliveryBanner.HolidayShift -> holidayShiftBanner
                else -> DeliveryBanner.None
            } as DeliveryBanner
        }.distinctUntilChanged()
    }
}
