/*
 * AddonsIntents value carrying a recipe id and a message; as a data class, equality compares both
 * fields.
 */
package com.zendemex.features.legacy.ui.flows.subscription.megaaddons

data class AddonUnsubscribedWarningPill(
    val recipeId: String,
    val message: String,
) : AddonsIntents
