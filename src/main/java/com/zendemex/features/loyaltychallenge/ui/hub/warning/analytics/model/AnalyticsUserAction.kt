/*
 * User action on the dialog, reported in lowercase by CTA events.
 */
package com.zendemex.features.loyaltychallenge.ui.hub.warning.analytics.model

enum class AnalyticsUserAction {
    CLICK, CLOSE
}
