/*
 * Builds the payment verification form URL from a configured template by filling in the
 * subscription id and workflow placeholders, then resolves it through GetWebUrlUseCase. A missing
 * or blank template yields an empty string.
 */
package com.zendemex.core.payment.verification.usecases

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.payment.model.ChangePaymentMethodWorkflow
import com.zendemex.domain.url.GetWebUrlUseCase
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

class GetPaymentChangeFormUrlUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val getWebUrlUseCase: GetWebUrlUseCase
) : UseCase<GetPaymentChangeFormUrlUseCase.Params, String> {

    data class Params(
        val subscriptionId: String,
        val workflow: ChangePaymentMethodWorkflow
    )

    override fun get(params: Params): Single<String> {
        val paymentVerificationForm = configurationRepository.configuration.website.links.paymentVerificationForm

        /**
         * Emitting an empty string instead of an error lets the downstream mapper report its
         * generic Error state.
         */
        return if (paymentVerificationForm.isNullOrBlank()) {
            Single.just("")
        } else {
            getWebUrlUseCase.get(
                GetWebUrlUseCase.Params(
                    paymentVerificationForm.addSubscriptionId(params.subscriptionId).addWorkflow(params.workflow.value)
                )
            )
        }
    }

    /**
     * Replaces every occurrence of the literal [SUBSCRIPTIONID]; a template without it is returned
     * unchanged.
     */
    private fun String.addSubscriptionId(subscriptionId: String): String {
        return replace("[SUBSCRIPTIONID]", subscriptionId)
    }

    private fun String.addWorkflow(workflow: String): String {
        return replace("[WORKFLOW]", workflow)
    }
}
