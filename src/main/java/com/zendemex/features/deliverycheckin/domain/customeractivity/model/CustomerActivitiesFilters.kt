package com.zendemex.features.deliverycheckin.domain.customeractivity.model

/**
 * Data class representing filters for customer activities.
 *
 * @property types A list of types to filter by.
 * @property weeks A list of weeks to filter by.
 */
data class CustomerActivitiesFilters(
    val types: List<String>,
    val weeks: List<String>,
)
