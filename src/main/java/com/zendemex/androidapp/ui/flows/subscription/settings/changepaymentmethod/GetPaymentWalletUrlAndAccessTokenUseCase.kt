/*
 * Builds a Single that loads the configuration, joins the website base URL with the payment wallet
 * path, resolves it and appends the locale, then pairs the result with the current access token.
 * Both values are computed inside map, so a missing authentication makes the Single emit an
 * IllegalStateException as an error instead of throwing when build is called.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.changepaymentmethod

import com.zendemex.auth.endpoint.EndpointUrlResolverHelper
import com.zendemex.auth.repository.AccessTokenRepository
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.Configurations
import com.zendemex.domain.utils.UrlGenerator
import io.reactivex.rxjava3.core.Single

/**
 * Returns the URL of the Payment Wallet and the Access Token as a Pair.
 */
class GetPaymentWalletUrlAndAccessTokenUseCase(
        private val configurationRepository: ConfigurationRepository,
        private val urlResolverHelper: EndpointUrlResolverHelper,
        private val urlGenerator: UrlGenerator,
        private val accessTokenRepository: AccessTokenRepository
) {

    /**
     * Returns a Pair consisting of the URL with the locale appended and the Access Token.
     */
    fun build(params: Unit): Single<Pair<String, String>> {
        return configurationRepository.loadConfiguration(false, true)
                .map {
                    val url = getUrlAndAppendLocale(it)
                    val accessToken = getAccessToken()
                    url to accessToken
                }
    }

    private fun getAccessToken(): String {
        // The token is read only after the configuration has loaded, not when build is called.
        val authentication = accessTokenRepository.authentication
                ?: error("GetChangePaymentMethodUrlUseCase: fetchAuthentication() returns null")
        return authentication.accessToken
    }

    private fun getUrlAndAppendLocale(configurations: Configurations): String {
        val url = "${configurations.website.url}${configurations.website.links.paymentWallet}"
        return urlResolverHelper.resolveWebsiteUrl(url)
                .let { urlGenerator.appendLocale(it) }
    }

    companion object
}
