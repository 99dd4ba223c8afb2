package com.zendemex.features.deliverycheckin.domain.customeractivity.model

/**
 * Data class representing customer activities.
 *
 * @property id Unique identifier for the activity.
 * @property week The week of the activity.
 * @property type The type of activity.
 * @property bucket The bucket classification.
 * @property country The country associated with the activity.
 * @property customerId The customer's ID.
 * @property customerUuid The customer's UUID.
 * @property data Data associated with the activity.
 * @property daysOld The number of days since the activity occurred.
 * @property initiator The initiator of the activity.
 * @property partial Partial flag for the activity.
 * @property receivedAt The timestamp when the activity was received.
 * @property source The source of the activity.
 * @property timestamp The timestamp of the activity.
 */
data class CustomerActivities(
    val id: String,
    val week: String,
    val type: String,
    val bucket: String,
    val country: String,
    val customerId: String,
    val customerUuid: String,
    val data: CustomerActivitiesData,
    val daysOld: Int,
    val initiator: String,
    val partial: Boolean,
    val receivedAt: String,
    val source: String,
    val timestamp: String,
)
