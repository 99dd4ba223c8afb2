package com.zendemex.androidapp.data.shop

import com.zendemex.androidapp.CollectionOfItems
import com.zendemex.androidapp.data.shop.datasource.model.ShopRaw
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET

/** API to communicate with the shop service backend. */
interface ShopApi {

    /** Fetches shops data from the backend. */
    @GET("api/shops?version=2")
    fun fetchShops(): Single<CollectionOfItems<ShopRaw>>
}
