/*
 * Decides whether payment verification applies to a workflow. It first reads the feature flag tied
 * to that workflow and, only when that flag is on, loads the current subscription and asks the
 * payment-change check. Any error along the way, including a workflow with no flag, yields false
 * instead of an error.
 */
package com.zendemex.core.payment.verification.domain

import com.zendemex.core.payment.verification.usecases.IsPaymentChangeNeededUseCase
import com.zendemex.domain.payment.model.ChangePaymentMethodWorkflow
import com.zendemex.domain.subscription.usecase.GetCurrentSubscriptionUseCase
import com.zendemex.featureflagapi.FeatureFlagProvider

import io.reactivex.rxjava3.core.Single

internal class DefaultPaymentVerificationInfoUseCase(
    private val featureFlag: FeatureFlagProvider,
    private val getCurrentSubscriptionUseCase: GetCurrentSubscriptionUseCase,
    private val isPaymentChangeNeededUseCase: IsPaymentChangeNeededUseCase
) : IsPaymentVerificationEnabledUseCase {

    /**
     * A flag that is off resolves to false without loading the subscription, and the trailing
     * onErrorReturn turns every upstream error into false.
     */
    override fun get(params: IsPaymentVerificationEnabledUseCase.Params): Single<Boolean> =
        isFeatureEnabled(params.workflow)
            .flatMap { isEnabled ->
                if (isEnabled) {
                    isPaymentChangeNeeded(params.workflow)
                } else {
                    Single.just(false)
                }
            }
            .onErrorReturn { false }

    private fun isPaymentChangeNeeded(workflow: ChangePaymentMethodWorkflow): Single<Boolean> =
        getCurrentSubscriptionUseCase.get(Unit)
            .flatMap { isPaymentChangeNeededUseCase.get(IsPaymentChangeNeededUseCase.Params(it, workflow)) }

    private fun isFeatureEnabled(workflow: ChangePaymentMethodWorkflow): Single<Boolean> =
        Single.fromCallable {
            // Only UNPAUSE and MEAL_SELECTION map to a flag name; any other workflow throws inside
            // fromCallable and so ends as false.
            val flag = when (workflow) {
                ChangePaymentMethodWorkflow.UNPAUSE -> "paymentVerificationUnpause"
                ChangePaymentMethodWorkflow.MEAL_SELECTION -> "paymentVerificationOnMealSelection"
                else -> throw IllegalArgumentException("invalid workflow")
            }
            featureFlag.isEnabled(flag)
        }
}
