package com.zendemex.androidapp.ui.flows.deliveryheader.banner.usecase

import com.zendemex.androidapp.ui.flows.deliveryheader.banner.model.DeliveryBanner
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.payment.PaymentFailedUseCase
import com.zendemex.domain.utils.UrlGenerator
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction

/**
 * Composite use case for determining which Pay Now banner to show.
 *
 * Decision logic:
 * 1. Check if the Pay Now banner is enabled via [IsPayNowBannerEnabledUseCase]
 * 2. Check if payment has failed via [PaymentFailedUseCase]
 * 3. If both true, return [DeliveryBanner.PayNow] with order history URL
 * 4. Otherwise return [DeliveryBanner.None]
 */
class GetPayNowBannerUseCase(
    private val isPayNowBannerEnabledUseCase: IsPayNowBannerEnabledUseCase,
    private val paymentFailedUseCase: PaymentFailedUseCase,
    private val configurationRepository: ConfigurationRepository,
    private val urlGenerator: UrlGenerator
) {

    fun build(params: Unit): Observable<DeliveryBanner> {
        // Both sources are subscribed together and the result emits once, after each has produced
        // a value; an error from either fails the whole stream instead of falling back to None.
        return Single.zip(
            isPayNowBannerEnabledUseCase.build(Unit),
            paymentFailedUseCase.build(PaymentFailedUseCase.Params()),
            BiFunction { isPayNowEnabled: Boolean, isPaymentFailed: Boolean ->
                when {
                    isPayNowEnabled && isPaymentFailed -> {
                        // The link is read only in the enabled-and-failed branch, so configuration
                        // is not touched when no banner can show.
                        val orderHistoryUrl = configurationRepository.configuration.website.links.orderHistory
                        // A missing order history link suppresses the banner even when it is
                        // enabled and payment failed, so PayNow never carries an unusable URL.
                        if (orderHistoryUrl == null) {
                            DeliveryBanner.None
                        } else {
                            DeliveryBanner.PayNow(urlGenerator.appendPathToBaseUrl(orderHistoryUrl))
                        }
                    }
                    else -> DeliveryBanner.None
                }
            }
        ).toObservable()
    }
}
