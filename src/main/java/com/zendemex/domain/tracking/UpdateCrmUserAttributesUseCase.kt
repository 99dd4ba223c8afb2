/*
 * Builds CRM user attributes for the current customer and pushes them to the CRM vendor helper as
 * a Completable. When the user is logged in, the first customer the repository emits is used, with
 * Customer.EMPTY on any error; otherwise Customer.EMPTY is used directly. A customer with an empty
 * id is sent as a guest with country code and language. Any other customer is sent as a full user
 * attribute, followed by a logged-in flag of true.
 */
package com.zendemex.domain.tracking

import com.zendemex.crmvendor.CrmVendorHelper
import com.zendemex.crmvendor.user.UserAttribute
import com.zendemex.customer.api.CustomerRepository
import com.zendemex.customer.api.model.Customer
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.Country
import com.zendemex.usecase.CompletableUseCase

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class UpdateCrmUserAttributesUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val customerRepository: CustomerRepository,
    private val crmVendorHelper: CrmVendorHelper,
) : CompletableUseCase<UpdateCrmUserAttributesUseCase.Params> {
    override fun execute(params: Params): Completable = (
        if (params.userLoggedIn) {
            customerRepository
                .getCustomer()
                .firstOrError()
                .onErrorReturnItem(Customer.EMPTY)
        } else {
            Single.just(Customer.EMPTY)
        }
        )
        .map {
            // The country is read inside map, so it is taken when the customer arrives rather than
            // when execute is called.
            val currentCountry = configurationRepository.country

            if (it.id.isEmpty()) {
                crmVendorHelper.setGuestAttribute(currentCountry.code, currentCountry.language)
            } else {
                // params.userLoggedIn is passed on as the contact-key flag of the attribute.
                crmVendorHelper.setUserAttribute(
                    createUserAttribute(
                        params.userLoggedIn,
                        it,
                        currentCountry,
                    ),
                )
                crmVendorHelper.setUserLoggedIn(true)
            }
        }
        .ignoreElement()

    private fun createUserAttribute(
        isSetContactKey: Boolean,
        customer: Customer,
        country: Country,
    ): UserAttribute = UserAttribute(
        customer.id,
        customer.firstName,
        customer.email,
        country.code,
        country.language,
        isSetContactKey,
    )

    class Params(val userLoggedIn: Boolean)
}
