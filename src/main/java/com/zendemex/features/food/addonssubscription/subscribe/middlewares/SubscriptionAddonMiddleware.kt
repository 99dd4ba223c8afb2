/*
 * Listens to meal-selection updates for one week and subscription and turns each state into a
 * feature event. An add-on subscription change becomes Saved, carrying a confirmation-toast action
 * only while the auto-save flag is on. An auto-save error becomes SaveError with a toast model
 * built for the unsaved case. Every other state becomes Ignore, so the stream emits one event per
 * selection state.
 */
package com.zendemex.features.food.addonssubscription.subscribe.middlewares

import com.zendemex.features.food.addonssubscription.domain.model.AddonSubscriptionFeatureAction
import com.zendemex.features.food.addonssubscription.subscribe.model.AddonsSubscriptionCommand
import com.zendemex.features.food.addonssubscription.subscribe.model.AddonsSubscriptionEvent
import com.zendemex.food.autosave.api.domain.components.ConfirmationToastUiModel
import com.zendemex.food.autosave.api.domain.model.ConfirmationToastMapperInput
import com.zendemex.food.autosave.api.domain.usecase.AutoSaveFeatureFlagState
import com.zendemex.food.mealselection.domain.MealSelector
import com.zendemex.food.mealselection.domain.SelectionState
import com.zendemex.base.presentation.tea.SimpleMiddleware
import com.zendemex.usecase.Mapper

import io.reactivex.rxjava3.core.Observable

internal class SubscriptionAddonMiddleware(
    private val mealSelector: MealSelector,
    private val confirmationToastUiModelMapper: Mapper<ConfirmationToastMapperInput, ConfirmationToastUiModel>,
    private val autoSaveFeatureFlagState: AutoSaveFeatureFlagState

) : SimpleMiddleware<AddonsSubscriptionCommand.InitSubscriptionAddon, AddonsSubscriptionEvent.Internal> {

    /**
     * One InitSubscriptionAddon command keeps mapping states for as long as subscribeToUpdates
     * emits, which is why it is handled by its own long-lived middleware rather than the save
     * command.
     */
    override fun execute(command: AddonsSubscriptionCommand.InitSubscriptionAddon): Observable<AddonsSubscriptionEvent.Internal> =
        mealSelector
            .subscribeToUpdates(
                weekId = command.weekId.id,
                subscriptionId = command.weekId.subscriptionId
            ).map { selectionState ->
                when (selectionState) {
                    is SelectionState.Success.AddonSubscriptionChanged ->
                        AddonsSubscriptionEvent.Internal.Saved(getActions())

                    is SelectionState.AutoSaveError ->
                        AddonsSubscriptionEvent.Internal.SaveError(
                            confirmationToastUiModelMapper.apply(
                                ConfirmationToastMapperInput(
                                    isSaved = false
                                )
                            )
                        )

                    else -> AddonsSubscriptionEvent.Internal.Ignore
                }
            }

    /**
     * The flag is read on each AddonSubscriptionChanged state, not once at start, so a flag change
     * applies to the next save. When the flag is off, Saved carries null and no toast action.
     */
    private fun getActions(): AddonSubscriptionFeatureAction.ShowConfirmationToast? =
        if (autoSaveFeatureFlagState.isEnabled()) {
            AddonSubscriptionFeatureAction.ShowConfirmationToast
        } else {
            null
        }
}
