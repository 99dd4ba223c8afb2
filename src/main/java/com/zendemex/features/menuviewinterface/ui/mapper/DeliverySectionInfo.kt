/*
 * Immutable value pairing a week's delivery date with its meal and add-on counts, an
 * after-meal-selection flag and single-week feature availability.
 */
package com.zendemex.features.menuviewinterface.ui.mapper

import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.singleweekordermanagement.domain.model.SingleWeekFeatureAvailabilityInfo

data class DeliverySectionInfo(
    val deliveryDate: DeliveryDate,
    val isAfterMealSelection: Boolean,
    val mealsQuantity: Int,
    val addonsQuantity: Int,
    val singleWeekFeatureAvailabilityInfo: SingleWeekFeatureAvailabilityInfo
)
