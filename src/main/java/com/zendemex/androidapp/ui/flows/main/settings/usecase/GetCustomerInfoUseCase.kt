/*
 * Loads the signed-in customer's profile summary for settings. The customer record, a formatted
 * credit balance and a freebies count are each cut to their first emission, then zipped into one
 * CustomerInfo. Only the customer record is required; the other two fall back to defaults, so
 * their failures do not fail the result.
 */
package com.zendemex.androidapp.ui.flows.main.settings.usecase

import com.zendemex.rx.extensions.triple
import com.zendemex.androidapp.ui.flows.main.settings.CustomerInfo
import com.zendemex.androidapp.ui.flows.main.settings.usecase.raf.GetHelloShareFormattedCreditBalanceUseCase
import com.zendemex.domain.customer.CustomerRepository
import com.zendemex.domain.raf.GetFreebiesCountUseCase

import io.reactivex.rxjava3.core.Single

class GetCustomerInfoUseCase(
    private val customerRepository: CustomerRepository,
    private val getHelloShareFormattedCreditBalanceUseCase: GetHelloShareFormattedCreditBalanceUseCase,
    private val getFreebiesCountUseCase: GetFreebiesCountUseCase
) {

    fun build(params: Unit): Single<CustomerInfo> {
        // firstOrError turns each stream into a Single. An empty customer stream fails with
        // NoSuchElementException and fails the whole zip. An empty or failing balance stream
        // becomes an empty string, and an empty or failing count stream becomes 0.
        return Single.zip(
            customerRepository
                .getCustomer()
                .firstOrError(),
            getHelloShareFormattedCreditBalanceUseCase
                .build(Unit)
                .firstOrError()
                .onErrorReturn { "" },
            getFreebiesCountUseCase
                .build(false)
                .firstOrError()
                .onErrorReturn { 0 },
            triple()
        ).map { (customer, formattedCreditBalance, freebiesCount) ->
            CustomerInfo(
                firstName = customer.firstName.orEmpty(),
                lastName = customer.lastName.orEmpty(),
                avatarLetters = AvatarLettersHelper.getAvatarLetters(
                    customer.firstName.orEmpty(), customer.lastName.orEmpty()
                ),
                boxesReceived = customer.boxesReceived,
                formattedCreditBalance = formattedCreditBalance.toString(),
                freebiesCount = freebiesCount
            )
        }
    }
}
