/*
 * Sends the configured country and the stored customer to the Braze, Firebase Analytics and
 * Salesforce MC helpers.
 */
package com.zendemex.androidapp.tracking

import com.zendemex.androidapp.data.customer.CustomerRepository
import com.zendemex.androidapp.platform.tracking.firebase.FirebaseAnalyticsHelper
import com.zendemex.data.configuration.ConfigurationRepository
import io.reactivex.Completable
import io.reactivex.Single

class UpdateTrackingInfoUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val customerRepository: CustomerRepository,
    private val brazeHelper: BrazeHelper,
    private val firebaseAnalyticsHelper: FirebaseAnalyticsHelper,
    private val salesForceMCHelper: SalesForceMCHelper,
) {

    /**
     * Params is ignored; the Single emits Unit once every helper call has returned.
     */
    fun build(params: Params): Single<Unit> {
        return update().toSingleDefault(Unit)
    }

    /**
     * fromCallable runs nothing until subscription; an exception from any step ends with an error
     * and skips the helpers after it.
     */
    private fun update(): Completable = Completable
        .fromCallable {
            val country = configurationRepository.country
            val customer = customerRepository.readCustomer()
            brazeHelper.setUserAttribute(country, customer)
            firebaseAnalyticsHelper.setUserId(customer?.id)
            // A null customer or locale is sent as an empty string.
            firebaseAnalyticsHelper.setUserProperty("locale", customer?.locale.orEmpty())
            salesForceMCHelper.setUserAttribute(country, customer)
        }

    class Params
}
