/*
 * Outcome that CTA events report as a lowercase result string.
 */
package com.zendemex.features.loyaltychallenge.ui.hub.warning.analytics.model

enum class AnalyticsResult {
    SUCCESS, ERROR, NONE
}
