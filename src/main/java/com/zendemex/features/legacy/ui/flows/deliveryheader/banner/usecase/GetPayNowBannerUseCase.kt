/*
 * Emits the pay-now delivery banner decision, either a PayNow banner carrying a web URL or None.
 * The feature-toggle check and the failed-orders payment check run together, and only when both
 * are true is the order-history link read from configuration and turned into a web URL.
 */
package com.zendemex.features.legacy.ui.flows.deliveryheader.banner.usecase

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.payment.IsCustomerAbleToPayFailedOrdersUseCase
import com.zendemex.domain.url.GetWebUrlUseCase
import com.zendemex.features.legacy.ui.flows.deliveryheader.banner.model.DeliveryBanner
import com.zendemex.rx.extensions.pair
import com.zendemex.usecase.ObservableUseCase

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class GetPayNowBannerUseCase(
    private val isPayNowBannerEnabledUseCase: IsPayNowBannerEnabledUseCase,
    private val isCustomerAbleToPayFailedOrdersUseCase: IsCustomerAbleToPayFailedOrdersUseCase,
    private val configurationRepository: ConfigurationRepository,
    private val getWebUrlUseCase: GetWebUrlUseCase,
) : ObservableUseCase<Unit, DeliveryBanner> {

    override fun observe(params: Unit): Observable<DeliveryBanner> {
        // Single.zip waits for both Singles and joins them with pair(), so an error from either
        // fails the whole stream.
        return Single.zip(
            isPayNowBannerEnabledUseCase.get(Unit),
            isCustomerAbleToPayFailedOrdersUseCase.get(IsCustomerAbleToPayFailedOrdersUseCase.Params()),
            pair()
        ).flatMapObservable { (isPayNowFeatureToggleEnabled, result) ->
            if (isPayNowFeatureToggleEnabled && result) {
                // A null order-history link yields None. For example, toggle true, payable true
                // and link null gives None.
                val param = configurationRepository.configuration.website.links.orderHistory?.let {
                    return@let getWebUrlUseCase.get(GetWebUrlUseCase.Params(it)).flatMapObservable {
                        Observable.just(DeliveryBanner.PayNow(it))
                    }
                } ?: Observable.just(DeliveryBanner.None)
                return@flatMapObservable param
            } else {
                // Either check false, for example toggle true and payable false, also gives None.
                return@flatMapObservable Observable.just(DeliveryBanner.None)
            }
        }
    }
}
