@file:JvmName("WeekIdProviderKt")

package com.zendemex.food.menu.api.domain.components

import com.zendemex.food.menu.api.WeekId

/**
 * This [WeekIdProvider] returns a [WeekId] with empty values
 */
val unKnowWeekIdProvider = WeekIdProvider {
    // Both ids are empty, so this never matches a real week or subscription.
    WeekId("", "")
}
