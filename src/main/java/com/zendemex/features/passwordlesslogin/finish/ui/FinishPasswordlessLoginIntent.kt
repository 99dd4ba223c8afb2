/*
 * Intents of the finish screen: a request carrying magic-link parameters, then either success with
 * an optional redirect route or failure.
 */
package com.zendemex.features.passwordlesslogin.finish.ui

import com.zendemex.navigation.Route
import com.zendemex.base.presentation.mvi.Intent

sealed class FinishPasswordlessLoginIntent : Intent {
    /**
     * Keys are non-null strings, but any value may be null.
     */
    data class LoginWithMagicLinkParams(val magicLinkParams: Map<String, String?>) : FinishPasswordlessLoginIntent()
    data class LoginWithMagicLinkSucceeded(val redirectScreen: Route?) : FinishPasswordlessLoginIntent()
    data object LoginWithMagicLinkFailed : FinishPasswordlessLoginIntent()
}
