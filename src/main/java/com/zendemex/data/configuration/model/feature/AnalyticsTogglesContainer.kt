package com.zendemex.data.configuration.model.feature

import com.zendemex.data.configuration.model.feature.analytics.BrazeAnalyticsToggle
import com.zendemex.data.configuration.model.feature.analytics.SalesForceAnalyticsToggle
import kotlinx.serialization.Serializable

/**
 * A payload without the salesForce or braze key still deserializes, leaving it null.
 */
@Serializable
class AnalyticsTogglesContainer(
  val salesForce: SalesForceAnalyticsToggle? = null,
  val braze: BrazeAnalyticsToggle? = null,
)
