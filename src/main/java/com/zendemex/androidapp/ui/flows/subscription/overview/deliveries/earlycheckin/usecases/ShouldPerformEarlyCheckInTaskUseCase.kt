/*
 * Decides whether the current delivery should carry the early check-in task by running a chain of
 * checks in which any failing check gives false. The order is: the feature toggle, then whether
 * the user has completed any early check-in task, then the week-over-week status for this
 * delivery, and finally the delivery's position in the subscription's delivery dates. Each step is
 * started only when the previous one allows it.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.earlycheckin.usecases

import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.models.DeliveryOnScreenViewStatus
import com.zendemex.domain.subscription.GetDeliveryDatesUseCase
import io.reactivex.rxjava3.core.Single

class ShouldPerformEarlyCheckInTaskUseCase(
    private val hasUserCompletedAnyEarlyCheckInTaskUseCase: HasUserCompletedAnyEarlyCheckInTaskUseCase,
    private val getDeliveryDatesUseCase: GetDeliveryDatesUseCase,
    private val isEarlyCheckInFeatureToggleEnabledUseCase: IsEarlyCheckInFeatureToggleEnabledUseCase,
    private val getEarlyCheckInWeekOverWeekStatusUseCase: GetEarlyCheckInWeekOverWeekStatusUseCase,
) {
    fun build(params: Params): Single<Boolean> {
        // The error fallback sits at the end of the whole chain, so an error in any nested check
        // (including a `firstOrError` on an empty source) gives false.
        return isEarlyCheckInFeatureToggleEnabledUseCase.build(Unit)
            .flatMap { isFTEnabled ->
                if (isFTEnabled) {
                    performActionsWhenEarlyCheckInIsEnabled(params)
                } else {
                    Single.just(false)
                }
            }
            .onErrorReturnItem(false)
    }

    /**
     * Only the first emission of the completion source is used. Any completed task ends the chain
     * with false.
     */
    private fun performActionsWhenEarlyCheckInIsEnabled(params: Params) =
        hasUserCompletedAnyEarlyCheckInTaskUseCase.build(Unit).firstOrError()
            .flatMap { hasUserCompletedAnyTasks ->
                if (hasUserCompletedAnyTasks) {
                    Single.just(false)
                } else {
                    isEarlyCheckInFeatureEnabled(
                        params.subscriptionId,
                        params.currentDeliveryDateId,
                    ).flatMap { isEarlyCheckInEnabled ->
                        if (isEarlyCheckInEnabled) {
                            performActionsWhenEarlyCheckInIsEnabledAndAnyTaskIsCompleted(params)
                        } else {
                            Single.just(false)
                        }
                    }
                }
            }

    /**
     * The status counts as enabled only for `Visible` or `ShowOnlyPill`. `first(false)` gives
     * false when the status stream completes without emitting.
     */
    private fun isEarlyCheckInFeatureEnabled(subscriptionId: String, currentDeliveryDateId: String) =
        getEarlyCheckInWeekOverWeekStatusUseCase.build(GetEarlyCheckInWeekOverWeekStatusUseCase.Params(subscriptionId, currentDeliveryDateId))
            .map {
                it is DeliveryOnScreenViewStatus.EarlyCheckIn.Visible || it is DeliveryOnScreenViewStatus.EarlyCheckIn.ShowOnlyPill
            }
            .first(false)

    /**
     * Example: with dates [A, B, C], currentDeliveryDateId "B" gives true, while "A" or "C" give
     * false.
     */
    private fun performActionsWhenEarlyCheckInIsEnabledAndAnyTaskIsCompleted(params: Params) =
        getDeliveryDatesUseCase.build(GetDeliveryDatesUseCase.Params(params.subscriptionId))
            .firstOrError()
            .map {
                // The second upcoming delivery should perform the task.
                // With fewer than two deliveries, shouldPerformEarlyCheckInTask is false.
                it.size >= 2 && it[1].id == params.currentDeliveryDateId
            }

    data class Params(val subscriptionId: String, val currentDeliveryDateId: String)
}
