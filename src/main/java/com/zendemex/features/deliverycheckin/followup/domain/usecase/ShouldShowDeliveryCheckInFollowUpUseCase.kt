/*
 * Decides whether to show the delivery check-in follow-up by chaining checks that each fall
 * through to false. It loads the customer's active subscription. The subscription must not be
 * canceled and the feature must be enabled. The variation timing must not be Disable, and the
 * negative-activity check must pass with that timing. Only then is the timings experiment
 * activated and true emitted.
 */
package com.zendemex.features.deliverycheckin.followup.domain.usecase

import com.zendemex.domain.customer.CustomerRepository
import com.zendemex.domain.subscription.repository.SubscriptionRepository
import com.zendemex.features.deliverycheckin.followup.domain.usecase.GetFollowUpVariationTimingUseCase.FollowUpVariationTiming
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class ShouldShowDeliveryCheckInFollowUpUseCase(
    private val isDeliveryCheckInFollowUpEnabledUseCase: IsDeliveryCheckInFollowUpEnabledUseCase,
    private val shouldFollowUpOnNegativeCustomerActivityUseCase: ShouldFollowUpOnNegativeCustomerActivityUseCase,
    private val getFollowUpVariationTimingUseCase: GetFollowUpVariationTimingUseCase,
    private val activateDifferentTimingsExperimentUseCase: ActivateFollowUpDifferentTimingsExperimentUseCase,
    private val customerRepository: CustomerRepository,
    private val subscriptionRepository: SubscriptionRepository
) : UseCase<Unit, Boolean> {

    /**
     * firstOrError keeps only the first result; if nothing is emitted, the Single fails instead of
     * yielding false.
     */
    override fun get(params: Unit): Single<Boolean> =
        customerRepository.getCustomer()
            .flatMap { subscriptionRepository.getSubscription(it.activeSubscriptionId) }
            .flatMapSingle { subscription ->
                isDeliveryCheckInFollowUpEnabledUseCase.get(Unit)
                    .map { enabled -> !subscription.isCanceled && enabled }
            }
            .flatMapSingle { enabled ->
                if (enabled) {
                    getFollowUpVariationTimingUseCase.get(Unit)
                } else {
                    // Disable lets the next step return false without asking for a variation
                    // timing.
                    Single.just(FollowUpVariationTiming.Disable)
                }
            }.flatMapSingle { variationTiming ->
                if (variationTiming is FollowUpVariationTiming.Disable) {
                    Single.just(false)
                } else {
                    shouldFollowUpOnNegativeCustomerActivityUseCase.get(variationTiming)
                }
            }.flatMapSingle { shouldFollowUp ->
                if (shouldFollowUp) {
                    // andThen emits true only after activation completes; an activation error
                    // replaces the true.
                    activateDifferentTimingsExperimentUseCase.execute(Unit).andThen(Single.just(true))
                } else {
                    Single.just(false)
                }
            }.firstOrError()
}
