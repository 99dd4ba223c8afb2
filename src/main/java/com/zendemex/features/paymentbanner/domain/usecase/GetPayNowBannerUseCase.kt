/*
 * Builds the Pay Now banner state. ShouldDisplayPayNowBannerUseCase decides first: on false,
 * NotAvailable is emitted. On true, the first failed order becomes a PayNow banner holding its
 * first line's delivery date, its grand total and the configured country.
 */
package com.zendemex.features.paymentbanner.domain.usecase

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.features.paymentbanner.domain.model.PaymentBanner
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable

internal class GetPayNowBannerUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val getFailedOrderDetailsUseCase: GetFailedOrderDetailsUseCase,
    private val shouldDisplayPayNowBannerUseCase: ShouldDisplayPayNowBannerUseCase
) : ObservableUseCase<Unit, PaymentBanner> {

    override fun observe(params: Unit): Observable<PaymentBanner> =
        shouldDisplayPayNowBannerUseCase.observe(Unit)
            .flatMap { showBanner ->
                if (showBanner) {
                    // Each true emission starts a fresh failed-order lookup.
                    generatePayNowBannerModel()
                } else {
                    Observable.just(PaymentBanner.NotAvailable)
                }
            }

    /**
     * A lookup error and a missing failed order both yield NotAvailable; errors from the display
     * check are not caught here.
     */
    private fun generatePayNowBannerModel(): Observable<PaymentBanner> =
        getFailedOrderDetailsUseCase.observe(Unit)
            .flatMap { failedOrder ->
                val deliveryDate = failedOrder.orderLines.firstOrNull()?.deliveryDate
                Observable.just<PaymentBanner>(
                    PaymentBanner.Available.PayNow(
                        deliveryDate.orEmpty(),
                        failedOrder.grandTotal,
                        configurationRepository.country,
                    ),
                )
            }
            .onErrorReturn { PaymentBanner.NotAvailable }
            .defaultIfEmpty(PaymentBanner.NotAvailable)
}
