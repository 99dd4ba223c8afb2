/*
 * Builds the customer header for the settings screen by combining four streams: the customer
 * record, the formatted credit balance, the freebie count and the flag for merging freebies into
 * HelloShare. Nothing is emitted until every source has produced a value; after that, each new
 * emission is recombined with the latest values of the others through getCustomerInfo. Failures of
 * the balance and count streams are replaced with fallback values, so they never end the stream,
 * while errors from the customer or the flag source terminate it.
 */
package com.zendemex.features.legacy.ui.flows.main.settings.usecase

import com.zendemex.core.hellofriends.domain.usecase.GetFreebiesCountUseCase
import com.zendemex.core.hellofriends.domain.usecase.IsFreebieIntoHelloShareEnabledUseCase
import com.zendemex.customer.api.CustomerRepository
import com.zendemex.customer.api.model.Customer
import com.zendemex.features.legacy.ui.flows.main.settings.CustomerInfo
import com.zendemex.features.legacy.ui.flows.main.settings.usecase.raf.GetHelloShareFormattedCreditBalanceUseCase
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable

class GetCustomerInfoUseCase(
    private val customerRepository: CustomerRepository,
    private val getHelloShareFormattedCreditBalanceUseCase: GetHelloShareFormattedCreditBalanceUseCase,
    private val getFreebiesCountUseCase: GetFreebiesCountUseCase,
    private val isFreebieIntoHelloShareEnabledUseCase: IsFreebieIntoHelloShareEnabledUseCase
) : ObservableUseCase<Unit, CustomerInfo> {

    override fun observe(params: Unit): Observable<CustomerInfo> {
        // The flag comes from a Single, so it supplies exactly one value, which combineLatest
        // keeps reusing for every later customer, balance or count emission.
        return Observable.combineLatest(
            customerRepository.getCustomer(),
            getHelloShareFormattedCreditBalanceUseCase.observe(Unit)
                .onErrorResumeNext { Observable.just("") },
            getFreebiesCountUseCase.observe(false)
                .onErrorResumeNext { Observable.just(0) },
            isFreebieIntoHelloShareEnabledUseCase.get(Unit).toObservable()
        ) { customer, credits, freebies, isFreebieEnabled ->
            getCustomerInfo(customer, credits, freebies, isFreebieEnabled)
        }
    }

    /**
     * Pure mapping with no I/O: names and boxesReceived are copied from the customer, and only the
     * avatar letters are computed. For example, with the flag true and a count of 3,
     * amountOfFreebies becomes null; with the flag false, it is 3.
     */
    private fun getCustomerInfo(
        customer: Customer,
        credits: String,
        freebies: Int?,
        isFreebieIntoHelloShareEnabled: Boolean
    ): CustomerInfo {
        val firstName = customer.firstName
        val lastName = customer.lastName
        val avatarLetters = AvatarLettersHelper.getAvatarLetters(firstName, lastName)
        return CustomerInfo(
            customerFirstName = firstName,
            customerLastName = lastName,
            avatarLetters = avatarLetters,
            customerBoxesReceived = customer.boxesReceived,
            creditAmount = credits,
            // Freebies are not shown separately when they are merged into HelloShare
            amountOfFreebies = if (isFreebieIntoHelloShareEnabled) null else freebies
        )
    }
}
