/*
 * Builds the week identifier from a recipe id's week and subscription fields.
 */
@file:JvmName("RecipeIdKt")

package com.zendemex.domain.recipe

import com.zendemex.domain.delivery.model.WeekId

fun RecipeId.toWeekId(): WeekId {
    return WeekId(
        id = weekId,
        subscriptionId = subscriptionId
    )
}
