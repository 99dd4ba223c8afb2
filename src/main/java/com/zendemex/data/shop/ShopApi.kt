/*
 * Retrofit declaration for the shop list request, with the version fixed in the query string.
 */
package com.zendemex.data.shop

import com.zendemex.data.shop.datasource.model.ShopRaw
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET

interface ShopApi {

    @GET("api/shops?version=2")
    fun fetchShops(): Single<CollectionOfItems<ShopRaw>>
}
