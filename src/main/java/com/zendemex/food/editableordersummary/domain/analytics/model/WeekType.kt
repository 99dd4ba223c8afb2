/*
 * Separates current from future weeks, each case carrying its analytics tracking string.
 */
package com.zendemex.food.editableordersummary.domain.analytics.model

enum class WeekType(val trackingValue: String) {
    CURRENT_WEEK(trackingValue = "currentWeek"),
    FUTURE_WEEK(trackingValue = "futureWeek")
}
