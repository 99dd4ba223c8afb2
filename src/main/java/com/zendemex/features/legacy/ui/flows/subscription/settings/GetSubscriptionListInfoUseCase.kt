/*
 * Builds the subscription settings screen state each time the repository emits a subscription
 * list. Each list is first locale-sanitized, then passed to GetBlockedMessageUseCase, and the pair
 * is reduced to one SubscriptionListInfo. The list shown is the active subscriptions when any
 * exist, otherwise the history. The rolling-cutoff toggle is read again for every emission.
 */
package com.zendemex.features.legacy.ui.flows.subscription.settings

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.subscription.repository.CustomerSubscriptionRepository
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.usecase.ObservableUseCase

import io.reactivex.rxjava3.core.Observable

class GetSubscriptionListInfoUseCase(
    private val sanitizeSubscriptionLocaleUseCase: SanitizeSubscriptionLocaleUseCase,
    private val getBlockedMessageUseCase: GetBlockedMessageUseCase,
    private val universalToggle: UniversalToggle,
    private val configurationRepository: ConfigurationRepository,
    private val customerSubscriptionRepository: CustomerSubscriptionRepository
) : ObservableUseCase<Unit, SubscriptionListInfo> {

    override fun observe(params: Unit): Observable<SubscriptionListInfo> {
        // Both the sanitizing and the blocked-message steps use flatMapSingle, so an error from
        // either ends the whole stream.
        return customerSubscriptionRepository.getAllSubscriptions()

            // sanitize locale
            .flatMapSingle { sanitizeSubscriptionLocaleUseCase.get(SanitizeSubscriptionLocaleUseCase.Params(it)) }

            // fetches if there is a member in blocked state
            .flatMapSingle { sanitizedSubList ->
                getBlockedMessageUseCase.get(GetBlockedMessageUseCase.Params(sanitizedSubList)).map { Pair(sanitizedSubList, it) }
            }

            // final sub list
            .map { (subscriptionList, blockedMessage) ->

                // fetching configuration
                val rollingCutoffEnabled = universalToggle.isFeatureEnabled(configurationRepository.configuration.features.rollingCutoff)

                val (activeSubscriptions, subscriptionHistory) = filterAndSortSubscriptions(subscriptionList)

                val hasActiveSubscription = activeSubscriptions.isNotEmpty()

                val subscriptionItems = if (hasActiveSubscription) activeSubscriptions else subscriptionHistory

                // The alert flag depends only on the toggle, not on whether active subscriptions
                // exist. The final argument below is true only when no blocked message shows and
                // an active subscription exists.
                val noActiveSubscriptionAlertVisible = !rollingCutoffEnabled

                // returning final sub list
                return@map SubscriptionListInfo(
                    subscriptionItems,
                    hasActiveSubscription,
                    noActiveSubscriptionAlertVisible,
                    blockedMessage,
                    blockedMessage == BlockedMessage.None && hasActiveSubscription
                )
            }
    }

    private fun filterAndSortSubscriptions(subscriptionList: List<Subscription>): Pair<List<Subscription>, List<Subscription>> {
        val activeSubscriptions = mutableListOf<Subscription>()
        val subscriptionHistory = mutableListOf<Subscription>()

        subscriptionList.forEach {
            // Canceled or inaccessible subscriptions go to history. For example, [A canceled, B
            // accessible] gives active [B] and history [A], so only B is shown.
            if (it.isCanceled || !it.isAccessible) {
                subscriptionHistory.add(it)
            } else {
                activeSubscriptions.add(it)
            }
        }

        // sorted() relies on Subscription's natural ordering, and each list is sorted separately.
        return Pair(activeSubscriptions.sorted(), subscriptionHistory.sorted())
    }
}
