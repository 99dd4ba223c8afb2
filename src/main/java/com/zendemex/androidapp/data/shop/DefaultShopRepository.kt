/*
 * Loads shops from the remote source and turns the returned collection's items into domain shops
 * through the mapper, all inside one Single.
 */
package com.zendemex.androidapp.data.shop

import com.zendemex.androidapp.data.shop.datasource.RemoteShopDataSource
import com.zendemex.androidapp.data.shop.datasource.mapper.ShopMapper
import com.zendemex.domain.shop.ShopRepository
import com.zendemex.domain.shop.model.Shop
import io.reactivex.rxjava3.core.Single

class DefaultShopRepository(
    private val remoteDataSource: RemoteShopDataSource,
    private val shopMapper: ShopMapper
) : ShopRepository {

    /**
     * A mapper failure, such as an unknown type, is thrown inside map and so reaches subscribers
     * as the Single's error.
     */
    override fun getShops(): Single<List<Shop>> =
        remoteDataSource
            .fetchShops()
            .map { collectionRaw ->
                shopMapper.toDomain(collectionRaw.items)
            }
}
