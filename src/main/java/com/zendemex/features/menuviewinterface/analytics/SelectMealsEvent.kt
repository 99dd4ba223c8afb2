/*
 * Builds the analytics event sent when the select-meals call to action is clicked.
 * createAnalyticsEvent starts from a base AnalyticsEvent for the "My Deliveries" screen, then uses
 * withGa4 under the ENGAGEMENT tribe to attach the week, customer, loyalty, cutoff, entry point
 * and meal-choice values. Most values are sent twice: once packed into one pipe-separated label
 * and once as separate named parameters. The class only holds inputs, and a new event is built on
 * each call.
 */
package com.zendemex.features.menuviewinterface.analytics

import com.zendemex.core.highlightunselectedweeks.domain.model.MealChoiceStatus
import com.zendemex.core.highlightunselectedweeks.domain.model.SelectMealsEventEntryPoint
import com.zendemex.domain.menu.tracking.addEvent
import com.zendemex.domain.menu.tracking.addEventAction
import com.zendemex.domain.menu.tracking.addEventCategory
import com.zendemex.domain.menu.tracking.addEventLabel
import com.zendemex.domain.menu.tracking.addEventName
import com.zendemex.domain.menu.tracking.addSubscriptionId
import com.zendemex.food.menu.api.WeekId
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.withGa4

data class SelectMealsEvent(
    private val weekId: WeekId,
    private val customerId: String,
    private val loyalty: String,
    private val weekStatus: String,
    private val clickEntryPoint: SelectMealsEventEntryPoint,
    private val cutOffStatus: String,
    private val personalCutOffDate: String,
    private val ultimateCutOffDate: String,
    private val mealChoice: MealChoiceStatus
) : MenuViewInterfaceTrackingEvent {

    override fun createAnalyticsEvent(): AnalyticsEvent =
        AnalyticsEvent(
            screenName = "My Deliveries",
            eventName = "SelectMeals_CTAClick"
        ).withGa4(Tribe.ENGAGEMENT) {
            addEvent(EVENT_NAME)
            addEventName(EVENT_NAME)
            addEventCategory(EVENT_CATEGORY)
            addEventAction(ACTION_CLICK)
            // The label's field order is fixed (customer, week id, loyalty, subscription, week
            // status, entry point, cutoff status, personal date, ultimate date, meal choice), so
            // readers split it by position.
            addEventLabel("$customerId|${weekId.id}|$loyalty|${weekId.subscriptionId}|$weekStatus|${clickEntryPoint.value}|$cutOffStatus|$personalCutOffDate|$ultimateCutOffDate|${mealChoice.value}")
            addSubscriptionId(weekId.subscriptionId)
            addParameter("menu week", weekId.id)
            addParameter("entry_point", clickEntryPoint.value)
            addParameter("loyalty", loyalty)
            addParameter("week_status", weekStatus)
            addParameter("cut_off", cutOffStatus)
            addParameter("personal_cutoff_date", personalCutOffDate)
            addParameter("ultimate_cutoff_date", ultimateCutOffDate)
            addParameter("meal_choice", mealChoice.value)
        }

    private companion object {
        const val EVENT_NAME = "SelectMeals_CTAClick"
        const val EVENT_CATEGORY = "SelectMeals"
        const val ACTION_CLICK = "selectMeals|click"
    }
}
