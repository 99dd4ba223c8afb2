/*
 * Decides whether the Home layout is used. It is gated first by a remote feature toggle and then
 * by the user's subscriptions, which are loaded only when the toggle is on.
 */
package com.zendemex.androidapp.ui.flows.main.navigation

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.subscription.GetAllSubscriptionsUseCase
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.experimentation.UniversalToggle
import io.reactivex.rxjava3.core.Single

class IsHomeEnabledUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle,
    private val getAllSubscriptionsUseCase: GetAllSubscriptionsUseCase,
) {

    fun build(params: Unit): Single<Boolean> {
        if (isHomeDisabled()) {
            return Single.just(false)
        }

        // An empty list gives false. Otherwise home is enabled unless more than one core
        // subscription exists. Two main, uncanceled subscriptions give false; one such
        // subscription, or none among other subscriptions, gives true.
        return getAllSubscriptionsUseCase.build(Unit).firstOrError().flatMap { subscriptions ->
            when {
                subscriptions.isEmpty() -> {
                    Single.just(false)
                }
                else -> {
                    val coreSubsListIsGreaterThanOne = subscriptions.count(isCoreSub()) > 1
                    Single.just(!coreSubsListIsGreaterThanOne)
                }
            }
        }
    }

    /**
     * A core subscription is a main subscription that is not canceled. Accessibility and
     * seasonality are not considered here.
     */
    private fun isCoreSub(): (Subscription) -> Boolean = { it.isMain && !it.isCanceled }

    private fun isHomeDisabled(): Boolean {
        return !universalToggle.isFeatureEnabled(
            configurationRepository.configuration.features.home,
        )
    }
}
