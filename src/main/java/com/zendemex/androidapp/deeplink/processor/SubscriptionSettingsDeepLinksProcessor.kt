/*
 * Maps two menu-tab deep links to processed ones. A settings link passes its subscription id
 * through unchanged. A menu-preference link is checked against the first emission of active
 * subscriptions and resolves to None if no suitable subscription is found.
 */
package com.zendemex.androidapp.deeplink.processor

import com.zendemex.androidapp.ui.flows.main.DeepLink
import com.zendemex.androidapp.ui.flows.main.ProcessedDeepLink
import com.zendemex.domain.subscription.GetActiveSubscriptionsUseCase
import com.zendemex.androidapp.util.findSubscriptionByIdWithMenuPreference
import com.zendemex.androidapp.util.findSubscriptionWithMenuPreference
import io.reactivex.rxjava3.core.Single

class SubscriptionSettingsDeepLinksProcessor(
    private val getActiveSubscriptionsUseCase: GetActiveSubscriptionsUseCase
) : DeepLinksProcessor() {

    /**
     * Accepts the same two variants that process handles.
     */
    override fun canHandle(deepLink: DeepLink): Boolean {
        return when (deepLink) {
            is DeepLink.MenuTab.OpenSubscriptionWithMenuPreference,
            is DeepLink.MenuTab.OpenSubscriptionSettings -> true
            else -> false
        }
    }

    override fun process(deepLink: DeepLink): Single<ProcessedDeepLink> {
        return when (deepLink) {
            is DeepLink.MenuTab.OpenSubscriptionWithMenuPreference -> getMenuPreferencesDeepLink(deepLink.subscriptionId)
            is DeepLink.MenuTab.OpenSubscriptionSettings -> Single.just(
                ProcessedDeepLink.MenuTab.OpenSubscriptionSettings(deepLink.subscriptionId)
            )
            else -> Single.just(ProcessedDeepLink.None)
        }
    }

    /**
     * A blank id, whether empty or only whitespace, picks any subscription with a menu preference;
     * otherwise the id must match. If the source completes without emitting, firstOrError fails
     * the Single.
     */
    private fun getMenuPreferencesDeepLink(subscriptionId: String): Single<ProcessedDeepLink> {
        return getActiveSubscriptionsUseCase.build(Unit)
            .firstOrError()
            .map { subscriptions ->
                val subscription = if (subscriptionId.isBlank()) {
                    subscriptions.findSubscriptionWithMenuPreference()
                } else {
                    subscriptions.findSubscriptionByIdWithMenuPreference(subscriptionId)
                }
                // When no subscription is found, the result is None rather than an error.
                if (subscription != null) {
                    ProcessedDeepLink.MenuTab.OpenSubscriptionWithMenuPreference(subscription.id)
                } else {
                    ProcessedDeepLink.None
                }
            }
    }
}
