/*
 * Builds the analytics event sent when a customer goes to select meals for a week. Six independent
 * lookups run together as Singles, covering the customer, the week status, the tracking cut-off
 * status, the meal choice, the personal cut-off date and the ultimate cut-off date. Their results
 * are merged into one SelectMealsEvent. The observable-based lookups are reduced to their first
 * emission, so each call reports a snapshot rather than following later changes.
 */
package com.zendemex.features.legacy.ui.flows.deliveryheader.usecase

import com.zendemex.core.editdelivery.domain.usecase.GetAnalyticsWeekStatusUseCase
import com.zendemex.core.highlightunselectedweeks.domain.model.MealChoiceStatus
import com.zendemex.core.highlightunselectedweeks.domain.model.SelectMealsEventEntryPoint
import com.zendemex.core.highlightunselectedweeks.domain.model.UltimateCutOffStatus
import com.zendemex.core.highlightunselectedweeks.domain.usecase.GetDeliveryUltimateCutOffStatusUseCase
import com.zendemex.core.highlightunselectedweeks.domain.usecase.GetEventTrackingCutOffStatusUseCase
import com.zendemex.customer.api.CustomerRepository
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.menu.usecase.IsAfterMealSelectionUseCase
import com.zendemex.features.menuviewinterface.analytics.SelectMealsEvent
import com.zendemex.food.menu.api.WeekId
import io.reactivex.rxjava3.core.Single

class GetSelectMealsEvent(
    private val customerRepository: CustomerRepository,
    private val getAnalyticsWeekStatusUseCase: GetAnalyticsWeekStatusUseCase,
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val getDeliveryUltimateCutOffStatusUseCase: GetDeliveryUltimateCutOffStatusUseCase,
    private val getEventTrackingCutOffStatusUseCase: GetEventTrackingCutOffStatusUseCase,
    private val isAfterMealSelectionUseCase: IsAfterMealSelectionUseCase
) {

    /**
     * Single.zip waits for all six sources and fails as a whole if any one fails. The customer
     * stream's first emission is taken, and the stream errors if it completes empty. Loyalty is
     * the received-box count as text, so a count of 3 becomes "3".
     */
    fun get(weekId: WeekId, clickEntryPoint: SelectMealsEventEntryPoint): Single<SelectMealsEvent> = Single.zip(
        customerRepository.getCustomer().firstOrError(),
        getAnalyticsWeekStatusUseCase.get(weekId),
        getEventTrackingCutOffStatusUseCase.get(weekId),
        getMealChoice(weekId),
        getPersonalCutOffDate(weekId),
        getUltimateCutOffDate(weekId),
        { customer, weekStatus, cutOffStatus, mealChoice, deliveryPersonalCutoffDate, deliveryUltimateCutoffDate ->
            SelectMealsEvent(
                weekId = weekId,
                customerId = customer.id,
                loyalty = customer.boxesReceived.toString(),
                weekStatus = weekStatus,
                clickEntryPoint = clickEntryPoint,
                cutOffStatus = cutOffStatus.value,
                personalCutOffDate = deliveryPersonalCutoffDate,
                ultimateCutOffDate = deliveryUltimateCutoffDate,
                mealChoice = mealChoice
            )
        }
    )

    private fun getMealChoice(weekId: WeekId): Single<MealChoiceStatus> =
        isAfterMealSelectionUseCase.observe(
            IsAfterMealSelectionUseCase.Params(weekId.subscriptionId, weekId.id)
        )
            .firstOrError()
            .map { isAfterMealSelection ->
                if (isAfterMealSelection) {
                    // A true flag from the meal-selection check means the customer has already
                    // chosen meals for this week.
                    MealChoiceStatus.SELECTED_MEALS
                } else {
                    // False, meaning no selection yet, reports the default meals.
                    MealChoiceStatus.DEFAULT_MEALS
                }
            }

    /**
     * Only the cut-off date of the first delivery-date emission is used. A later change to the
     * date is not reflected in an event that was already built.
     */
    private fun getPersonalCutOffDate(weekId: WeekId): Single<String> = getDeliveryDateUseCase.observe(
        GetDeliveryDateUseCase.Params(weekId.subscriptionId, weekId.id)
    )
        .firstOrError()
        .map { it.cutoffDate }

    private fun getUltimateCutOffDate(weekId: WeekId): Single<String> = getDeliveryUltimateCutOffStatusUseCase.get(weekId).map { ultimateCutOff ->
        when (ultimateCutOff) {
            is UltimateCutOffStatus.Available -> ultimateCutOff.ultimateCutOffDate
            // The literal "n/a" keeps the event field a non-null string when no ultimate cut-off
            // exists.
            UltimateCutOffStatus.UnAvailable -> "n/a"
        }
    }
}
