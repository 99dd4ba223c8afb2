/*
 * Outcomes of the pre-save checks: a confirmation to show, or done, with or without changes.
 */
package com.zendemex.core.food.presaveverification

sealed class PreSaveResult {
    data object ShowBoxDowngradeConfirmation : PreSaveResult()
    data object ShowAgeVerification : PreSaveResult()
    data object DoneNoChanges : PreSaveResult()
    data object Done : PreSaveResult()
}
