/*
 * Subscribes to meal selector updates for a week and subscription and converts each selection
 * state into add-on intents. None and Success both apply the selection; Success also requests the
 * autosave onboarding dialog. Selection errors go through handleError, which yields limit or
 * sold-out tooltips, a sold-out decrease confirmation, an age confirmation dialog or Ignored. The
 * firstLoad flag is shared by every LoadSelection handled by one instance, so only the first
 * applied selection is flagged as not coming from user interaction.
 */
package com.zendemex.features.legacy.ui.flows.subscription.megaaddons.middlewares

import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsIntents
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsState
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.models.AddonQuantityLimitType
import com.zendemex.food.mealselection.domain.MealSelector
import com.zendemex.food.mealselection.domain.SelectionState
import com.zendemex.food.mealselection.model.ActionType
import com.zendemex.food.mealselection.model.SelectedMeal
import com.zendemex.food.mealselection.model.SelectionError
import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.atomic.AtomicBoolean

class LoadSelectionMiddleware(
    private val mealSelector: MealSelector
) : BaseMviMiddleware<AddonsIntents.LoadSelection, AddonsIntents, AddonsState>() {

    /**
     * getAndSet(true) returns false once, on the first applied selection, and true afterwards. The
     * flag is never reset, so a new LoadSelection on the same instance also gets true.
     */
    private var firstLoad = AtomicBoolean(false)

    override fun getErrorHandler(throwable: Throwable): AddonsIntents =
        AddonsIntents.Error(throwable)

    override fun processIntent(
        intent: AddonsIntents.LoadSelection,
        state: AddonsState
    ): Observable<AddonsIntents> {
        // Each state maps to zero, one or two intents. Any state not matched below emits nothing.
        return mealSelector.subscribeToUpdates(intent.weekId, intent.subscriptionId).flatMap {
            val result = mutableListOf<AddonsIntents>()
            when (it) {
                 is SelectionState.None -> {
                    // The first None or Success passes false as userInteraction; every later one
                    // passes true.
                    result.add(
                        toApplySelection(intent, it.list, firstLoad.getAndSet(true))
                    )
                }
                is SelectionState.Success -> {
                    result.add(
                        toApplySelection(intent, it.list, firstLoad.getAndSet(true))
                    )
                    // This is added after ApplySelection, so the selection is emitted before the
                    // dialog request.
                    result.add(
                        AddonsIntents.ShowAutoSaveOnboardingDialog
                    )
                }
                is SelectionState.Error -> {
                    result.add(handleError(it.selectionError, it.actionType))
                }
                is SelectionState.AutoSaveError -> {
                    // Autosave failures produce only Ignored, with no tooltip or dialog.
                    result.add(AddonsIntents.Ignored)
                }
                else -> { /* nothing to do */
                }
            }
            Observable.fromIterable(result)
        }
    }

    override fun getFilterType(): Class<AddonsIntents.LoadSelection> =
        AddonsIntents.LoadSelection::class.java

    private fun toApplySelection(
        intent: AddonsIntents.LoadSelection,
        selectedMeals: List<SelectedMeal>,
        userInteraction: Boolean
    ) =
        AddonsIntents.ApplySelection(
            intent.menu,
            selectedMeals,
            userInteraction,
            intent.isMenuInEditMode
        )

    /**
     * Limit errors map to tooltip types. Unmatched errors use an empty recipe id, which
     * createTooltipIntent turns into Ignored.
     */
    private fun handleError(error: SelectionError, actionType: ActionType): AddonsIntents =
        when (error) {
            is SelectionError.AddonBoxLimit -> {
                createTooltipIntent(
                    error.recipeId,
                    AddonQuantityLimitType.MAX_ADDONS_REACHED
                )
            }
            is SelectionError.AddonGroupTypeLimit -> {
                createTooltipIntent(
                    error.recipeId,
                    AddonQuantityLimitType.MAX_ADDON_CATEGORY_REACHED
                )
            }
            is SelectionError.AddonLimit -> {
                createTooltipIntent(
                    error.recipeId,
                    AddonQuantityLimitType.MAX_ADDON_QUANTITY_STEPPER_LIMIT_REACHED
                )
            }
            is SelectionError.SoldOut -> createSoldOutTooltipIntent(
                error.recipeId,
                actionType
            )
            is SelectionError.AgeVerificationRequired -> AddonsIntents.ShowSelectionAgeConfirmationDialog(
                error.recipeId
            )
            else -> createTooltipIntent("", AddonQuantityLimitType.NO_LIMIT_FOUND)
        }

    private fun createSoldOutTooltipIntent(
        recipeId: String,
        actionType: ActionType
    ) =
        if (actionType == ActionType.DECREASE_QUANTITY) {
            AddonsIntents.ShowConfirmationDecreaseSoldOutItem(recipeId)
        } else {
            createTooltipIntent(recipeId, AddonQuantityLimitType.SOLD_OUT)
        }

    /**
     * An empty recipe id leaves no add-on to anchor the tooltip to, so nothing is shown.
     */
    private fun createTooltipIntent(recipeId: String, limitType: AddonQuantityLimitType) =
        if (recipeId.isEmpty()) {
            AddonsIntents.Ignored
        } else {
            AddonsIntents.ShowIncreaseLimitTooltip(recipeId, limitType)
        }
}
