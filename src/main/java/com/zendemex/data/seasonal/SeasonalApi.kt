/*
 * Retrofit interface for seasonal data that fetches menus filtered by country and product query
 * parameters, and product families, each returned as an RxJava Single.
 */
package com.zendemex.data.seasonal

import com.zendemex.data.seasonal.menus.datasource.model.SeasonalMenusRaw
import com.zendemex.data.seasonal.products.datasource.model.SeasonalProductRaw
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface SeasonalApi {

    @GET("menus-service/menus")
    fun fetchMenus(
        @Query("country") country: String,
        @Query("product") product: String
    ): Single<SeasonalMenusRaw>

    /**
     * The configuration filter is fixed in the path, so this call takes no arguments.
     */
    @GET("products-service/legacy/api-v1/product-families/by-configurations?configurations=show_in_mobile_seasonal")
    fun fetchProducts(): Single<List<SeasonalProductRaw>>
}
