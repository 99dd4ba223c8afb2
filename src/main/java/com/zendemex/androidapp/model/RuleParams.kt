/*
 * Groups recipe, week and subscription ids with the meals currently selected.
 */
package com.zendemex.androidapp.model

data class RuleParams(
  val recipeId: String,
  val weekId: String,
  val subscriptionId: String,
  val currentSelectedMeals: List<SelectedMeal>
)
