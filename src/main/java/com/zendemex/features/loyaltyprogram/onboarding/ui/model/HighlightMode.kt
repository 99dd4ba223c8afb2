/*
 * Three emphasis levels with which a milestone can be shown.
 */
package com.zendemex.features.loyaltyprogram.onboarding.ui.model

enum class HighlightMode {
    HIGH, MID, LOW
}
