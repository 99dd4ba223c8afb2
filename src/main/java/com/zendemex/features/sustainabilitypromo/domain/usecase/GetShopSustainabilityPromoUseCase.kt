/*
 * Produces the shop promo to display by combining the toggle result from
 * IsShopSustainabilityPromoEnabledUseCase with promo content read from the configuration. The two
 * Singles are zipped into a pair. A false toggle yields NoData, and so does absent configuration
 * content. An error from either source is logged and replaced with NoData rather than passed
 * downstream.
 */
package com.zendemex.features.sustainabilitypromo.domain.usecase

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.feature.shoppromotion.SustainabilityPromoShopToggle
import com.zendemex.features.sustainabilitypromo.domain.model.ShopPromo
import com.zendemex.rx.extensions.pair
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single
import kotlin.Unit
import timber.log.Timber

internal class GetShopSustainabilityPromoUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val isShopSustainabilityPromoEnabledUseCase: IsShopSustainabilityPromoEnabledUseCase
) : UseCase<Unit, ShopPromo> {

    override fun get(params: Unit): Single<ShopPromo> {
        // Zip waits for both sources, so the configuration content is read even when the toggle is
        // off.
        return Single.zip(
            isShopSustainabilityPromoEnabledUseCase.get(Unit),
            getSustainabilityPromoInfo(),
            pair()
        )
            .flatMap {
                // When the promo is enabled, the configuration result passes through unchanged,
                // and that result can itself be NoData.
                if (it.first) Single.just(it.second) else Single.just(ShopPromo.NoData)
            }
            .onErrorReturn {
                Timber.i(it)
                ShopPromo.NoData
            }
    }

    private fun getSustainabilityPromoInfo(): Single<ShopPromo> {
        // fromCallable defers the configuration read until subscription, and an exception thrown
        // while reading reaches onErrorReturn.
        return Single.fromCallable {
            val sustainabilityPromoInfo: SustainabilityPromoShopToggle? =
                configurationRepository
                    .configuration
                    .features
                    .sustainabilityPromoShop

            // A missing toggle entry or missing shopInfo yields NoData instead of a partial Data.
            sustainabilityPromoInfo?.shopInfo?.let { shopInfo ->
                ShopPromo.Data(
                    bannerLogo = shopInfo.imageUrl,
                    firstHeader = shopInfo.headerText,
                    subHeader = shopInfo.subText,
                    linkUrl = shopInfo.linkUrl,
                    backgroundColor = shopInfo.backgroundColor,
                    isDeeplink = shopInfo.isDeeplink
                )
            } ?: ShopPromo.NoData
        }
    }
}
