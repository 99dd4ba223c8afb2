/*
 * Decides from the feature toggle, remote configuration and the subscription list whether the
 * blocked message should show, and returns the result as an already-completed Single.
 */
package com.zendemex.features.legacy.ui.flows.subscription.settings

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

class GetBlockedMessageUseCase(
    private val universalToggle: UniversalToggle,
    private val configurationRepository: ConfigurationRepository
) : UseCase<GetBlockedMessageUseCase.Params, BlockedMessage> {

    override fun get(params: Params): Single<BlockedMessage> {
        val config = configurationRepository.configuration.features.showBlockedMessage

        // A disabled toggle or a missing url short-circuits to None before any subscription is
        // inspected.
        if (!universalToggle.isFeatureEnabled(config)) {
            return Single.just(BlockedMessage.None)
        }
        val configurationUrl = config?.url
        if (configurationUrl.isNullOrEmpty()) {
            return Single.just(BlockedMessage.None)
        }

        // One blocked subscription is enough, and an empty list yields None. The url was checked
        // non-empty above, so requireNotNull cannot fail here.
        return if (params.subscriptions.any { it.isBlocked }) {
            Single.just(
                BlockedMessage.Visible(url = requireNotNull(configurationUrl))
            )
        } else {
            Single.just(BlockedMessage.None)
        }
    }

    data class Params(val subscriptions: List<Subscription>)
}
