package com.zendemex.food.menu.api

/**
 * This class represents the unique week identification
 * @property id the weekId
 * @property subscriptionId the subscription id
 */
data class WeekId(
    val id: String,
    val subscriptionId: String
)
