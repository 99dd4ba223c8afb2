/*
 * Loads the onboarding notification messages for the current customer, using the id read from the
 * customer repository.
 */
package com.zendemex.androidapp.domain.customer

import com.zendemex.androidapp.data.customer.CustomerRepository
import com.zendemex.androidapp.data.customeronboarding.CustomerOnboardingRepository
import com.zendemex.androidapp.data.customeronboarding.model.CustomerNotificationMessage

import io.reactivex.rxjava3.core.Observable

class GetCustomerNotificationMessagesUseCase(
    private val customerRepository: CustomerRepository,
    private val customerOnboardingRepository: CustomerOnboardingRepository
) {

    fun build(params: Unit): Observable<List<CustomerNotificationMessage>> {
        // When readCustomer() returns null, the safe call yields null and toString() turns it into
        // the text "null", which is still sent as the customer id.
        return customerRepository
            .readCustomer()?.id
            .toString()
            .let { customerOnboardingRepository.getCustomerNotificationMessages(it) }
    }

}
