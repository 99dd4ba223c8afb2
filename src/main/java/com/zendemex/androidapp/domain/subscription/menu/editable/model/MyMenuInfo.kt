/*
 * Bundles a subscription with five boolean flags into one plain value that carries no logic of its
 * own.
 */
package com.zendemex.androidapp.domain.subscription.menu.editable.model

import com.zendemex.androidapp.data.subscription.datasource.model.Subscription

data class MyMenuInfo(
    val subscription: Subscription,
    val shouldShowModularity: Boolean,
    val isMegaAddonsEnabled: Boolean,
    val isRecipePreviewEnabled: Boolean,
    val isSeamlessOneOffEnabled: Boolean,
    val isNewMealSelectionEnabled: Boolean
)
