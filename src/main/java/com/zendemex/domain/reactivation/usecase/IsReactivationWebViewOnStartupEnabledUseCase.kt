/*
 * Reports whether the reactivation web view on startup is switched on, which needs the same flag
 * key to be enabled in both injected feature flag providers.
 */
package com.zendemex.domain.reactivation.usecase

import com.zendemex.featureflagapi.FeatureFlagProvider
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class IsReactivationWebViewOnStartupEnabledUseCase(
    private val rcsFeatureFlagProvider: FeatureFlagProvider,
    private val optimizelyFeatureFlagProvider: FeatureFlagProvider,
) : UseCase<Unit, Boolean> {

    override fun get(params: Unit): Single<Boolean> =
        Single.fromCallable {
            // The && short-circuits, so if the first provider reports false the second is never
            // asked; fromCallable runs this check on each subscription.
            rcsFeatureFlagProvider.isEnabled(FEATURE_FLAG_REACTIVATION_WEB_VIEW_ON_STARTUP) &&
                optimizelyFeatureFlagProvider.isEnabled(FEATURE_FLAG_REACTIVATION_WEB_VIEW_ON_STARTUP)
        }

    private companion object {
        private const val FEATURE_FLAG_REACTIVATION_WEB_VIEW_ON_STARTUP = "reactivationWebViewOnStartup"
    }
}
