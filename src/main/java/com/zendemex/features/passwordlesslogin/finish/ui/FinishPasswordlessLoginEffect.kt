/*
 * Side effects of the finish screen, with the same two cases as
 * FinishPasswordlessLoginNavigationIntents: go to an optional route, or show the error.
 */
package com.zendemex.features.passwordlesslogin.finish.ui

import com.zendemex.navigation.Route
import com.zendemex.base.presentation.mvi.Effect

sealed class FinishPasswordlessLoginEffect : Effect {
    data class OpenNextScreen(val route: Route?) : FinishPasswordlessLoginEffect()
    data object OpenErrorScreen : FinishPasswordlessLoginEffect()
}
