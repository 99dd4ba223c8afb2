/*
 * AddonsIntents value identifying a recipe, compared by recipeId alone.
 */
package com.zendemex.features.legacy.ui.flows.subscription.megaaddons

data class SubscribeOrSkipUnsubscribe(
    val recipeId: String,
) : AddonsIntents
