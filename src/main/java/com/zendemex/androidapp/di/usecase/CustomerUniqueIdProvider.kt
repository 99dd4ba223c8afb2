/*
 * Joins the stored customer's id with the configured country code, reading both again on each
 * call.
 */
package com.zendemex.androidapp.di.usecase

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.customer.CustomerRepository
import com.zendemex.domain.customer.model.Customer
import java.util.Locale

internal class CustomerUniqueIdProvider(
    private val customerRepository: CustomerRepository,
    private val configurationRepository: ConfigurationRepository
) {

    fun getUniqueIdForCustomer(): String {
        // A null customer is treated as Customer.EMPTY, so both cases return an empty string.
        val customer = customerRepository.readCustomer() ?: Customer.EMPTY

        return if (customer == Customer.EMPTY) {
            ""
        } else {
            // Id 42 with code "de" gives "42_DE"; Locale.ENGLISH keeps the upper-casing the same
            // on every device locale.
            with(configurationRepository.country) {
                "${customer.id}_${this.code.uppercase(Locale.ENGLISH)}"
            }
        }
    }
}
