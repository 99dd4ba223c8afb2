/*
 * Holds which age verification flow applies, callbacks for the positive and negative buttons, and
 * whether the dialog can be cancelled.
 */
package com.zendemex.base.navigation.route

import com.zendemex.base.navigation.Route

data class AgeVerificationDialogRoute(
    val ageVerificationFlow: AgeVerificationFlow,
    val onPositiveButtonClicked: () -> Unit,
    val onNegativeButtonClicked: () -> Unit,
    val isCancelable: Boolean
) : Route {
    enum class AgeVerificationFlow {
        SAVE,
        SELECTION
    }
}
