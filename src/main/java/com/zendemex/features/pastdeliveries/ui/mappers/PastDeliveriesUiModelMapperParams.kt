/*
 * Inputs for PastDeliveriesUiModelMapper; dates is keyed by week id and must include every week in
 * pastDeliveries.
 */
package com.zendemex.features.pastdeliveries.ui.mappers

import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.food.pastdeliveries.api.domain.model.PastDeliveries

data class PastDeliveriesUiModelMapperParams(
    val dates: Map<String, DeliveryDate>,
    val pastDeliveries: PastDeliveries,
    val favoriteRecipes: Set<String>,
)
