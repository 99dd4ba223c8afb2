/*
 * Builds the payment verification form URL from the configured link. The link is resolved against
 * the website, has a path appended, and then has its subscription and workflow placeholders filled
 * in. A missing or blank link yields an empty string instead of an error.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.paymentunskipverification.usecases

import com.zendemex.auth.endpoint.EndpointUrlResolverHelper
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.utils.UrlGenerator

import io.reactivex.rxjava3.core.Single

class GetPaymentChangeFormUrlUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val urlGenerator: UrlGenerator,
    private val urlResolverHelper: EndpointUrlResolverHelper,
) {

    fun build(params: Params): Single<String> {
        // The link is read when build is called rather than on subscribe, so a Single that has
        // already been built keeps the configuration value it saw at that time.
        val localizedWebViewUrl = configurationRepository.configuration.website.links.paymentVerificationForm
        return Single.fromCallable {
            if (localizedWebViewUrl.isNullOrBlank()) EMPTY
            else localizedWebViewUrl.appendLocale()
                .addSubscriptionId(params.subscriptionId)
                .addWorkflow(params.workflow)
        }
    }

    private fun String.appendLocale(): String =
        urlResolverHelper.resolveWebsiteUrl(this)
            .run(urlGenerator::appendPathToBaseUrl)

    private fun String.addSubscriptionId(subscriptionId: String) =
        replace("[SUBSCRIPTIONID]", subscriptionId, false)

    private fun String.addWorkflow(workflow: String) =
        replace("[WORKFLOW]", workflow, false)

    class Params(val subscriptionId: String, val workflow: String)

    companion object {
        private const val EMPTY = ""
    }
}
