package com.zendemex.androidapp.data.seasonal.products.datasource.remote

import com.zendemex.androidapp.data.seasonal.SeasonalApi
import com.zendemex.androidapp.data.seasonal.products.datasource.model.SeasonalProductRaw
import io.reactivex.rxjava3.core.Single

/** Remote data source that fetches seasonal product data from the backend API. */
class RemoteSeasonalProductsDataSource(
    private val seasonalApi: SeasonalApi
) {

    /** Fetches a [Single] list of [SeasonalProductRaw] from the remote backend API. */
    fun fetchProducts(): Single<List<SeasonalProductRaw>> {
        // No caching or mapping happens here; every subscription issues a new request, and errors
        // from the API reach the subscriber unchanged.
        return seasonalApi.fetchProducts()
    }
}
