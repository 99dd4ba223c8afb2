/*
 * Follows the meal selector's updates for the week and subscription named in
 * InitSkipOrUnsubscribe. It maps each selection state to an internal event for
 * SkipOrUnsubscribeReducer. A changed addon subscription becomes Saved, which the reducer turns
 * into Dismissed. A failed auto-save becomes SaveError with an unsaved toast model. Every other
 * state becomes Ignore, so the stream emits one event per update.
 */
package com.zendemex.features.food.addonssubscription.skiporunsubscribe.ui.middleware

import com.zendemex.features.food.addonssubscription.domain.model.AddonSubscriptionFeatureAction
import com.zendemex.features.food.addonssubscription.skiporunsubscribe.ui.model.SkipOrUnsubscribeCommand.InitSkipOrUnsubscribe
import com.zendemex.features.food.addonssubscription.skiporunsubscribe.ui.model.SkipOrUnsubscribeEvent.Internal
import com.zendemex.food.autosave.api.domain.components.ConfirmationToastUiModel
import com.zendemex.food.autosave.api.domain.model.ConfirmationToastMapperInput
import com.zendemex.food.autosave.api.domain.usecase.AutoSaveFeatureFlagState
import com.zendemex.food.mealselection.domain.MealSelector
import com.zendemex.food.mealselection.domain.SelectionState
import com.zendemex.base.presentation.tea.SimpleMiddleware
import com.zendemex.usecase.Mapper

import io.reactivex.rxjava3.core.Observable

/**
 * Listens to the selection updates of the week: a changed addon subscription closes the drawer,
 * a failed auto-save shows the error toast.
 */
class SkipOrUnsubscribeMiddleware(
    private val mealSelector: MealSelector,
    private val confirmationToastUiModelMapper: Mapper<ConfirmationToastMapperInput, ConfirmationToastUiModel>,
    private val autoSaveFeatureFlagState: AutoSaveFeatureFlagState
) : SimpleMiddleware<InitSkipOrUnsubscribe, Internal> {

    /**
     * The returned stream keeps emitting for as long as it is subscribed, not just for the first
     * update.
     */
    override fun execute(command: InitSkipOrUnsubscribe): Observable<Internal> =
        mealSelector
            .subscribeToUpdates(
                weekId = command.weekId.id,
                subscriptionId = command.weekId.subscriptionId
            ).map { selectionState ->
                when (selectionState) {
                    is SelectionState.Success.AddonSubscriptionChanged -> Internal.Saved(getActions())

                    is SelectionState.AutoSaveError ->
                        Internal.SaveError(
                            confirmationToastUiModelMapper.apply(ConfirmationToastMapperInput(isSaved = false))
                        )

                    else -> Internal.Ignore
                }
            }

    /**
     * The flag is read on each subscription change, not once. When it is off, Saved carries null,
     * so no confirmation toast action is passed on.
     */
    private fun getActions(): AddonSubscriptionFeatureAction.ShowConfirmationToast? =
        if (autoSaveFeatureFlagState.isEnabled()) {
            AddonSubscriptionFeatureAction.ShowConfirmationToast
        } else {
            null
        }
}
