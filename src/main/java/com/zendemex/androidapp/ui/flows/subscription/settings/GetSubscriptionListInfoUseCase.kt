/*
 * Builds the subscription list screen state from the stream of filtered subscriptions. Each
 * emission is locale-sanitized, then passed to GetBlockedMessageUseCase. The resulting message is
 * combined with those same subscriptions into a SubscriptionListInfo. Because flatMapSingle merges
 * the inner Singles, results are not guaranteed to keep the order of the emissions.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings

import com.zendemex.androidapp.ui.flows.main.tabs.mymenu.GetFilteredSubscriptionsUseCase
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.experimentation.UniversalToggle

import io.reactivex.rxjava3.core.Observable

class GetSubscriptionListInfoUseCase(
    private val getFilteredSubscriptionsUseCase: GetFilteredSubscriptionsUseCase,
    private val sanitizeSubscriptionLocaleUseCase: SanitizeSubscriptionLocaleUseCase,
    private val getBlockedMessageUseCase: GetBlockedMessageUseCase,
    private val universalToggle: UniversalToggle,
    private val configurationRepository: ConfigurationRepository
) {

    /**
     * Native upgrade is enabled exactly when the rolling-cutoff feature is off. The toggle is read
     * again for every emission, so a configuration change shows up on the next one. This path
     * always targets the native details screen.
     */
    fun build(params: Unit): Observable<SubscriptionListInfo> =
        getFilteredSubscriptionsUseCase.build(GetFilteredSubscriptionsUseCase.Params())
            .flatMapSingle { sanitizeSubscriptionLocaleUseCase.build(SanitizeSubscriptionLocaleUseCase.Params(it)) }
            .flatMapSingle { subscriptions ->
                getBlockedMessageUseCase
                    .build(GetBlockedMessageUseCase.Params(subscriptions))
                    .map { blockedMessage ->
                        SubscriptionListInfo(
                            subscriptions = subscriptions,
                            isNativeUpgradeEnabled = !universalToggle.isFeatureEnabled(
                                configurationRepository.configuration.features.rollingCutoff
                            ),
                            blockedMessage = blockedMessage,
                            screenToShow = ScreenToShow.SUBSCRIPTION_DETAILS_NATIVE
                        )
                    }
            }
}
