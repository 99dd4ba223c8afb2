/*
 * Builds the payment verification form address by filling the subscription id and workflow
 * placeholders in the configured link template, then passes it to GetWebUrlUseCase for the final
 * URL. An empty string stands for no form configured.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.paymentunskipverification.usecases

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.url.GetWebUrlUseCase
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class GetPaymentChangeFormUrlUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val getWebUrlUseCase: GetWebUrlUseCase
) : UseCase<GetPaymentChangeFormUrlUseCase.Params, String> {

    class Params(val subscriptionId: String, val workflow: String)

    override fun get(params: Params): Single<String> {
        val paymentVerificationForm = configurationRepository.configuration.website.links.paymentVerificationForm
        /**
         * A null or blank template returns an empty string without calling GetWebUrlUseCase.
         */
        if (paymentVerificationForm.isNullOrBlank()) return Single.just("")

        /**
         * Each placeholder is replaced at every occurrence, case-sensitively; e.g.
         * pay/[SUBSCRIPTIONID]?w=[WORKFLOW] with 42 and unpause becomes pay/42?w=unpause, and a
         * template without placeholders passes through unchanged.
         */
        val url = paymentVerificationForm
            .addSubscriptionId(params.subscriptionId)
            .addWorkflow(params.workflow)
        return getWebUrlUseCase.get(GetWebUrlUseCase.Params(url))
    }

    private fun String.addSubscriptionId(subscriptionId: String): String =
        replace("[SUBSCRIPTIONID]", subscriptionId)

    private fun String.addWorkflow(workflow: String): String =
        replace("[WORKFLOW]", workflow)
}
