package com.zendemex.features.pastdeliveries.util

import com.zendemex.calendar.HFCalendar
import com.zendemex.domain.delivery.deliverydate.isDelivered
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.food.pastdeliveries.api.domain.model.PastDeliveries
import com.zendemex.food.pastdeliveries.api.domain.model.PastDelivery

class DefaultPastDeliveriesDateFilter : PastDeliveriesDateFilter {
  /**
   * Captured once at construction, so a long-lived instance keeps using the week it was created
   * in.
   */
  private val currentWeek = HFCalendar.YearWeek.now()
  /**
   * Holds the current and previous week; filter may append a third, which each call first drops
   * so the window is worked out again from that call's data.
   */
  private val deliveryFeedbackWeeks: MutableList<String> by lazy {
    mutableListOf(currentWeek.toString(), currentWeek.previous().toString())
  }

  /**
   * This method removes weeks from PastDeliveries that are not found in the delivered
   * deliveryDates. Also it filters out weeks from deliveryDates and filteredDeliveryDates gets
   * only the weeks where delivery was made.
   */
  override fun filter(
    pastDeliveries: PastDeliveries,
    deliveryDates: Map<String, DeliveryDate>,
    isDeliveryCheckInEnabled: Boolean
  ): PastDeliveriesDateFilter.Result {
    val filteredDeliveryDates = deliveryDates.filter { it.value.isDelivered() }
    var filteredPastDeliveries =
      pastDeliveries.weeks.filter { filteredDeliveryDates.containsKey(it.week) }

    deliveryFeedbackWeeks.removeAll(listOf(currentWeek.previous().previous().toString()))
    // If the current week is not delivered yet, feedback is also allowed for two weeks back
    (pastDeliveries.weeks - filteredPastDeliveries.toSet())
      .map { it.week }
      .also { dates ->
        if (dates.contains(deliveryFeedbackWeeks.first())) {
          deliveryFeedbackWeeks.add(currentWeek.previous().previous().toString())
        }
      }

    // Runs after the window may have been widened, so the extra week is already counted when flags
    // are set.
    if (isDeliveryCheckInEnabled) {
      filteredPastDeliveries = weeksWithDeliveryFeedback(filteredPastDeliveries)
    }

    return PastDeliveriesDateFilter.Result(
      pastDeliveries.copy(weeks = filteredPastDeliveries),
      filteredDeliveryDates
    )
  }

  /**
   * Only weeks that survived the delivered filter get a flag; a week in the window but undelivered
   * is dropped, not flagged.
   */
  private fun weeksWithDeliveryFeedback(weeks: List<PastDelivery>): List<PastDelivery> {
    return weeks.map { weeklyBucket ->
      weeklyBucket.copy(hasDeliveryFeedback = deliveryFeedbackWeeks.contains(weeklyBucket.week))
    }
  }
}
