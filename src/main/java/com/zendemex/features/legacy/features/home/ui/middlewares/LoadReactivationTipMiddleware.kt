/*
 * Decides whether the home screen shows reactivation tips for a LoadReactivationTips intent. It
 * reads the feature state once through a one-value use case and turns it into exactly one intent:
 * ShowReactivationTips with the tip list from the use case, or HideReactivationTips.
 */
package com.zendemex.features.legacy.features.home.ui.middlewares

import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import com.zendemex.core.reactivationtipcarousel.domain.usecase.IsGetReactivationTipsEnabledUseCase
import com.zendemex.features.legacy.features.home.ui.models.HomeIntents
import com.zendemex.features.legacy.features.home.ui.models.HomeIntents.Internal.ReactivationTips.HideReactivationTips
import com.zendemex.features.legacy.features.home.ui.models.HomeIntents.Internal.ReactivationTips.LoadReactivationTips
import com.zendemex.features.legacy.features.home.ui.models.HomeIntents.Internal.ReactivationTips.ShowReactivationTips
import com.zendemex.features.legacy.features.home.ui.models.HomeState
import io.reactivex.rxjava3.core.Observable

internal class LoadReactivationTipMiddleware(
    private val isGetReactivationTipEnabledUseCase: IsGetReactivationTipsEnabledUseCase
) : BaseMviMiddleware<LoadReactivationTips, HomeIntents, HomeState>() {

    override fun getFilterType(): Class<LoadReactivationTips> =
        LoadReactivationTips::class.java

    override fun processIntent(
        intent: LoadReactivationTips,
        state: HomeState
    ): Observable<HomeIntents> {
        // Both the feature flag and the intent's isTipsEnabled must be true to show tips. Example:
        // the feature is enabled but intent.isTipsEnabled is false, so Hide is emitted. The tips
        // carried by the intent are not used, because the shown list comes from the use case
        // result.
        return isGetReactivationTipEnabledUseCase.get(Unit)
            .flatMapObservable {
                if (it.isFeatureEnabled && intent.isTipsEnabled) {
                    Observable.just<HomeIntents>(
                        ShowReactivationTips(
                            tips = it.tipList
                        )
                    )
                } else {
                    // in case the feature is disabled or tips are disabled for this intent
                    Observable.just<HomeIntents>(
                        HideReactivationTips
                    )
                }
            }
    }

    /**
     * Errors fall back to hiding the tips rather than emitting HomeIntents.Error.
     */
    override fun getErrorHandler(throwable: Throwable): HomeIntents =
        HideReactivationTips
}
