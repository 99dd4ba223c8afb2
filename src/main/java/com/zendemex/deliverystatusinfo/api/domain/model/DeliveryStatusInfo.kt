/*
 * Pairs a delivery's dates with its current status in one value.
 */
package com.zendemex.deliverystatusinfo.api.domain.model

data class DeliveryStatusInfo(
    val deliveryInfo: DeliveryInfo,
    val deliveryStatus: DeliveryStatus
)
