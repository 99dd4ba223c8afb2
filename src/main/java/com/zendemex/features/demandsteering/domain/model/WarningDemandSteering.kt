/*
 * Immutable value bundling a delivery date, subscription id, permanent-switch eligibility flag and
 * locale for the demand-steering warning.
 */
package com.zendemex.features.demandsteering.domain.model

import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import java.util.Locale

data class WarningDemandSteering(
    val deliveryDate: DeliveryDate,
    val subscriptionId: String,
    val isPermanentSwitchEligible: Boolean,
    val locale: Locale
)
