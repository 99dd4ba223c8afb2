/*
 * Decides whether the user must update their payment method during meal selection, as a single
 * Boolean. A feature check runs first. Only when it emits true are the current active subscription
 * and the payment-change check with the MEAL_SELECTION workflow consulted. Otherwise false is
 * emitted without loading the subscription.
 */
package com.zendemex.features.legacy.features.paymentverification.domain.usecase

import com.zendemex.core.payment.verification.usecases.IsPaymentChangeNeededUseCase
import com.zendemex.domain.payment.model.ChangePaymentMethodWorkflow
import com.zendemex.domain.subscription.usecase.GetCurrentActiveSubscriptionUseCase
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

class IsPaymentUpdateRequiredUseCase(
    private val getCurrentActiveSubscriptionUseCase: GetCurrentActiveSubscriptionUseCase,
    private val isPaymentVerificationEnabledUseCase: IsPaymentVerificationOnMealSelectionEnabledUseCase,
    private val isPaymentChangeNeededUseCase: IsPaymentChangeNeededUseCase
) : UseCase<Unit, Boolean> {

    /**
     * The public entry ignores its Unit parameter and delegates straight to the gated check.
     */
    override fun get(params: Unit): Single<Boolean> =
        isPaymentVerificationEnabled()

    private fun isPaymentVerificationEnabled(): Single<Boolean> =
        isPaymentVerificationEnabledUseCase.get(Unit)
            .flatMap { enabled ->
                if (enabled) {
                    isPaymentChangeNeeded()
                } else {
                    // Short-circuits so a disabled feature never loads the subscription.
                    Single.just(false)
                }
            }

    /**
     * The subscription must resolve before the change check runs, and an error from either Single
     * fails the whole result.
     */
    private fun isPaymentChangeNeeded(): Single<Boolean> =
        getCurrentActiveSubscriptionUseCase.get(Unit).flatMap { subscription ->
            isPaymentChangeNeededUseCase.get(IsPaymentChangeNeededUseCase.Params(subscription, ChangePaymentMethodWorkflow.MEAL_SELECTION))
        }
}
