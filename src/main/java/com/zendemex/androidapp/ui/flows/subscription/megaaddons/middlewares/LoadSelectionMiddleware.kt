/*
 * Turns a LoadSelection intent into a stream of intents that follows meal-selection updates for
 * one week and subscription. Each None or Success update becomes ApplySelection, which carries the
 * intent's menu and skipped-week flag. An Error update becomes a limit or sold-out tooltip, a
 * sold-out decrease confirmation or Ignored, and any other state becomes Ignored. One firstLoad
 * flag is shared by every update this instance handles.
 */
package com.zendemex.androidapp.ui.flows.subscription.megaaddons.middlewares

import com.zendemex.androidapp.domain.MealSelector
import com.zendemex.androidapp.domain.SelectionState
import com.zendemex.androidapp.model.ActionType
import com.zendemex.androidapp.model.SelectedMeal
import com.zendemex.androidapp.model.SelectionError
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.AddonsIntents
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.AddonsState
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.models.AddonQuantityLimitType
import com.zendemex.base.presentation.BaseMiddleware
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.atomic.AtomicBoolean

class LoadSelectionMiddleware(
    private val mealSelector: MealSelector
) : BaseMiddleware<AddonsIntents.LoadSelection, AddonsIntents, AddonsState>() {

    /**
     * getAndSet(true) returns the previous value, so the first ApplySelection gets isFirstLoad
     * false and every later one gets true; the flag is never reset, even by later LoadSelection
     * intents.
     */
    private val firstLoad = AtomicBoolean(false)

    override fun processIntent(intent: AddonsIntents.LoadSelection, state: AddonsState): Observable<AddonsIntents> {
        // The stream is not limited to one value, so an intent is emitted for each selection
        // update as it arrives.
        return mealSelector.subscribeToUpdates(intent.weekId, intent.subscriptionId)
            .map {
                when (it) {
                    is SelectionState.None -> intent.toApplySelection(it.list, firstLoad.getAndSet(true))
                    is SelectionState.Success -> intent.toApplySelection(it.list, firstLoad.getAndSet(true))
                    is SelectionState.Error -> handleError(it.selectionError, it.actionType)
                    else -> AddonsIntents.Ignored
                }
            }
    }

    /**
     * Example: AddonBoxLimit for recipe "r1" gives ShowIncreaseLimitTooltip("r1",
     * MAX_ADDONS_REACHED). Any other error kind passes no recipe id and therefore ends as Ignored.
     */
    private fun handleError(e: SelectionError, type: ActionType): AddonsIntents =
        when (e) {
            is SelectionError.AddonBoxLimit -> createTooltipIntent(e.recipeId, AddonQuantityLimitType.MAX_ADDONS_REACHED)
            is SelectionError.AddonGroupTypeLimit -> createTooltipIntent(e.recipeId, AddonQuantityLimitType.MAX_ADDON_CATEGORY_REACHED)
            is SelectionError.AddonLimit -> createTooltipIntent(e.recipeId, AddonQuantityLimitType.MAX_ADDON_QUANTITY_STEPPER_LIMIT_REACHED)
            is SelectionError.SoldOut -> createSoldOutTooltipIntent(e.recipeId, type)
            else -> createTooltipIntent("", AddonQuantityLimitType.NO_LIMIT_FOUND)
        }

    private fun createSoldOutTooltipIntent(s: String, type: ActionType): AddonsIntents {
        // A sold-out item being decreased asks for confirmation; any other action on a sold-out
        // item shows the SOLD_OUT tooltip.
        return if (type == ActionType.DECREASE_QUANTITY) {
            AddonsIntents.ShowConfirmationDecreaseSoldOutItem(s)
        } else {
            createTooltipIntent(s, AddonQuantityLimitType.SOLD_OUT)
        }
    }

    private fun createTooltipIntent(s: String, type: AddonQuantityLimitType): AddonsIntents {
        // A tooltip is shown only when there is a recipe id, and an empty id gives Ignored.
        return if (s.isEmpty()) AddonsIntents.Ignored else AddonsIntents.ShowIncreaseLimitTooltip(s, type)
    }

    override fun getErrorHandler(throwable: Throwable) =
        AddonsIntents.Error(throwable)

    /**
     * Menu and isSkippedWeek come from the LoadSelection intent, and only the meal list and
     * first-load flag come from the update.
     */
    private fun AddonsIntents.LoadSelection.toApplySelection(list: List<SelectedMeal>, isFirstLoad: Boolean) =
        AddonsIntents.ApplySelection(menu, list, isSkippedWeek, isFirstLoad)

    /**
     * Returns the class of the intent type this middleware is declared for.
     */
    override fun getFilterType() = AddonsIntents.LoadSelection::class.java
}
