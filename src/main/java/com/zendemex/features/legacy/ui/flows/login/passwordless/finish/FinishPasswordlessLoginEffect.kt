/*
 * One-off effects of the finish step: open the next screen, whose target may be null, or open the
 * error screen.
 */
package com.zendemex.features.legacy.ui.flows.login.passwordless.finish

import com.zendemex.base.presentation.mvi.Effect
import com.zendemex.features.legacy.features.deeplink.domain.model.NextScreen

sealed class FinishPasswordlessLoginEffect : Effect {
    data class OpenNextScreen(val nextScreen: NextScreen?) : FinishPasswordlessLoginEffect()
    /**
     * A plain class with no fields, so each instance is distinct.
     */
    class OpenErrorScreen : FinishPasswordlessLoginEffect()
}
