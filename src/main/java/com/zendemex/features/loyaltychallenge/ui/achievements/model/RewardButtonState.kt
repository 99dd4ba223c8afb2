/*
 * The three display states of the activate-reward button, each mapped to a ZestButtonState.
 */
package com.zendemex.features.loyaltychallenge.ui.achievements.model

enum class RewardButtonState {
    ENABLED,
    DISABLED,
    PROGRESS,
}
