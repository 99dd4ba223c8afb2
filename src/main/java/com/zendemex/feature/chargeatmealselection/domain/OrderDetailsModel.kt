/*
 * Value holder for an order's amount, charge, cutoff and delivery dates, cutoff-today flag and
 * week. Equality, hashing and text are written by hand over all six fields, as a data class would
 * generate them. EMPTY serves as a blank default.
 */
package com.zendemex.feature.chargeatmealselection.domain

import com.zendemex.food.menu.api.WeekId

class OrderDetailsModel(
  val amount: String,
  val chargeDate: String,
  val cutoffDate: String,
  val deliveryDate: String,
  val isCutoffToday: Boolean,
  val weekId: WeekId
) {
  companion object {
    /**
     * Since equals compares fields, any model built with these same blank values equals EMPTY.
     */
    val EMPTY = OrderDetailsModel(
      amount = "",
      chargeDate = "",
      cutoffDate = "",
      deliveryDate = "",
      isCutoffToday = false,
      weekId = WeekId("", "")
    )
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is OrderDetailsModel) return false

    if (amount != other.amount) return false
    if (chargeDate != other.chargeDate) return false
    if (cutoffDate != other.cutoffDate) return false
    if (deliveryDate != other.deliveryDate) return false
    if (isCutoffToday != other.isCutoffToday) return false
    if (weekId != other.weekId) return false

    return true
  }

  /**
   * Folds the same fields that equals checks, in declaration order, with multiplier 31, so equal
   * models hash alike.
   */
  override fun hashCode(): Int {
    var result = amount.hashCode()
    result = 31 * result + chargeDate.hashCode()
    result = 31 * result + cutoffDate.hashCode()
    result = 31 * result + deliveryDate.hashCode()
    result = 31 * result + (if (isCutoffToday) 1 else 0)
    result = 31 * result + weekId.hashCode()
    return result
  }

  override fun toString(): String {
    return "OrderDetailsModel(" +
      "amount=$amount, " +
      "chargeDate=$chargeDate, " +
      "cutoffDate=$cutoffDate, " +
      "deliveryDate=$deliveryDate, " +
      "isCutoffToday=$isCutoffToday, " +
      "weekId=$weekId)"
  }
}
