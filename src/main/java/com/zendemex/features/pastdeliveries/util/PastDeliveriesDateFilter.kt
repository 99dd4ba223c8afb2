/*
 * Defines a filter that narrows past deliveries and their delivery dates, returning both narrowed
 * collections together in a single Result.
 */
package com.zendemex.features.pastdeliveries.util

import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.food.pastdeliveries.api.domain.model.PastDeliveries

interface PastDeliveriesDateFilter {
  /**
   * Both values come from the same filter call.
   */
  data class Result(
    val filteredPastDeliveries: PastDeliveries,
    val filteredDeliveryDates: Map<String, DeliveryDate>
  )

  /** This method filters out weeks from deliveryDates */
  fun filter(
    pastDeliveries: PastDeliveries,
    deliveryDates: Map<String, DeliveryDate>,
    isDeliveryCheckInEnabled: Boolean
  ): Result
}
