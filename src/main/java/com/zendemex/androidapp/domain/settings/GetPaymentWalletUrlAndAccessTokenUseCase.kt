/*
 * Produces the payment-wallet web URL together with the current access token. It loads
 * configuration without forcing a sync and with locales considered, joins the website URL with the
 * payment-wallet link, resolves it through the endpoint helper, and appends the locale. The token
 * is read synchronously inside map, so a missing authentication or token throws
 * IllegalStateException, which becomes an error of the returned Single.
 */
package com.zendemex.androidapp.domain.settings

import com.zendemex.androidapp.platform.util.endpoint.BaseEndpointHelper
import com.zendemex.androidapp.util.UrlUtils
import com.zendemex.auth.AccessTokenRepository
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.Configurations
import io.reactivex.rxjava3.core.Single

class GetPaymentWalletUrlAndAccessTokenUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val endpointHelper: BaseEndpointHelper,
    private val urlUtils: UrlUtils,
    private val accessTokenRepository: AccessTokenRepository
) {
    open fun build(params: Unit): Single<Pair<String, String>> {
        return configurationRepository.loadConfiguration(forcefulSync = false, considerLocales = true)
            .map { configuration ->
                val urlAndAppendedLocales: String = getUrlAndAppendLocale(configuration)
                // Runs after the configuration has loaded, so the token is read at emission time,
                // not when build is called.
                val accessToken: String = getAccessToken()
                urlAndAppendedLocales to accessToken
            }
    }

    private fun getAccessToken(): String {
        val authentication = accessTokenRepository.fetchAuthentication()
            ?: throw IllegalStateException("GetChangePaymentMethodUrlUseCase: fetchAuthentication() returns null")
        return authentication.accessToken
            ?: throw IllegalStateException("GetChangePaymentMethodUrlUseCase: accessToken is null")
    }

    private fun getUrlAndAppendLocale(configuration: Configurations): String {
        // The two parts are concatenated with no separator inserted, so any slash must come from
        // the configured values.
        val fullUrl = String.format("%s%s", configuration.website.url, configuration.website.links.paymentWallet)
        val websiteUrl = endpointHelper.resolveWebsiteUrl(fullUrl)
        return urlUtils.appendLocale(websiteUrl)
    }
}
