/*
 * Emits one Boolean, true if a stored customer exists. The check runs when build is called, not
 * when the Observable is subscribed.
 */
package com.zendemex.androidapp.ui.flows.onboarding

import com.zendemex.androidapp.data.customer.CustomerRepository
import io.reactivex.rxjava3.core.Observable

class IsUserLoggedInUseCase(
    private val customerRepository: CustomerRepository
) {
    fun build(params: Unit): Observable<Boolean> {
        return Observable.just(customerRepository.readCustomer() != null)
    }
}
