/*
 * Builds the cancellation funnel info for a subscription by pairing a resolved web URL with the
 * current access token, once for each subscription the repository emits. The cancellation link
 * from configuration has its placeholder replaced by the subscription id. It is then passed,
 * together with the product family handle, to GetWebUrlUseCase, which produces the final URL.
 */
package com.zendemex.features.legacy.ui.flows.subscription.settings.cancellation

import com.zendemex.auth.api.domain.repository.AccessTokenRepository
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.subscription.repository.SubscriptionRepository
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.domain.url.GetWebUrlUseCase
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class GetCancellationFunnelInfoUseCase(
    private val subscriptionRepository: SubscriptionRepository,
    private val configurationRepository: ConfigurationRepository,
    private val accessTokenRepository: AccessTokenRepository,
    private val getWebUrlUseCase: GetWebUrlUseCase
) : ObservableUseCase<GetCancellationFunnelInfoUseCase.Params, CancellationFunnelInfo> {

    override fun observe(params: Params): Observable<CancellationFunnelInfo> {
        return subscriptionRepository
            .getSubscription(params.subscriptionId, false)
            .flatMapSingle { subscription ->
                val urlSingle = getUrlFromConfigurations(subscription)
                // The token is read synchronously when each subscription arrives. If there is no
                // authentication, the token is an empty string.
                val accessToken = accessTokenRepository.getAuthentication()?.accessToken
                val tokenSingle = Single.just(accessToken ?: "")

                Single.zip(
                    urlSingle,
                    tokenSingle
                ) { url, token -> CancellationFunnelInfo(url, token) }
            }
    }

    private fun getUrlFromConfigurations(subscription: Subscription): Single<String> {
        // For example, the link …/[SUBSCRIPTIONID]/cancel with id 42 becomes …/42/cancel. A null
        // link throws inside flatMapSingle, which RxJava delivers as an error on the returned
        // Observable.
        val baseUrl = configurationRepository.configuration.website.links.subscriptionCancellation
            ?.replace(SUBSCRIPTIONID, subscription.id)
            ?: throw NullPointerException("'subscription_cancellation' was null in RCS, but value is expected!")
        val productFamilyHandle = subscription.productType.family.handle
        val params = GetWebUrlUseCase.Params(
            baseUrl,
            mapOf("productFamily" to productFamilyHandle),
        )

        return getWebUrlUseCase.get(params)
    }

    class Params(
        val subscriptionId: String
    )

    companion object {
        /**
         * The placeholder is matched literally, including the brackets, by String.replace.
         */
        private const val SUBSCRIPTIONID = "[SUBSCRIPTIONID]"
    }
}
