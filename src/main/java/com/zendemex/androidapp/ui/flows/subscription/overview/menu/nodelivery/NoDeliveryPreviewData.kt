/*
 * Bundles the ids and action button info that the ShowRecipePreview intent carries to show a
 * recipe preview.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.nodelivery

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.action.PreviewActionButtonInfo

data class NoDeliveryPreviewData(
    val deliveryDateId: String,
    val recipeId: String,
    val subscriptionId: String,
    val previewActionButtonInfo: PreviewActionButtonInfo
)
