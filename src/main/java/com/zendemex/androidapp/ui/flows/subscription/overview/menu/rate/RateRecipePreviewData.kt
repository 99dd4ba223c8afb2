/*
 * Holds the delivery date, recipe and subscription ids together with the action button info for
 * one recipe preview.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.rate

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.action.PreviewActionButtonInfo

data class RateRecipePreviewData(
    val deliveryDateId: String,
    val recipeId: String,
    val subscriptionId: String,
    val previewActionButtonInfo: PreviewActionButtonInfo
)
