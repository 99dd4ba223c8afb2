/*
 * Inputs of the finish step: the magic-link parameters to log in with, and the two outcomes of
 * that login.
 */
package com.zendemex.features.legacy.ui.flows.login.passwordless.finish

import com.zendemex.base.presentation.mvi.Intent
import com.zendemex.features.legacy.features.deeplink.domain.model.NextScreen

sealed class FinishPasswordlessLoginIntent : Intent {
    /**
     * The reducer and effect handler shown both ignore this intent.
     */
    data class LoginWithMagicLinkParams(val magicLinkParams: Map<String, String>) : FinishPasswordlessLoginIntent()
    data class LoginWithMagicLinkSucceeded(val redirectScreen: NextScreen?) : FinishPasswordlessLoginIntent()
    class LoginWithMagicLinkFailed : FinishPasswordlessLoginIntent()
}
