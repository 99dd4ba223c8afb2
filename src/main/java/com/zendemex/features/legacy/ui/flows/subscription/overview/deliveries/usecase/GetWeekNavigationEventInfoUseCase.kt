/*
 * Assembles a WeekNavigationEventInfo for one subscription week by running six lookups keyed by
 * the same WeekId and zipping their results into a single object. Three lookups call injected use
 * cases directly. The other three are private helpers that either take the first value of an
 * observable stream or turn a status into a string. Single.zip waits for all six sources, and if
 * any of them fails, the combined Single fails too.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.usecase

import com.zendemex.core.editdelivery.domain.usecase.GetAnalyticsWeekStatusUseCase
import com.zendemex.core.highlightunselectedweeks.domain.model.MealChoiceStatus
import com.zendemex.core.highlightunselectedweeks.domain.model.UltimateCutOffStatus
import com.zendemex.core.highlightunselectedweeks.domain.usecase.GetDeliveryUltimateCutOffStatusUseCase
import com.zendemex.core.highlightunselectedweeks.domain.usecase.GetEventTrackingCutOffStatusUseCase
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.IsDeliveryDatePreCutoffUseCase
import com.zendemex.domain.menu.usecase.IsAfterMealSelectionUseCase
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.models.WeekNavigationEventInfo
import com.zendemex.food.menu.api.WeekId
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class GetWeekNavigationEventInfoUseCase(
    private val getAnalyticsWeekStatusUseCase: GetAnalyticsWeekStatusUseCase,
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val getDeliveryUltimateCutOffStatusUseCase: GetDeliveryUltimateCutOffStatusUseCase,
    private val getEventTrackingCutOffStatusUseCase: GetEventTrackingCutOffStatusUseCase,
    private val isDeliveryDatePreCutoffUseCase: IsDeliveryDatePreCutoffUseCase,
    private val isAfterMealSelectionUseCase: IsAfterMealSelectionUseCase
) : UseCase<WeekId, WeekNavigationEventInfo> {
    override fun get(params: WeekId): Single<WeekNavigationEventInfo> {
        // The lambda receives results in the order the sources are listed. The pre-cutoff flag
        // becomes isEditable, and the tracking cut-off status is unwrapped to its value before it
        // is stored.
        return Single.zip(
            getAnalyticsWeekStatusUseCase.get(params),
            getEventTrackingCutOffStatusUseCase.get(params),
            isDeliveryDatePreCutoffUseCase.get(params),
            getMealChoice(params),
            getPersonalCutOffDate(params),
            getUltimateCutOffDate(params),
            { weekStatus, cutOffStatus, isPreCutoff, mealChoice, deliveryCutoffDate, ultimateCutOffDate ->
                WeekNavigationEventInfo(
                    subscriptionId = params.subscriptionId,
                    menuWeek = params.id,
                    weekStatus = weekStatus,
                    isEditable = isPreCutoff,
                    cutOffStatus = cutOffStatus.value,
                    personalCutOffDate = deliveryCutoffDate,
                    ultimateCutOffDate = ultimateCutOffDate,
                    mealChoice = mealChoice,
                )
            }
        )
    }

    private fun getMealChoice(weekId: WeekId): Single<String> {
        // firstOrError keeps only the first emitted value of the stream, and it fails with an
        // error if the stream completes without emitting.
        return isAfterMealSelectionUseCase.observe(
            IsAfterMealSelectionUseCase.Params(
                subscriptionId = weekId.subscriptionId,
                week = weekId.id,
            )
        ).firstOrError()
            .map { isAfterMealSelection ->
                if (isAfterMealSelection) {
                    // A true flag becomes the SELECTED_MEALS value string and a false flag becomes
                    // DEFAULT_MEALS, so the event carries a string rather than a boolean.
                    MealChoiceStatus.SELECTED_MEALS.value
                } else {
                    MealChoiceStatus.DEFAULT_MEALS.value
                }
            }
    }

    /**
     * The week id doubles as the delivery date id, and only the cutoffDate of the first emitted
     * delivery date is kept.
     */
    private fun getPersonalCutOffDate(weekId: WeekId): Single<String> {
        return getDeliveryDateUseCase.observe(
            GetDeliveryDateUseCase.Params(
                subscriptionId = weekId.subscriptionId,
                deliveryDateId = weekId.id,
            )
        ).firstOrError()
            .map { it.cutoffDate }
    }

    private fun getUltimateCutOffDate(weekId: WeekId): Single<String> {
        return getDeliveryUltimateCutOffStatusUseCase.get(weekId)
            .map {
                when (it) {
                    is UltimateCutOffStatus.Available -> it.ultimateCutOffDate
                    // An unavailable status becomes the literal "n/a", so this field always holds
                    // a non-null string.
                    UltimateCutOffStatus.UnAvailable -> "n/a"
                }
            }
    }
}
