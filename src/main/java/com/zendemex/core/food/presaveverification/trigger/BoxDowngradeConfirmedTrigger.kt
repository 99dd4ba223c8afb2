package com.zendemex.core.food.presaveverification.trigger

/**
 * A save retried after the user confirmed the box downgrade.
 */
data class BoxDowngradeConfirmedTrigger(
    override val weekId: String,
    override val subscriptionId: String,
) : Trigger(weekId, subscriptionId)
