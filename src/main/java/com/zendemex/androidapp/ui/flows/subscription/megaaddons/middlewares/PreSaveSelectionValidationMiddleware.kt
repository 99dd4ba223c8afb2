/*
 * Decides, when a save is requested, whether the user must first confirm their age. processIntent
 * builds a WeekId from the state's week and subscription id and asks the use case for a yes/no
 * answer. It maps that answer to either a ShowAgeConfirmationDialog with localized texts or
 * SaveMealSelection, the intent that SaveMealSelectionMiddleware turns into the actual save.
 */
package com.zendemex.androidapp.ui.flows.subscription.megaaddons.middlewares

import com.zendemex.androidapp.ui.flows.subscription.megaaddons.AddonsIntents
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.AddonsState
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.models.AgeVerificationUiModel
import com.zendemex.base.presentation.BaseMiddleware
import com.zendemex.domain.delivery.model.WeekId
import com.zendemex.domain.menu.ShouldShowAgeVerificationUseCase
import com.zendemex.i18n.StringProvider
import io.reactivex.rxjava3.core.Observable
import timber.log.Timber

class PreSaveSelectionValidationMiddleware(
    private val shouldShowAgeVerificationUseCase: ShouldShowAgeVerificationUseCase,
    private val stringProvider: StringProvider
) : BaseMiddleware<AddonsIntents.SaveMealSelectionVerification, AddonsIntents, AddonsState>() {

    override fun getErrorHandler(throwable: Throwable): AddonsIntents.Error {
        return AddonsIntents.Error(throwable)
    }

    override fun processIntent(
        intent: AddonsIntents.SaveMealSelectionVerification,
        state: AddonsState
    ): Observable<AddonsIntents> {
        // doOnError only logs the failure with Timber; the error itself still continues
        // downstream.
        return shouldShowAgeVerificationUseCase
            .build(WeekId(state.week, state.subscriptionId))
            .map { shouldPromptAgeVerification ->
                if (shouldPromptAgeVerification) {
                    AddonsIntents.ShowAgeConfirmationDialog(getAgeVerificationUiModel())
                } else {
                    // When no prompt is needed, the flow goes straight on to the save.
                    AddonsIntents.SaveMealSelection
                }
            }.toObservable()
            .doOnError { Timber.e(it) }
    }

    /**
     * The four dialog texts are looked up again on every request, from fixed keys.
     */
    private fun getAgeVerificationUiModel(): AgeVerificationUiModel {
        return AgeVerificationUiModel(
            title = stringProvider.getString("addons.age.verification.title"),
            message = stringProvider.getString("addons.age.verification.message"),
            btnPositive = stringProvider.getString("addons.age.verification.button.confirm"),
            btnNegative = stringProvider.getString("addons.age.verification.button.cancel")
        )
    }

    override fun getFilterType(): Class<AddonsIntents.SaveMealSelectionVerification> =
        AddonsIntents.SaveMealSelectionVerification::class.java
}
