/*
 * Groups customer activity entries with a count and type/week filters.
 */
package com.zendemex.features.deliverycheckin.domain.customeractivity.model

/**
 * Nothing here ties count to the size of activities.
 */
data class CustomerActivity(
    val activities: List<CustomerActivities>,
    val count: Int,
    val filters: CustomerActivitiesFilters,
)
