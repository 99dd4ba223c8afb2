/*
 * Flags for which delivery edits are offered; each one defaults to false.
 */
package com.zendemex.domain.feature

data class EditDeliveryFeatureInfo(
    val reschedule: Boolean = false,
    val donate: Boolean = false,
    val resize: Boolean = false
)
