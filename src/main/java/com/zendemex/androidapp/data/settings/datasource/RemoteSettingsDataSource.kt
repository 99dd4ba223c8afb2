/*
 * Forwards region and delivery-option requests straight to SettingsApi and returns its Singles
 * unchanged, with no caching, mapping or error handling, so callers get the raw API models and any
 * API error as is.
 */
package com.zendemex.androidapp.data.settings.datasource

import com.zendemex.androidapp.CollectionOfItems
import com.zendemex.androidapp.data.customer.model.RegionRaw
import com.zendemex.androidapp.data.deliverydate.datasource.model.DeliveryOptionRaw
import com.zendemex.androidapp.data.settings.SettingsApi
import io.reactivex.rxjava3.core.Single

class RemoteSettingsDataSource(
    private val settingsApi: SettingsApi,
) {

    fun getRegions(): Single<CollectionOfItems<RegionRaw>> {
        return settingsApi.getRegions()
    }

    fun fetchDeliveryOptionDetails(deliveryOption: String): Single<DeliveryOptionRaw> {
        return settingsApi.fetchDeliveryOptionDetails(deliveryOption)
    }
}
