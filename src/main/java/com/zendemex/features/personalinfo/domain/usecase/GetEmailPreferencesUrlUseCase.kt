/*
 * Builds the web URL for the customer's email preferences page. The current customer and the
 * country are loaded together and used to fetch a customer token. That token is put into the
 * configured email preferences link, and GetWebUrlUseCase turns the result into the final URL. A
 * missing link is thrown inside flatMap, which RxJava turns into an error of the returned Single
 * rather than a crash.
 */
package com.zendemex.features.personalinfo.domain.usecase

import com.zendemex.customer.api.CustomerRepository
import com.zendemex.customer.api.model.Customer
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.customer.UsersRepository
import com.zendemex.domain.url.GetWebUrlUseCase
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction

class GetEmailPreferencesUrlUseCase(
    private val usersRepository: UsersRepository,
    private val configurationRepository: ConfigurationRepository,
    private val getWebUrlUseCase: GetWebUrlUseCase,
    private val customerRepository: CustomerRepository
) : UseCase<Unit, String> {

    /**
     * zip waits for one customer and the loaded country. firstOrError makes the Single fail if the
     * customer stream completes without emitting.
     */
    override fun get(params: Unit): Single<String> =
        Single.zip(
            customerRepository.getCustomer().firstOrError(),
            configurationRepository.loadCountry(),
            BiFunction { customer: Customer, country: Country -> customer to country }
        ).flatMap { (customer, country) ->
            usersRepository.getCustomerToken(customer.id, country.code)
                .firstOrError()
                .flatMap { customerToken ->
                    val emailPreferencesUrl =
                        configurationRepository.configuration.website.links.emailPreferences
                            ?: throw NullPointerException("'email_preferences' was null in RCS, but value is expected!")
                    // The configured link carries a placeholder for the customer's token
                    val finalUrl = emailPreferencesUrl.replace("[TOKEN]", customerToken.token)
                    // If the link has no [TOKEN] placeholder, replace leaves it unchanged and the
                    // token is not added.
                    getWebUrlUseCase.get(GetWebUrlUseCase.Params(finalUrl))
                }
        }
}
