/*
 * Copies the current customer's identity into the app's tracking collector and into Firebase
 * Analytics. The first customer from the repository is used, with Customer.EMPTY on error. The
 * assignments run inside map, so nothing is set until the returned Completable is subscribed.
 */
package com.zendemex.domain.tracking

import com.zendemex.customer.api.CustomerRepository
import com.zendemex.customer.api.model.Customer
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.tracking.TrackingDataCollector
import com.zendemex.tracking.firebase.FirebaseAnalyticsHelper
import com.zendemex.usecase.CompletableUseCase

import io.reactivex.rxjava3.core.Completable

import java.util.Locale

class UpdateTrackingInfoUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val customerRepository: CustomerRepository,
    private val firebaseAnalyticsHelper: FirebaseAnalyticsHelper,
    private val trackingDataCollector: TrackingDataCollector,
) : CompletableUseCase<Unit> {

    override fun execute(params: Unit): Completable {
        return customerRepository
            .getCustomer()
            .firstOrError()
            .onErrorReturnItem(Customer.EMPTY)
            .map {
                val country = configurationRepository.country
                // Uppercasing with Locale.ENGLISH keeps the suffix the same whatever the device's
                // default locale is; for id 42 and code de this gives 42_DE.
                trackingDataCollector.userId = "${it.id}_${country.code.uppercase(Locale.ENGLISH)}"
                trackingDataCollector.numberOfOrders = it.boxesReceived
                firebaseAnalyticsHelper.setUserId(it.id)
                firebaseAnalyticsHelper.setUserProperty("locale", it.locale)
            }.ignoreElement()
    }

    companion object
}
