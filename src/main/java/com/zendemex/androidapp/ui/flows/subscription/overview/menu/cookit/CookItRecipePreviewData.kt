/*
 * Holds the recipe, subscription and delivery date ids together with preview action button info as
 * one immutable value.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.cookit

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.action.PreviewActionButtonInfo

data class CookItRecipePreviewData(
    val recipeId: String,
    val subscriptionId: String,
    val deliveryDateId: String,
    val previewActionButtonInfo: PreviewActionButtonInfo
)
