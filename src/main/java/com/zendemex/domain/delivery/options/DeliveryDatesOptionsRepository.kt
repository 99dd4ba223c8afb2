/*
 * Declares the source of delivery date options for a product, zip code and number of deliveries,
 * with logout behaviour taken from LogoutBehaviour.Sync.
 */
package com.zendemex.domain.delivery.options

import com.zendemex.domain.delivery.options.model.DeliveryDateOptionsInfo
import com.zendemex.usecase.repository.LogoutBehaviour
import io.reactivex.rxjava3.core.Observable

interface DeliveryDatesOptionsRepository : LogoutBehaviour.Sync {

    fun getDeliveryDatesOptions(
        productHandle: String,
        zipCode: String,
        numDeliveries: Int
    ): Observable<List<DeliveryDateOptionsInfo>>
}
