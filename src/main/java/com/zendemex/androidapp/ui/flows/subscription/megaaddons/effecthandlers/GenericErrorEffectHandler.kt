/*
 * Maps every error intent to one fixed feedback bar: a localized generic message, an error flag, a
 * localized close label and accessibility text switched on. The throwable itself never reaches the
 * UI and is only logged.
 */
package com.zendemex.androidapp.ui.flows.subscription.megaaddons.effecthandlers

import com.zendemex.androidapp.ui.flows.subscription.megaaddons.AddonsEffect
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.AddonsIntents
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.AddonsState
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.models.FeedbackBarUiModel
import com.zendemex.base.presentation.EffectHandler
import com.zendemex.i18n.StringProvider
import timber.log.Timber

class GenericErrorEffectHandler(
    private val stringProvider: StringProvider
) : EffectHandler<AddonsIntents.Error, AddonsState, AddonsEffect.ShowGenericError> {
    override fun invoke(intent: AddonsIntents.Error, currentState: AddonsState) =
        AddonsEffect.ShowGenericError(
            FeedbackBarUiModel(
                message = stringProvider.getString(
                    "toast_error_has_occurred_try_later"
                ),
                isError = true,
                closeText = stringProvider.getString("addons.additionalVoucher.close.accessibility"),
                showAccessibilityText = true
            )
        ).apply {
            // apply returns the same effect unchanged; the throwable is logged after the effect is
            // built, once per handled error.
            Timber.e(intent.throwable)
        }
}
