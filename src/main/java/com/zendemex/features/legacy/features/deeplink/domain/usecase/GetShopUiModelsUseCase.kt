/*
 * Loads the shops and turns them into UI models for display.
 */
package com.zendemex.features.legacy.features.deeplink.domain.usecase

import com.zendemex.domain.shop.ShopRepository
import com.zendemex.features.legacy.ui.flows.main.shop.ShopUiModel
import com.zendemex.features.legacy.ui.flows.main.shop.ShopUiModelMapper
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single
import kotlin.Unit

class GetShopUiModelsUseCase(
    private val shopRepository: ShopRepository,
    private val shopUiModelMapper: ShopUiModelMapper,
) : UseCase<Unit, List<ShopUiModel>> {

    /**
     * The mapper converts the whole list at once, and an error from getShops reaches subscribers
     * without being mapped.
     */
    override fun get(params: Unit): Single<List<ShopUiModel>> =
        shopRepository.getShops()
            .map(shopUiModelMapper::toUiModels)
}
