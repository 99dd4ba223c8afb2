/*
 * Bundles the delivery date, recipe and subscription identifiers with the preview action button
 * info into one immutable value.
 */
package com.zendemex.androidapp.ui.flows.subscription.megaaddons.middlewares

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.action.PreviewActionButtonInfo

data class AddonPreviewParams(
    val deliveryDateId: String,
    val recipeId: String,
    val subscriptionId: String,
    val info: PreviewActionButtonInfo
)
