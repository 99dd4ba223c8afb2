/*
 * Decides synchronously whether to show a blocked-customer message and wraps the answer in a
 * Single. The feature toggle must be enabled and carry a non-empty URL, and at least one active or
 * pending subscription must be blocked; otherwise the result is None.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings

import com.zendemex.androidapp.util.PairOfList
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.experimentation.UniversalToggle

import io.reactivex.rxjava3.core.Single

class GetBlockedMessageUseCase(
    private val universalToggle: UniversalToggle,
    private val configurationRepository: ConfigurationRepository
) {

    fun build(params: Params): Single<BlockedMessage> {
        val featureToggle = configurationRepository.configuration.features.showBlockedMessage
        val isFeatureEnabled = universalToggle.isFeatureEnabled(featureToggle)
        if (!isFeatureEnabled) return Single.just(BlockedMessage.None)

        // The toggle itself may be null, which gives a null URL and so None.
        val url = featureToggle?.url

        if (url.isNullOrEmpty()) {
            return Single.just(BlockedMessage.None)
        }

        // The first list is treated as active subscriptions and the second as pending ones.
        val (activeList, pendingList) = params.subscriptionsCollection
        val isBlocked = activeList.any { it.isBlocked } || pendingList.any { it.isBlocked }

        val result = if (isBlocked) {
            requireNotNull(url)
            BlockedMessage.Visible(url)
        } else {
            BlockedMessage.None
        }

        return Single.just(result)
    }

    data class Params(
        val subscriptionsCollection: PairOfList<Subscription>
    )
}
