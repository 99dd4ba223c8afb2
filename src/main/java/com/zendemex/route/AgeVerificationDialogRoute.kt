/*
 * Dialog route that takes both button callbacks from the caller. The enum tells the save flow
 * apart from the selection flow.
 */
package com.zendemex.route

import com.zendemex.navigation.Route

data class AgeVerificationDialogRoute(
    val ageVerificationFlow: AgeVerificationFlow,
    val onPositiveButtonClicked: () -> Unit,
    val onNegativeButtonClicked: () -> Unit,
    val isCancelable: Boolean
) : Route {
    enum class AgeVerificationFlow { SAVE, SELECTION }
}
