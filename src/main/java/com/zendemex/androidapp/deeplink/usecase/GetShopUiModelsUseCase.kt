/*
 * Loads shops from the repository and maps them to UI models.
 */
package com.zendemex.androidapp.deeplink.usecase

import com.zendemex.androidapp.ui.flows.main.shop.ShopUiModel
import com.zendemex.androidapp.ui.flows.main.shop.ShopUiModelMapper
import com.zendemex.domain.shop.ShopRepository

import io.reactivex.rxjava3.core.Single

import kotlin.Unit

class GetShopUiModelsUseCase(
    private val shopRepository: ShopRepository,
    private val shopUiModelMapper: ShopUiModelMapper
) {
    fun build(params: Unit): Single<List<ShopUiModel>> {
        // The whole list is mapped in one call, and repository errors pass through without being
        // caught.
        return shopRepository.getShops()
            .map { shops -> shopUiModelMapper.toUiModels(shops) }
    }
}
