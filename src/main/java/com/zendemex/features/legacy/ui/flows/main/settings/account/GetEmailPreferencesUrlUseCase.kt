/*
 * Builds the web URL of the current customer's email preferences page. The customer and the loaded
 * country are zipped into a pair, and a customer token is fetched for them. The token replaces
 * "[TOKEN]" in the configured link, and GetWebUrlUseCase turns that path into the result.
 */
package com.zendemex.features.legacy.ui.flows.main.settings.account

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.customer.CustomerRepository
import com.zendemex.domain.customer.UsersRepository
import com.zendemex.domain.url.GetWebUrlUseCase
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class GetEmailPreferencesUrlUseCase(
    private val usersRepository: UsersRepository,
    private val configurationRepository: ConfigurationRepository,
    private val getWebUrlUseCase: GetWebUrlUseCase,
    private val customerRepository: CustomerRepository
) : UseCase<Unit, String> {
    override fun get(params: Unit): Single<String> {
        // firstOrError takes only the first emission of each stream, so an empty stream fails the
        // Single. A null emailPreferences link makes the !! throw inside flatMap, which fails it
        // as well.
        return Single.zip(
            customerRepository.getCustomer().firstOrError(),
            configurationRepository.loadCountry(),
            { customer, country -> customer to country }
        ).flatMap { (customer, country) ->
            usersRepository.getCustomerToken(customer.id, country.code).firstOrError()
                .flatMap { customerToken ->
                    val url = configurationRepository.configuration.website.links
                        .emailPreferences!!.replace("[TOKEN]", customerToken.token)
                    getWebUrlUseCase.get(
                        GetWebUrlUseCase.Params(
                            path = url
                        )
                    )
                }
        }
    }
}
