/*
 * Supplies the domain shop list by fetching shops remotely and mapping the response's items
 * through ShopMapper; nothing is cached, so each subscription hits the remote source and errors
 * pass straight through.
 */
package com.zendemex.androidapp.data.shop

import com.zendemex.androidapp.data.shop.datasource.RemoteShopDataSource
import com.zendemex.androidapp.data.shop.datasource.mapper.ShopMapper
import com.zendemex.domain.shop.ShopRepository
import com.zendemex.domain.shop.model.Shop
import io.reactivex.rxjava3.core.Single

class SimpleShopRepository(
    private val remoteDataSource: RemoteShopDataSource,
    private val shopMapper: ShopMapper,
) : ShopRepository {

    override fun getShops(): Single<List<Shop>> = remoteDataSource.fetchShops()
        .map {
            shopMapper.toDomain(it.items)
        }
}
