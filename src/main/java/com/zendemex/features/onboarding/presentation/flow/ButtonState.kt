/*
 * A two-value enum, PRIMARY or SECONDARY, used as ActionButtonUiModel's state.
 */
package com.zendemex.features.onboarding.presentation.flow

enum class ButtonState { PRIMARY, SECONDARY }
