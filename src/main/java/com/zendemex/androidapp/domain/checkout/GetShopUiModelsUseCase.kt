/*
 * Loads the shops from the repository, keeps only their item list and maps it into shop UI models
 * through the shop mapper; repository errors reach the subscriber unchanged.
 */
package com.zendemex.androidapp.domain.checkout

import com.zendemex.androidapp.domain.repository.ShopRepository
import com.zendemex.androidapp.ui.flows.main.shop.plans.ShopMapper
import com.zendemex.androidapp.ui.flows.main.shop.plans.ShopUiModel
import io.reactivex.rxjava3.core.Single

internal class GetShopUiModelsUseCase(
    private val shopRepository: ShopRepository,
    private val shopMapper: ShopMapper
) {

    fun build(params: Unit): Single<List<ShopUiModel>> {
        return shopRepository.getShops()
            .map { it.items }
            .map { shopMapper.toUiModels(it) }
    }
}
