/*
 * Packs a trigger's weekId and subscriptionId into the WeekId that menu use cases take.
 */
package com.zendemex.core.food.presaveverification.extension

import com.zendemex.core.food.presaveverification.trigger.Trigger
import com.zendemex.food.menu.api.WeekId

internal val Trigger.week get() = WeekId(weekId, subscriptionId)
