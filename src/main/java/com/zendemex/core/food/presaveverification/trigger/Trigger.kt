package com.zendemex.core.food.presaveverification.trigger

/**
 * What started a save of the menu selection, for one week of one subscription.
 */
sealed class Trigger(
    open val weekId: String,
    open val subscriptionId: String,
)
