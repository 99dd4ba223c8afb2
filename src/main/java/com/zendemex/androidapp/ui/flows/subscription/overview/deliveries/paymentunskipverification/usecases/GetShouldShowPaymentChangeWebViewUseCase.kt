/*
 * Decides whether to show the payment change web view for a subscription and workflow. It answers
 * false at once when there is no payment token id, or when the workflow is app-launch or unpause
 * and that workflow's feature toggle is off. Every other case asks the payment repository whether
 * payment failed. It answers true only for the "Error" status and false if that call fails.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.paymentunskipverification.usecases

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.payment.repository.PaymentRepository
import com.zendemex.domain.payment.repository.model.PaymentChangeRequest
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.experimentation.UniversalToggle

import io.reactivex.rxjava3.core.Single

class GetShouldShowPaymentChangeWebViewUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val paymentRepository: PaymentRepository,
    private val universalToggle: UniversalToggle,
) {
    fun build(params: Params): Single<Boolean> {
        val id: String = params.subscription.paymentToken.id
        // Returning here also stops toInt below from throwing on an empty id. That exception would
        // escape build directly, because the request is created before any Single exists.
        if (id.isEmpty()) return Single.just(false)

        val paymentVerificationOnLaunchToggle =
            configurationRepository.configuration.features.paymentVerificationOnLaunch
        val paymentVerificationUnpauseToggle =
            configurationRepository.configuration.features.paymentVerificationUnpause

        // Workflows other than the two named ones skip the toggle checks and always reach the
        // repository. The unpause workflow with its toggle on reaches it too.
        return when {
            params.workflow == APP_LAUNCH && !universalToggle.isFeatureEnabled(paymentVerificationOnLaunchToggle) -> {
                Single.just(false)
            }

            params.workflow == UNPAUSE && !universalToggle.isFeatureEnabled(paymentVerificationUnpauseToggle) -> {
                Single.just(false)
            }

            else -> {
                paymentRepository.getHasPaymentFailed(
                    request = PaymentChangeRequest(
                        billingAddress = params.subscription.billingAddress.toBillingAddress(),
                        emailAddress = "",
                        customerId = id.toInt(),
                        subscriptionId = params.subscription.id.toInt(),
                        workflow = params.workflow,
                    ),
                    tenantId = configurationRepository.country.code.lowercase(),
                ).map { status ->
                    status.status == PAYMENT_KO_STATE
                }.onErrorReturn {
                    false
                }
            }
        }
    }

    class Params(val subscription: Subscription, val workflow: String)

    companion object {
        private const val APP_LAUNCH = "app-launch"
        private const val UNPAUSE = "unpause"
        private const val PAYMENT_KO_STATE = "Error"
    }
}
