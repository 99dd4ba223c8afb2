/*
 * Bundles the inputs the delivery layer bar mapper reads for one week: delivery date, optional
 * wallet pill, single-week feature availability, saved-selection pill data and the skipped
 * new-design flag.
 */
package com.zendemex.features.menuviewinterface.ui.mapper

import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.food.savedpilll.api.domain.model.SavedSelectionPillInfo
import com.zendemex.singleweekordermanagement.domain.model.SingleWeekFeatureAvailabilityInfo
import com.zendemex.base.presentation.model.UiModel

data class DeliveryLayerBarInfo(
    val deliveryDate: DeliveryDate,
    val walletPillUiModel: UiModel?,
    val singleWeekFeatureAvailability: SingleWeekFeatureAvailabilityInfo,
    val savedSelectionPillInfo: SavedSelectionPillInfo,
    val isSkippedNewDesign: Boolean
)
