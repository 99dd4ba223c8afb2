/*
 * Merges several banner sources into one stream, picking the first available banner by list
 * position. A later entry shows only while every earlier one reports NotAvailable.
 */
package com.zendemex.features.paymentbanner.domain.usecase

import com.zendemex.features.paymentbanner.domain.model.PaymentBanner
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable

/**
 * Asks every banner use case and emits the first available banner, in list order.
 */
class GetPaymentBannerUseCase(
    private val paymentBannerUseCases: List<@JvmSuppressWildcards ObservableUseCase<Unit, PaymentBanner>>,
) : ObservableUseCase<Unit, PaymentBanner> {

    override fun observe(params: Unit): Observable<PaymentBanner> {
        if (paymentBannerUseCases.isEmpty()) return Observable.just(PaymentBanner.NotAvailable)
        // combineLatest emits nothing until every source has emitted at least once, then re-picks
        // on each new item from any source.
        return Observable.combineLatest(paymentBannerUseCases.map { it.observe(Unit) }) { banners ->
            banners.firstOrNull { it is PaymentBanner.Available } as? PaymentBanner ?: PaymentBanner.NotAvailable
        }
    }
}
