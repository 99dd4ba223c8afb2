/*
 * Marks one message as read for the stored customer by passing the customer id and the message id
 * to the onboarding repository.
 */
package com.zendemex.androidapp.ui.flows.main.notifications.messages.usecases

import com.zendemex.androidapp.data.customer.CustomerRepository
import com.zendemex.androidapp.data.customeronboarding.CustomerOnboardingRepository
import io.reactivex.rxjava3.core.Observable

/**
 * UseCase marks a message as read for user
 */
class UpdateReadMessageUseCase(
    private val customerRepository: CustomerRepository,
    private val customerOnboardingRepository: CustomerOnboardingRepository
) {
    fun build(params: Params): Observable<Unit> {
        // The customer is read when build is called, not on subscription. If readCustomer()
        // returns null, the id passed on is the text "null".
        val customerId = customerRepository.readCustomer()?.id.toString()

        return customerOnboardingRepository
            .updateReadMessage(customerId, params.messageId)
            .toObservable()
    }

    /**
     * Params for build method of UseCase
     *
     */
    class Params(
        val messageId: String
    )
}
