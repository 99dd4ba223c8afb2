/*
 * Decides whether the home tab is on. The configured home toggle must be enabled. Then the first
 * subscription snapshot must be non-empty and contain at most one main, uncanceled subscription.
 */
package com.zendemex.features.legacy.ui.flows.main.navigation

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.domain.subscription.usecase.GetAllSubscriptionsUseCase
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class IsHomeEnabledUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle,
    private val getAllSubscriptionsUseCase: GetAllSubscriptionsUseCase
) : UseCase<Unit, Boolean> {

    override fun get(params: Unit): Single<Boolean> {
        // The toggle is read when get is called, not when the Single is subscribed to. A disabled
        // toggle therefore never loads subscriptions.
        if (isHomeDisabled()) {
            return Single.just(false)
        }

        // firstOrError takes only the current list and ignores later updates. If the stream
        // completes without emitting, the Single fails.
        return getAllSubscriptionsUseCase.observe(Unit)
            .firstOrError()
            .flatMap { subscriptionsList ->
                if (subscriptionsList.isEmpty()) {
                    Single.just(false)
                } else {
                    // Two main active plans give a count of 2, so the result is false. A list
                    // holding only a canceled main plan gives 0, so the result is true.
                    Single.just(subscriptionsList.count(isCoreSub()) <= 1)
                }
            }
    }

    private fun isCoreSub(): (Subscription) -> Boolean {
        return { subscription: Subscription ->
            subscription.isMain && !subscription.isCanceled
        }
    }

    private fun isHomeDisabled(): Boolean {
        val homeConfig = configurationRepository.configuration.features.home
        return !universalToggle.isFeatureEnabled(homeConfig)
    }
}
