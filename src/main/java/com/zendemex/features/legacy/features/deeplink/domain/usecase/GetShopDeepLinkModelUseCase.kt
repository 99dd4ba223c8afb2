/*
 * Finds the shop for a product among all shops from ShopRepository and maps it into a
 * ShopDeeplinkModel; only shops of type SHOP_BOX can match.
 */
package com.zendemex.features.legacy.features.deeplink.domain.usecase

import com.zendemex.domain.shop.ShopRepository
import com.zendemex.domain.shop.model.ShopType
import com.zendemex.features.legacy.features.deeplink.mapper.ShopDeeplinkModelMapper
import com.zendemex.features.legacy.features.deeplink.model.ShopDeeplinkModel
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

/**
 * Get shop deep link model use case.
 */
class GetShopDeepLinkModelUseCase(
    private val shopRepository: ShopRepository,
    private val shopDeeplinkModelMapper: ShopDeeplinkModelMapper
) : UseCase<GetShopDeepLinkModelUseCase.Params, ShopDeeplinkModel> {

    class Params(val product: String)

    override fun get(params: Params): Single<ShopDeeplinkModel> {
        /**
         * The list is flattened into single shops so the first match wins; if none match,
         * firstOrError fails with NoSuchElementException instead of returning a default.
         */
        return shopRepository.getShops().toObservable()
            .flatMapIterable { shops -> shops }
            .filter { shop -> shop.type == ShopType.SHOP_BOX && shop.product == params.product }
            .map(shopDeeplinkModelMapper::toShopDeeplinkModel)
            .firstOrError()
    }

}
