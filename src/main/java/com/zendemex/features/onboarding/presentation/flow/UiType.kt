/*
 * The two presentation kinds: plain text, or text with an icon.
 */
package com.zendemex.features.onboarding.presentation.flow

enum class UiType {
    TEXT,
    TEXT_WITH_ICON,
}
