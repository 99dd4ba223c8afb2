/*
 * Builds the shop promo by zipping the enabled check with the promo info read from configuration.
 * Data passes through only when the check emits true. An error emitted by either source is logged
 * and becomes NoData.
 */
package com.zendemex.domain.sustainabilitypromo.usecase

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.sustainabilitypromo.model.ShopPromo
import com.zendemex.rx.extensions.pair
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single
import timber.log.Timber

class GetShopSustainabilityPromoUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val isShopSustainabilityPromoEnabledUseCase: IsShopSustainabilityPromoEnabledUseCase,
) : UseCase<Unit, ShopPromo> {

    override fun get(params: Unit): Single<ShopPromo> {
        // This runs at once: the enabled use case reads configuration when get is called, not on
        // subscription.
        val isSustainabilityToggledOn = isShopSustainabilityPromoEnabledUseCase.get(Unit)
        val sustainabilityPromoInfo = getSustainabilityPromoInfo()
        // The zip emits only when both sources succeed; first holds the toggle and second the
        // promo.
        return Single.zip(isSustainabilityToggledOn, sustainabilityPromoInfo, pair())
            .flatMap {
                // Toggle false hides even configured Data, while toggle true with no shopInfo
                // still yields NoData.
                if (it.first) {
                    Single.just(it.second)
                } else {
                    Single.just(ShopPromo.NoData)
                }
            }
            .onErrorReturn {
                Timber.i(it)
                ShopPromo.NoData
            }

    }

    private fun getSustainabilityPromoInfo(): Single<ShopPromo> {
        // fromCallable defers the configuration read to subscription, so an exception thrown there
        // reaches onErrorReturn.
        return Single.fromCallable {
            val sustainabilityPromoShop = configurationRepository.configuration.features.sustainabilityPromoShop
            // If sustainabilityPromoShop or its shopInfo is null, the result is NoData.
            sustainabilityPromoShop?.shopInfo?.let {
                ShopPromo.Data(
                    it.imageUrl,
                    it.headerText,
                    it.subText,
                    it.linkUrl,
                    it.backgroundColor,
                    it.isDeeplink
                )
            } ?: ShopPromo.NoData
        }
    }
}
