/*
 * Builds the payment wallet web address plus the access token to open it with. Query parameters
 * are resolved first. A native payment drawer flag is set when both the native
 * change-payment-method use case and the Braintree experiment check pass, and a native top-up flag
 * is set from a feature flag. The configuration is then loaded, its payment wallet link is passed
 * with those parameters to GetWebUrlUseCase, and the result is paired with the token. A missing
 * link or token makes the returned Single fail.
 */
package com.zendemex.features.legacy.ui.flows.subscription.settings.changepaymentmethod

import androidx.annotation.VisibleForTesting
import com.zendemex.auth.api.domain.repository.AccessTokenRepository
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.extension.isEnabled
import com.zendemex.domain.braintreenativepaymentmethod.IsBraintreeNativeChangePaymentMethodEnabled
import com.zendemex.domain.cpmpaymentmethods.usecase.IsNativeChangePaymentMethodEnabledUseCase
import com.zendemex.domain.url.GetWebUrlUseCase
import com.zendemex.featureflagapi.FeatureFlagProvider
import com.zendemex.rx.extensions.pair
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class GetPaymentWalletUrlAndAccessTokenUseCase(
    private val rcsFeatureFlagProvider: FeatureFlagProvider,
    private val configurationRepository: ConfigurationRepository,
    private val accessTokenRepository: AccessTokenRepository,
    private val getWebUrlUseCase: GetWebUrlUseCase,
    private val isBraintreeNativeChangePaymentMethodEnabled: IsBraintreeNativeChangePaymentMethodEnabled,
    private val isNativeChangePaymentMethodEnabledUseCase: IsNativeChangePaymentMethodEnabledUseCase
) : UseCase<Unit, Pair<String, String>> {

    /**
     * The configuration is loaded only after the query parameters have resolved, so an error there
     * stops the chain before any URL is built.
     */
    override fun get(params: Unit): Single<Pair<String, String>> =
        getQueryParams().flatMap { queryParams ->
            getPaymentWalletUrl(queryParams)
        }

    private fun getPaymentWalletUrl(queryParams: Map<String, String>): Single<Pair<String, String>> =
        configurationRepository.loadConfiguration(false, false)
            .flatMap { configurations ->
                val paymentWalletUrl = configurations.website.links.paymentWallet
                    ?: throw NullPointerException("'payment_wallet' was null in RCS, but value is expected!")

                getWebUrlUseCase.get(GetWebUrlUseCase.Params(paymentWalletUrl, queryParams))
                    .map {
                        // getAccessToken throws when no token exists; inside map that also becomes
                        // an error of the Single.
                        Pair(it, getAccessToken())
                    }
            }

    private fun getQueryParams(): Single<Map<String, String>> =
        getNativePaymentMethodsQueryParams().map { nativeQueries ->
            nativeQueries + getTopUpQueryParams()
        }

    private fun getTopUpQueryParams(): Map<String, String> =
        if (rcsFeatureFlagProvider.isEnabled(LAUNCH_NATIVE_TOP_UP_IN_SETTINGS)) {
            mapOf("launchNativeTopUp" to "true")
        } else {
            emptyMap()
        }

    private fun getNativePaymentMethodsQueryParams(): Single<Map<String, String>> {
        val braintreePaymentMethodsExperimentEnabled = isBraintreePaymentMethodsExperimentEnabled()
        // zip waits for both Singles and fails if either fails; the two Booleans arrive as a pair
        // that is destructured below.
        return Single.zip(
            isNativeChangePaymentMethodEnabledUseCase.get(Unit),
            braintreePaymentMethodsExperimentEnabled,
            pair()
        ).map { (isNativeChangePaymentMethodEnabled, isBraintreePaymentMethodsExperimentEnabled) ->
            isNativeChangePaymentMethodEnabled && isBraintreePaymentMethodsExperimentEnabled
        }.map { isNativePaymentMethodsEnabled ->
            if (isNativePaymentMethodsEnabled) {
                mapOf("presentsNativePaymentDrawer" to "true")
            } else {
                emptyMap()
            }
        }
    }

    private fun isBraintreePaymentMethodsExperimentEnabled(): Single<Boolean> =
        configurationRepository.loadCountry().flatMap { country ->
            if (country.code == "US") {
                isBraintreeNativeChangePaymentMethodEnabled().map { it.isEnabled() }
            } else {
                Single.just(true)
            }
        }

    @VisibleForTesting
    internal fun getAccessToken() = accessTokenRepository.getAuthentication()?.accessToken
        ?: error("GetPaymentWalletUrlAndAccessTokenUseCase: fetchAuthentication() returns null")

    private companion object {
        // Key looked up through rcsFeatureFlagProvider to decide whether launchNativeTopUp is
        // added.
        private const val LAUNCH_NATIVE_TOP_UP_IN_SETTINGS = "launchNativeTopUpInSettings"
    }
}
