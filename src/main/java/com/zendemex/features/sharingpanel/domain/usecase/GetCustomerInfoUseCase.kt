/*
 * Wraps the customer repository as an observable use case driven by a force-fetch flag.
 */
package com.zendemex.features.sharingpanel.domain.usecase

import com.zendemex.customer.api.CustomerRepository
import com.zendemex.customer.api.model.Customer
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable

class GetCustomerInfoUseCase(private val customerRepository: CustomerRepository) : ObservableUseCase<Boolean, Customer> {

    /**
     * The Boolean input goes unchanged to getCustomer; nothing is mapped or cached here.
     */
    override fun observe(forceFetch: Boolean): Observable<Customer> = customerRepository.getCustomer(forceFetch)
}
