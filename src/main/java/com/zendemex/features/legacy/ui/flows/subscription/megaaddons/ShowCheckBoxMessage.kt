/*
 * AddonsIntents value carrying a message, with a position and a recipe id that take defaults when
 * omitted.
 */
package com.zendemex.features.legacy.ui.flows.subscription.megaaddons

data class ShowCheckBoxMessage(
    private val position: Int = 0,
    val message: String,
    val recipeId: String = "",
) : AddonsIntents {}
