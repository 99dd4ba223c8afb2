@file:JvmName("RecipeIdKt")

package com.zendemex.food.menu.api

/**
 * This extension method gets the [WeekId] of a [RecipeId]
 * @return the recipe weekId object
 */
fun RecipeId.toWeekId() = WeekId(weekId, subscriptionId)
