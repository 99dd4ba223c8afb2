@file:JvmName("RecipeIdKt")

package com.zendemex.domain.menu.model

import com.zendemex.domain.delivery.model.WeekId

/**
 * A [WeekId] for the current [RecipeId].
 */
fun RecipeId.toWeekId() = WeekId(weekId, subscriptionId)
