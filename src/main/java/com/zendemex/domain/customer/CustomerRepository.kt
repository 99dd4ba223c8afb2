/*
 * Defines the contract for loading, creating and updating the customer through reactive streams,
 * along with a synchronous read of the stored customer and a way to clear it.
 */
package com.zendemex.domain.customer

import com.zendemex.domain.customer.model.Customer
import com.zendemex.domain.customer.model.CustomerPatch
import com.zendemex.domain.customer.model.CustomerPost
import com.zendemex.domain.customer.model.DiscountCodeValidation

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

interface CustomerRepository {
    /**
     * forceRefresh defaults to false, so callers that omit it leave the choice of data source to
     * the implementation.
     */
    fun getCustomer(forceRefresh: Boolean = false): Observable<Customer>
    fun registerCustomer(customerBody: CustomerPost): Single<Customer>
    fun validateDiscountCode(code: String, subscriptionId: String): Single<DiscountCodeValidation>
    fun patchCustomer(customerBody: CustomerPatch): Single<Customer>
    /**
     * The return type is nullable, so callers must handle the case where no customer is available.
     */
    fun readCustomer(): Customer?

    /**
     * Clears the stored customer
     */
    fun clear()
}
