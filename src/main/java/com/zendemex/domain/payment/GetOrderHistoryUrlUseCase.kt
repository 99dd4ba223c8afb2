/*
 * Builds the order history web address. It loads configuration without forcing a refresh or
 * skipping remote, reads the website's order history path, and lets the URL generator add the base
 * URL and locale.
 */
package com.zendemex.domain.payment

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.support.weburl.UrlGenerator
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single
import kotlin.Unit

class GetOrderHistoryUrlUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val urlGenerator: UrlGenerator
) : UseCase<Unit, String> {

    override fun get(params: Unit): Single<String> =
        configurationRepository.loadConfiguration(
            forceRefresh = false,
            skipRemote = false,
        ).flatMap { configurations ->
            val orderHistoryPath = configurations.website.links.orderHistory
            // A null or empty path fails the Single with IllegalStateException, and the generator
            // is never called.
            if (orderHistoryPath.isNullOrEmpty()) {
                Single.error(IllegalStateException("Order history path is null or empty."))
            } else {
                Single.just(urlGenerator.appendPathAndLocaleToBaseUrl(orderHistoryPath))
            }
        }
}
