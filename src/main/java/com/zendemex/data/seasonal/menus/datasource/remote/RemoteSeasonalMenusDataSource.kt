/*
 * Passes the country and product straight to the seasonal API and returns its raw menus response
 * as a Single, with no caching or mapping.
 */
package com.zendemex.data.seasonal.menus.datasource.remote

import com.zendemex.data.seasonal.SeasonalApi
import com.zendemex.data.seasonal.menus.datasource.model.SeasonalMenusRaw

import io.reactivex.rxjava3.core.Single

class RemoteSeasonalMenusDataSource(
    private val seasonalApi: SeasonalApi
) {

    fun fetchMenus(
        country: String,
        product: String
    ): Single<SeasonalMenusRaw> = seasonalApi.fetchMenus(country, product)
}
