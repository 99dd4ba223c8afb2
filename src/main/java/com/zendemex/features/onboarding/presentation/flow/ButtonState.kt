package com.zendemex.features.onboarding.presentation.flow

/**
 * Visual emphasis of an action button.
 */
internal enum class ButtonState { PRIMARY, SECONDARY }
