/*
 * Passes shop fetch requests straight through to the injected ShopApi, with no transformation,
 * caching or error handling.
 */
package com.zendemex.data.shop.datasource

import com.zendemex.data.shop.CollectionOfItems
import com.zendemex.data.shop.ShopApi
import com.zendemex.data.shop.datasource.model.ShopRaw
import io.reactivex.rxjava3.core.Single

class RemoteShopDataSource(private val api: ShopApi) {

    fun fetchShops(): Single<CollectionOfItems<ShopRaw>> {
        return api.fetchShops()
    }
}
