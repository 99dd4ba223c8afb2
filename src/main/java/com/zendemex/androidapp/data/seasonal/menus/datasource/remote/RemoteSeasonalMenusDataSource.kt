/*
 * Fetches raw seasonal menus for a country and product from the seasonal API, passing the product
 * argument on as the API's product handle.
 */
package com.zendemex.androidapp.data.seasonal.menus.datasource.remote

import com.zendemex.androidapp.data.seasonal.SeasonalApi
import com.zendemex.data.seasonal.menus.datasource.model.SeasonalMenusRaw

import io.reactivex.rxjava3.core.Single

class RemoteSeasonalMenusDataSource
(
  private val seasonalApi: SeasonalApi
) {

  fun fetchMenus(country: String, product: String): Single<SeasonalMenusRaw> =
    seasonalApi.fetchMenus(country = country, productHandle = product)
}
