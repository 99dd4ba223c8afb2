/*
 * Loads shops for the domain layer by fetching the wrapped list remotely, then mapping only its
 * items and dropping total and count.
 */
package com.zendemex.data.shop

import com.zendemex.data.shop.datasource.RemoteShopDataSource
import com.zendemex.data.shop.datasource.mapper.ShopMapper
import com.zendemex.data.shop.datasource.model.ShopRaw
import com.zendemex.domain.shop.ShopRepository
import com.zendemex.domain.shop.model.Shop
import io.reactivex.rxjava3.core.Single

class DefaultShopRepository(
    private val remoteDataSource: RemoteShopDataSource,
    private val shopMapper: ShopMapper
) : ShopRepository {

    /**
     * A null list in the response reaches the mapper as an empty list, so it yields no shops
     * instead of an error.
     */
    override fun getShops(): Single<List<Shop>> = remoteDataSource
        .fetchShops()
        .map { response: CollectionOfItems<ShopRaw> ->

            shopMapper.toDomain(response.items)
        }
}
