package com.zendemex.core.food.presaveverification.trigger

/**
 * The first save attempt, before any confirmation was shown.
 */
data class StartTrigger(
    override val weekId: String,
    override val subscriptionId: String,
) : Trigger(weekId, subscriptionId)
