/*
 * Decides which action the home screen shows for a delivery week when a ShowDeliveryStatus intent
 * arrives. The checks run in a fixed order. If plan/menu separation is allowed, the edit delivery
 * actions are shown. Otherwise, if the week's skipped store info is Enabled, a store action for
 * the skipped week is shown. Otherwise delivery support is shown only when the home screen
 * check-in flag is on and check-in is allowed; in every other case the week is hidden. Each
 * switchMap keeps only the latest upstream value, so a new emission from an earlier check drops
 * the later checks still running.
 */
package com.zendemex.features.legacy.features.home.ui.middlewares

import com.zendemex.features.legacy.features.home.ui.models.ShowDeliveryStatus
import com.zendemex.features.legacy.features.home.ui.models.WeekActions
import com.zendemex.core.deliverycheckin.domain.usecase.IsDeliveryCheckInAllowedUseCase
import com.zendemex.core.food.skippedstore.api.domain.SkippedStoreInfoStateProvider
import com.zendemex.core.food.skippedstore.api.domain.model.SkippedStoreInfoState
import com.zendemex.featureflagapi.FeatureFlagProvider
import com.zendemex.features.legacy.features.home.ui.models.HomeIntents
import com.zendemex.features.legacy.features.home.ui.models.HomeState
import com.zendemex.features.legacy.features.planmenuseparation.domain.usecase.IsPlanMenuSeparationAllowedUseCase
import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import io.reactivex.rxjava3.core.Observable

class CheckHomeWeekActionMiddleware(
    private val featureFlag: FeatureFlagProvider,
    private val isDeliveryCheckInAllowedUseCase: IsDeliveryCheckInAllowedUseCase,
    private val isPlanMenuSeparationAllowedUseCase: IsPlanMenuSeparationAllowedUseCase,
    private val skippedStoreInfoStateProvider: SkippedStoreInfoStateProvider,
) : BaseMviMiddleware<ShowDeliveryStatus, HomeIntents, HomeState>() {

    /**
     * Read from the flag provider on every access, not cached, so each processed intent sees the
     * flag's current value.
     */
    private val isDeliveryCheckInHomeScreenEnabled: Boolean
        get() = featureFlag.isEnabled("deliveryCheckInHomeScreen")

    override fun getFilterType() = ShowDeliveryStatus::class.java

    override fun getErrorHandler(throwable: Throwable): HomeIntents.Error = HomeIntents.Error(throwable)

    override fun processIntent(
        intent: ShowDeliveryStatus,
        state: HomeState,
    ): Observable<HomeIntents> {
        // The delivery model starts with the week id, followed by the subscription id
        val (weekId, subscriptionId) = intent.domainModel

        // Observed rather than read once, so every new separation value re-runs the remaining
        // checks for the same week and subscription.
        return isPlanMenuSeparationAllowedUseCase.observe(
            IsPlanMenuSeparationAllowedUseCase.Params(
                subscriptionId = subscriptionId,
                deliveryDateId = weekId,
            ),
        ).switchMap { isPlanMenuSeparationAllowed ->
            return@switchMap if (isPlanMenuSeparationAllowed) {
                Observable.just(WeekActions.ShowEditDeliveryActions(weekId))
            } else {
                checkSkippedStoreWeek(subscriptionId, weekId)
            }
        }
    }

    private fun checkSkippedStoreWeek(
        subscriptionId: String,
        weekId: String,
    ) = skippedStoreInfoStateProvider.get(weekId)
        .switchMap { skippedStoreInfoState ->
            when (skippedStoreInfoState) {
                is SkippedStoreInfoState.Enabled -> Observable.just(
                    WeekActions.ShowStoreActionForSkippedWeek(weekId),
                )

                // This when is the switchMap result, so it must cover every SkippedStoreInfoState
                // case; a new state needs its own branch here.
                SkippedStoreInfoState.Disabled -> getDeliveryCheckInAllowedIntent(subscriptionId, weekId)
            }
        }

    private fun getDeliveryCheckInAllowedIntent(subscriptionId: String, weekId: String): Observable<out WeekActions> {
        return if (isDeliveryCheckInHomeScreenEnabled) {
            // The one-off Boolean result is turned into an Observable so both branches share a
            // type: true maps to delivery support and false to Hide.
            isDeliveryCheckInAllowedUseCase.get(
                IsDeliveryCheckInAllowedUseCase.Params(
                    subscriptionId = subscriptionId,
                    deliveryDateId = weekId,
                ),
            )
                .toObservable()
                .map { it ->
                    if (it) {
                        WeekActions.ShowDeliverySupport(weekId)
                    } else {
                        WeekActions.Hide(weekId)
                    }
                }
        } else {
            Observable.just(WeekActions.Hide(weekId))
        }
    }
}
