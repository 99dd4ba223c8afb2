/*
 * Retrofit endpoints for seasonal data, each returning an RxJava Single: menus filtered by country
 * and product handle, and product families selected by a fixed configuration filter.
 */
package com.zendemex.androidapp.data.seasonal

import com.zendemex.data.seasonal.menus.datasource.model.SeasonalMenusRaw
import com.zendemex.androidapp.data.seasonal.products.datasource.model.SeasonalProductRaw
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface SeasonalApi {

    @GET("menus-service/menus")
    fun fetchMenus(@Query("country") country: String, @Query("product") productHandle: String): Single<SeasonalMenusRaw>

    /**
     * The configuration filter sits in the path string itself, so this call takes no arguments.
     */
    @GET("products-service/legacy/api-v1/product-families/by-configurations?configurations=show_in_mobile_seasonal")
    fun fetchProducts(): Single<List<SeasonalProductRaw>>
}
