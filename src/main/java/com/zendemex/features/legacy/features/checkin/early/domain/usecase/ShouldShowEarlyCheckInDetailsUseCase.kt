/*
 * Streams whether the early check-in details should be shown for a delivery. It is true while the
 * slide-in is not marked shown for the first customer and that delivery, or while the force-show
 * flag is set. Errors are not caught here.
 */
package com.zendemex.features.legacy.features.checkin.early.domain.usecase

import com.zendemex.customer.api.CustomerRepository
import com.zendemex.features.legacy.features.checkin.early.domain.ForceShowEarlyCheckInDetailsFlag
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction

class ShouldShowEarlyCheckInDetailsUseCase(
    private val isSlideInShownUseCase: IsSlideInShownUseCase,
    private val customerRepository: CustomerRepository,
    private val forceShowDetailsFlag: ForceShowEarlyCheckInDetailsFlag
) : ObservableUseCase<ShouldShowEarlyCheckInDetailsUseCase.Params, Boolean> {

    override fun observe(params: Params): Observable<Boolean> =
        customerRepository.getCustomer()
            .map { customer -> customer.id }
            .take(1)
            .switchMap { customerId ->
                Observable.combineLatest(
                    isSlideInShownUseCase.observe(IsSlideInShownUseCase.Params(customerId, params.deliveryId)),
                    forceShowDetailsFlag.observe(),
                    BiFunction<Boolean, Boolean, Boolean> { isSlideInShown, shouldForceShow ->
                        !isSlideInShown || shouldForceShow
                    }
                )
            }

    data class Params(val deliveryId: String)
}
