/*
 * Passes the seasonal products request straight through to the API, and the returned Single is not
 * mapped, cached or retried here.
 */
package com.zendemex.data.seasonal.products.datasource.remote

import com.zendemex.data.seasonal.SeasonalApi
import com.zendemex.data.seasonal.products.datasource.model.SeasonalProductRaw
import io.reactivex.rxjava3.core.Single

class RemoteSeasonalProductsDataSource(
    private val seasonalApi: SeasonalApi
) {

    fun fetchProducts(): Single<List<SeasonalProductRaw>> = seasonalApi
        .fetchProducts()
}
