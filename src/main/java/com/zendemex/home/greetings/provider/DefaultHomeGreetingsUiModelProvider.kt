/*
 * Produces greeting UI models by pairing the customer stream with the one-shot greeting
 * configuration and mapping each pair through HomeGreetingsMapper, using the customer's first
 * name.
 */
package com.zendemex.home.greetings.provider

import com.zendemex.customer.api.CustomerRepository
import com.zendemex.customer.api.model.Customer
import com.zendemex.home.config.api.model.HomeGreetings
import com.zendemex.home.config.api.provider.HomeGreetingsConfigurationProvider
import com.zendemex.home.greetings.api.HomeGreetingsUiModel
import com.zendemex.home.greetings.api.HomeGreetingsUiModelProvider
import com.zendemex.home.greetings.mapper.HomeGreetingsMapper
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction

class DefaultHomeGreetingsUiModelProvider(
    private val customerRepository: CustomerRepository,
    private val configProvider: HomeGreetingsConfigurationProvider,
    private val homeGreetingsMapper: HomeGreetingsMapper
) : HomeGreetingsUiModelProvider {

    override fun get(): Observable<HomeGreetingsUiModel> {
        // combineLatest waits for one value from each source; after that, each new customer
        // emission is mapped again with the single configuration value, and an error from either
        // source ends the stream.
        return Observable.combineLatest(
            customerRepository.getCustomer(),
            configProvider.getHomeGreetings().toObservable(),
            BiFunction { customer: Customer, homeGreetings: HomeGreetings ->
                homeGreetingsMapper.mapToUiModel(
                    greetingsConfig = homeGreetings,
                    userName = customer.firstName
                )
            }
        )
    }
}
