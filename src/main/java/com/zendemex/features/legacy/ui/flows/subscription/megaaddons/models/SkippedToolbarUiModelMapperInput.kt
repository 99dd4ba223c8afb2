/*
 * Bundles a skip-toolbar model and a delivery date into one value, so both reach the mapper as a
 * single input.
 */
package com.zendemex.features.legacy.ui.flows.subscription.megaaddons.models

import com.zendemex.core.food.skippedstore.api.ui.skiptoolbarinfo.model.SkipToolbarUiModel
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate

data class SkippedToolbarUiModelMapperInput(
    val skipToolbarUiModel: SkipToolbarUiModel,
    val deliveryDate: DeliveryDate
)
