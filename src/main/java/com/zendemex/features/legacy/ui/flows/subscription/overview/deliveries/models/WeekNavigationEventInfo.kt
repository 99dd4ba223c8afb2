/*
 * Plain data holder of seven strings and one Boolean, with field-by-field equality and copy from
 * the data class.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.models

data class WeekNavigationEventInfo(
    val subscriptionId: String,
    val menuWeek: String,
    val weekStatus: String,
    val isEditable: Boolean,
    val cutOffStatus: String,
    val personalCutOffDate: String,
    val ultimateCutOffDate: String,
    val mealChoice: String
)
