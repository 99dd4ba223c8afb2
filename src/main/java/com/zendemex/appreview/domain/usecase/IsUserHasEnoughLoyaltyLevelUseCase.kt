/*
 * Maps each customer the repository emits to whether at least two boxes were received. For
 * example, 1 gives false and 2 gives true.
 */
package com.zendemex.appreview.domain.usecase

import com.zendemex.customer.api.CustomerRepository
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable

class IsUserHasEnoughLoyaltyLevelUseCase(
    private val customerRepository: CustomerRepository,
) : ObservableUseCase<Unit, Boolean> {

    override fun observe(params: Unit): Observable<Boolean> {
        return customerRepository.getCustomer()
            .map { customer ->
                customer.boxesReceived >= 2
            }
    }
}
