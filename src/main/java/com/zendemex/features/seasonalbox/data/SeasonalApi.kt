/*
 * Declares the Retrofit GET for product families, sending each request parameter as a query string
 * and parsing the body into one raw wrapper whose productFamilies list the repository reads.
 */
package com.zendemex.features.seasonalbox.data

import com.zendemex.features.seasonalbox.data.datasource.model.SeasonalBoxProductFamiliesRaw
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface SeasonalApi {
    @GET("products-service/product-families")
    fun fetchProducts(
        @Query("country") countryCode: String,
        @Query("active") active: Boolean,
        @Query("tags") tags: String,
        @Query("take") productsToConsume: String,
        @Query("configuration") configuration: String
    ): Single<SeasonalBoxProductFamiliesRaw>
}
