/*
 * Holds a builder extension that records a source string under one fixed parameter name, used by
 * both carousel events.
 */
package com.zendemex.food.recipecustomization.ui.analytics.event

import com.zendemex.tracking.events.AnalyticsEventBuilder

internal object CustomizationTracking {
    private const val SOURCE = "source"

    fun AnalyticsEventBuilder.addSource(source: String) {
        addParameter(
            parameterName = SOURCE,
            value = source
        )
    }
}
