/*
 * Answers a seasonal-landing deep link by loading the seasonal products and pairing them with the
 * link's voucher code. Every other link maps to ProcessedDeepLink.None.
 */
package com.zendemex.androidapp.deeplink.processor

import com.zendemex.androidapp.ui.flows.main.DeepLink
import com.zendemex.androidapp.ui.flows.main.ProcessedDeepLink
import com.zendemex.domain.seasonal.SeasonalProductsRepository
import io.reactivex.rxjava3.core.Single

class SeasonalDeepLinksProcessor(
    private val seasonalProductsRepository: SeasonalProductsRepository
) : DeepLinksProcessor() {

    override fun canHandle(deepLink: DeepLink): Boolean = deepLink is DeepLink.MenuTab.OpenSeasonalLanding

    override fun process(deepLink: DeepLink): Single<ProcessedDeepLink> {
        return when (deepLink) {
            is DeepLink.MenuTab.OpenSeasonalLanding -> getSeasonalProducts(deepLink)
            else -> Single.just(ProcessedDeepLink.None)
        }
    }

    private fun getSeasonalProducts(landing: DeepLink.MenuTab.OpenSeasonalLanding): Single<ProcessedDeepLink> {
        // Errors from the repository reach the caller unchanged, because nothing here catches
        // them. The cast widens the element type so the result matches the
        // Single<ProcessedDeepLink> that process returns.
        return seasonalProductsRepository.getProducts()
            .map { products ->
                ProcessedDeepLink.MenuTab.OpenSeasonalLanding(
                    products = products,
                    voucherCode = landing.voucherCode
                ) as ProcessedDeepLink
            }
    }
}
