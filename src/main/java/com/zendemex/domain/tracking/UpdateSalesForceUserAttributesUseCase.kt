/*
 * Pushes the stored customer's identity and the configured country to SalesForce as user
 * attributes, or registers a guest when the customer has no id. All reads and helper calls run
 * inside Completable.fromCallable, so nothing happens until subscription. build exposes completion
 * as a Single that emits Unit.
 */
package com.zendemex.domain.tracking

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.customer.CustomerRepository
import com.zendemex.domain.customer.model.Customer
import com.zendemex.salesforce.wrapper.SalesForceHelper
import com.zendemex.crmvendor.user.UserAttribute
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class UpdateSalesForceUserAttributesUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val customerRepository: CustomerRepository,
    private val salesForceHelper: SalesForceHelper,
) {

    fun build(params: Params): Single<Unit> =
        update(params.isSetContactKey).toSingleDefault(Unit)

    private fun update(isSetContactKey: Boolean) = Completable.fromCallable {
        val country = configurationRepository.country
        // A null result from the repository is replaced by Customer.EMPTY, so the checks below
        // need no null handling.
        val customer = customerRepository.readCustomer() ?: Customer.EMPTY

        // Customers without an id are treated as guests
        when {
            customer.id.isEmpty() -> salesForceHelper.setGuestAttribute(country.code, country.language)
            else -> {
                // The attributes are set before the logged-in flag. isSetContactKey passes through
                // unchanged from Params.
                salesForceHelper.setUserAttribute(createSalesForceAttribute(isSetContactKey, customer, country))
                salesForceHelper.setUserLoggedIn(true)
            }
        }
        // This value is discarded; the Completable only signals completion or an error thrown by
        // the calls above.
        Unit
    }

    private fun createSalesForceAttribute(
        isSetContactKey: Boolean,
        customer: Customer,
        country: Country
    ): UserAttribute {
        return UserAttribute(
            id = customer.id,
            firstName = customer.firstName,
            email = customer.email,
            code = country.code,
            language = country.language,
            isSetContactKey = isSetContactKey,
        )
    }

    class Params(val isSetContactKey: Boolean)
}
