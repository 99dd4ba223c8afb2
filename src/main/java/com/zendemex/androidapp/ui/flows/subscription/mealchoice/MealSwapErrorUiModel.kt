/*
 * Carries the link and three texts shown for a meal swap error.
 */
package com.zendemex.androidapp.ui.flows.subscription.mealchoice

class MealSwapErrorUiModel(
    val url: String,
    val error: String,
    val actionText: String,
    val webActivityTitle: String
)
