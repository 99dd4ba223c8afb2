/*
 * Builds the payment-retry web address by filling placeholders in the configured template with the
 * subscription id, workflow value and week id. The filled address goes through GetWebUrlUseCase,
 * and its result is paired with the current access token. A blank template skips all of that and
 * yields two empty strings.
 */
package com.zendemex.features.legacy.ui.flows.subscription.settings.changepaymentmethod

import com.zendemex.auth.api.domain.repository.AccessTokenRepository
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.payment.model.ChangePaymentMethodWorkflow
import com.zendemex.domain.url.GetWebUrlUseCase
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class GetPaymentRetryUrlUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val getWebUrlUseCase: GetWebUrlUseCase,
    private val accessTokenRepository: AccessTokenRepository
) : UseCase<GetPaymentRetryUrlUseCase.Params, Pair<String, String>> {

    override fun get(params: Params): Single<Pair<String, String>> {
        val paymentRetryUrl = configurationRepository.configuration.website.links.paymentRetry

        // A null or blank template emits ("", "") without calling GetWebUrlUseCase, so callers
        // must handle empty strings rather than an error.
        if (paymentRetryUrl.isNullOrBlank()) return Single.just(Pair("", ""))

        // Each replace swaps every occurrence and leaves the string unchanged if the placeholder
        // is absent; for example "a/[SUBSCRIPTIONID]/[HFWEEK]" with id "42" and week "W1" becomes
        // "a/42/W1".
        val url = paymentRetryUrl
            .addSubscriptionId(params.subscriptionId)
            .addWorkflow(params.workflow.value)
            .addWeekId(params.weekId)

        return getWebUrlUseCase.get(GetWebUrlUseCase.Params(url)).map {
            // The token is read only once the web URL emits, not when get is called.
            Pair(it, getAccessToken())
        }
    }

    /**
     * Falls back to an empty string when there is no authentication or its token is null.
     */
    private fun getAccessToken() = accessTokenRepository.getAuthentication()?.accessToken.orEmpty()

    private fun String.addSubscriptionId(subscriptionId: String) =
        replace("[SUBSCRIPTIONID]", subscriptionId)

    private fun String.addWorkflow(workflow: String) =
        replace("[WORKFLOW]", workflow)

    private fun String.addWeekId(weekId: String) =
        replace("[HFWEEK]", weekId)

    class Params(
        val subscriptionId: String,
        val weekId: String,
        val workflow: ChangePaymentMethodWorkflow
    )
}
