/*
 * Emits, for each customer the repository emits, whether that customer has received enough boxes.
 */
package com.zendemex.features.legacy.features.appreview.domain.usecase

import com.zendemex.domain.customer.CustomerRepository
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable

class IsUserHasEnoughLoyaltyLevelUseCase(
    private val customerRepository: CustomerRepository,
) : ObservableUseCase<Unit, Boolean> {

    override fun observe(params: Unit): Observable<Boolean> =
        customerRepository.getCustomer().map {
            // Two or more boxes give true; zero or one give false.
            it.boxesReceived >= 2
        }
}
