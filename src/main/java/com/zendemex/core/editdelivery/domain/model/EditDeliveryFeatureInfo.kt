/*
 * Holds three edit-delivery flags, each false unless set otherwise.
 */
package com.zendemex.core.editdelivery.domain.model

data class EditDeliveryFeatureInfo(
    val reschedule: Boolean = false,
    val donate: Boolean = false,
    val resize: Boolean = false,
)
