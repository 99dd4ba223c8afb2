/*
 * Reports a list of message ids as viewed for the stored customer through the onboarding
 * repository, and emits the result as an Observable of Unit.
 */
package com.zendemex.androidapp.ui.flows.main.notifications.messages.usecases

import com.zendemex.androidapp.data.customer.CustomerRepository
import com.zendemex.androidapp.data.customeronboarding.CustomerOnboardingRepository
import io.reactivex.rxjava3.core.Observable

/**
 * UseCase updates viewed messages for user
 */
class UpdateViewedMessagesUseCase(
    private val customerRepository: CustomerRepository,
    private val customerOnboardingRepository: CustomerOnboardingRepository
) {
    fun build(params: Params): Observable<Unit> {
        // The customer is read once per build call, and a null customer gives the id text "null".
        // The id list is passed on as given, even when it is empty.
        val customerId = customerRepository.readCustomer()?.id.toString()

        return customerOnboardingRepository
            .updateViewedMessages(customerId, params.viewedMessagesIds)
            .toObservable()
    }

    /**
     * Params for build method of UseCase
     *
     */
    class Params(
        val viewedMessagesIds: List<String>
    )
}
