/*
 * Passes each query value straight to SeasonalApi and returns its Single unchanged, adding no
 * caching or mapping.
 */
package com.zendemex.features.seasonalbox.data.datasource.remote

import com.zendemex.features.seasonalbox.data.SeasonalApi
import com.zendemex.features.seasonalbox.data.datasource.model.SeasonalBoxProductFamiliesRaw
import io.reactivex.rxjava3.core.Single

class RemoteSeasonalProductsDataSource(private val seasonalApi: SeasonalApi) {

    fun fetchProducts(
        countryCode: String,
        active: Boolean,
        tags: String,
        take: String,
        configuration: String
    ): Single<SeasonalBoxProductFamiliesRaw> {
        // tags, take and configuration are all Strings, so a swapped argument order still
        // compiles.
        return seasonalApi.fetchProducts(countryCode, active, tags, take, configuration)
    }
}
