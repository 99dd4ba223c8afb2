package com.zendemex.androidapp.data.shop.datasource

import com.zendemex.androidapp.CollectionOfItems
import com.zendemex.androidapp.data.shop.ShopApi
import com.zendemex.androidapp.data.shop.datasource.model.ShopRaw
import io.reactivex.rxjava3.core.Single

/** Shop remote data source that fetches raw shop data from the backend api. */
class RemoteShopDataSource(
    private val api: ShopApi
) {

    /** Fetches [Single] Shop collection. */
    fun fetchShops(): Single<CollectionOfItems<ShopRaw>> = api.fetchShops()
}
