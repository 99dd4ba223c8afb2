/*
 * Carries a button's label, its ButtonState style and a root-placement flag.
 */
package com.zendemex.features.onboarding.presentation.flow

data class ActionButtonUiModel(
    val text: String,
    val state: ButtonState,
    val showActionButtonsInRoot: Boolean
)
