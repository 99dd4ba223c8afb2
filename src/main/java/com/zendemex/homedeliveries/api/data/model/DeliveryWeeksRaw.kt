/*
 * Serializable top-level body that getWeeks decodes, holding the list of delivery weeks.
 */
package com.zendemex.homedeliveries.api.data.model

import kotlinx.serialization.Serializable

@Serializable
data class DeliveryWeeksRaw(val weeks: List<DeliveryWeekRaw>)
