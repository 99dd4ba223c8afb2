package com.zendemex.data.configuration.model.feature

import com.zendemex.data.configuration.model.feature.analytics.SalesForceAnalyticsToggle
import kotlinx.serialization.Serializable

/**
 * A payload without the salesForce key still deserializes, leaving it null.
 */
@Serializable
class AnalyticsTogglesContainer(
  val salesForce: SalesForceAnalyticsToggle? = null,
)
