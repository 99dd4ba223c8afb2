/*
 * Reports how many boxes the customer has received. It blocks until the customer repository emits
 * its first customer and throws if nothing is emitted.
 */
package com.zendemex.features.food.autosave.domain.component.analytics

import com.zendemex.customer.api.CustomerRepository
import com.zendemex.food.analytics.components.NumberOfBoxesReceivedProvider

internal class DefaultNumberOfBoxesReceivedProvider(
    private val customerRepository: CustomerRepository
) : NumberOfBoxesReceivedProvider {

    override fun get(): Int {
        return customerRepository.getCustomer().blockingFirst().boxesReceived
    }
}
