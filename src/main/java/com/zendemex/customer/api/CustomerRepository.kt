/*
 * Declares the customer data operations. The network-style calls return RxJava Single or
 * Observable, and readCustomer returns a Customer directly.
 */
package com.zendemex.customer.api

import com.zendemex.customer.api.model.Customer
import com.zendemex.customer.api.model.CustomerPatch
import com.zendemex.customer.api.model.CustomerPost
import com.zendemex.customer.api.model.DiscountCodeValidation
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

interface CustomerRepository {

    /**
     * Returns an Observable, unlike the Single-returning calls below, so it may emit more than
     * once.
     */
    fun getCustomer(forceFetch: Boolean = false): Observable<Customer>

    fun readCustomer(): Customer

    fun clear()

    fun registerCustomer(customer: CustomerPost): Single<Customer>

    /**
     * The CustomerPatch subtype passed in decides which fields change.
     */
    fun patchCustomer(customer: CustomerPatch): Single<Customer>

    fun validateDiscountCode(id: String, discountCode: String): Single<DiscountCodeValidation>
}
