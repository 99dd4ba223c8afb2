/*
 * Logs an error intent's throwable through Timber and answers with a generic error feedback
 * effect: a localized try-later message, a close button with its own accessibility label, and
 * auto-hide on. The same message is shown whatever the throwable is.
 */
package com.zendemex.features.legacy.ui.flows.subscription.megaaddons.effecthandlers

import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsEffect
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsIntents
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsState
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.models.ShowFeedbackModel
import com.zendemex.localisation.StringProvider
import com.zendemex.base.presentation.mvi.EffectHandler
import timber.log.Timber

class GenericErrorEffectHandler(
    private val stringProvider: StringProvider,
) : EffectHandler<AddonsIntents.Error, AddonsState, AddonsEffect.ShowGenericError> {
    override fun invoke(
        intent: AddonsIntents.Error,
        state: AddonsState,
    ): AddonsEffect.ShowGenericError {
        // Logged before the effect is built, so the cause is recorded while the user sees only the
        // generic text.
        Timber.e(intent.throwable)
        return AddonsEffect.ShowGenericError(
            uiModel = ShowFeedbackModel(
                message = stringProvider.getString("toast_error_has_occurred_try_later"),
                showCloseButton = true,
                closeButtonAccessibility = stringProvider.getString("addons.additionalVoucher.close.accessibility"),
                autoHide = true,
            ),
        )
    }
}
