/*
 * Puts an age check in front of saving the add-on selection. On SaveMealSelectionVerification it
 * asks the age-verification use case, using the week and subscription id from the current state
 * rather than from the intent. It then expands the boolean answer into follow-up intents. A true
 * answer yields only ShowAgeConfirmationDialog. A false answer yields the SaveStarted analytics
 * intent followed by SaveMealSelection.
 */
package com.zendemex.features.legacy.ui.flows.subscription.megaaddons.middlewares

import com.zendemex.core.food.ageconfirmation.api.ShouldShowSaveAgeVerificationUseCase
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsIntents
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsIntents.SaveMealSelection
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsIntents.SaveMealSelectionVerification
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsIntents.ShowAgeConfirmationDialog
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsState
import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import io.reactivex.rxjava3.core.Observable
import timber.log.Timber

class PreSaveSelectionValidationMiddleware(
    private val shouldShowSaveAgeVerificationUseCase: ShouldShowSaveAgeVerificationUseCase
) : BaseMviMiddleware<SaveMealSelectionVerification, AddonsIntents, AddonsState>() {

    override fun getFilterType(): Class<SaveMealSelectionVerification> {
        return SaveMealSelectionVerification::class.java
    }

    override fun getErrorHandler(throwable: Throwable): AddonsIntents.Error {
        return AddonsIntents.Error(throwable)
    }

    override fun processIntent(
        intent: SaveMealSelectionVerification,
        state: AddonsState
    ): Observable<AddonsIntents> {
        val params = ShouldShowSaveAgeVerificationUseCase.Params(
            weekId = state.week,
            subscriptionId = state.subscriptionId
        )

        // fromIterable emits the chosen intents in list order, so the analytics intent goes out
        // before the save request. doOnError only logs a failure through Timber; the error still
        // travels downstream.
        return shouldShowSaveAgeVerificationUseCase.get(params)
            .flatMapObservable { shouldShowAgeVerification ->
                Observable.fromIterable(
                    if (shouldShowAgeVerification) {
                        listOf(ShowAgeConfirmationDialog)
                    } else {
                        listOf(AddonsIntents.Analytics.SaveStarted, SaveMealSelection)
                    }
                )
            }
            .doOnError(Timber.Forest::e)
    }
}
