/*
 * Outcome of opting into a challenge; HubState.EMPTY uses NONE as its idle value.
 */
package com.zendemex.features.loyaltychallenge.ui.hub.model

enum class OptInChallengeEnrollmentScreen {
    SUCCESS,
    FAILURE,
    NONE
}
