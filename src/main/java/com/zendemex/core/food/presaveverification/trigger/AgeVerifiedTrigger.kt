package com.zendemex.core.food.presaveverification.trigger

/**
 * A save retried after the user confirmed their age.
 */
data class AgeVerifiedTrigger(
    override val weekId: String,
    override val subscriptionId: String,
) : Trigger(weekId, subscriptionId)
