/*
 * Says whether a delivery moved to a later date, and by how many days.
 */
package com.zendemex.features.legacy.features.home.domain.models

data class RescheduledDeliveryInfo(
    val isRescheduledInTheFuture: Boolean,
    val dateDiffInDays: Long
)
