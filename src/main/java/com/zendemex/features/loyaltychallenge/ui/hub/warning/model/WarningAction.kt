/*
 * Lists the three outcomes the warning screen can show, each handled by WarningUiMapper.
 */
package com.zendemex.features.loyaltychallenge.ui.hub.warning.model

enum class WarningAction {
    ENROLLMENT_SUCCESS,
    ENROLLMENT_FAILURE,
    AUTOMATIC_REWARD_ACTIVATION_ERROR
}
