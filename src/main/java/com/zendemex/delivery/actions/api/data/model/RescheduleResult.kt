/*
 * Value emitted by reschedule actions: a delivery date string and a paused flag for the week.
 */
package com.zendemex.delivery.actions.api.data.model

data class RescheduleResult(val currentDeliveryDate: String, val isWeekPaused: Boolean)
