/*
 * This middleware handles meal selection intents in the editable order summary. It first hands the
 * selector an action built from the intent and the current state. It then emits analytics tracking
 * intents for course and addon changes. Every resulting intent is preceded by an EnableEditMode
 * intent. Addon decreases need a quantity lookup first, so that removing an addon is tracked
 * differently from lowering its quantity.
 */
package com.zendemex.menu.editableordersummary.ui.middleware

import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import com.zendemex.food.menu.api.WeekId
import com.zendemex.domain.menu.usecase.CalculateAddonSelectionQuantityUseCase
import com.zendemex.food.mealselection.domain.MealSelector
import com.zendemex.food.mealselection.model.SelectionType
import com.zendemex.menu.editableordersummary.domain.model.AnalyticsEvent
import com.zendemex.menu.editableordersummary.ui.model.mvi.EditableOrderSummaryIntent
import com.zendemex.menu.editableordersummary.ui.model.mvi.EditableOrderSummaryIntent.PerformMealSelection
import com.zendemex.menu.editableordersummary.ui.model.mvi.EditableOrderSummaryIntent.PerformMealSelection.AddANewAddon
import com.zendemex.menu.editableordersummary.ui.model.mvi.EditableOrderSummaryIntent.PerformMealSelection.DecreaseAddonQuantity
import com.zendemex.menu.editableordersummary.ui.model.mvi.EditableOrderSummaryIntent.PerformMealSelection.IncreaseAddonQuantity
import com.zendemex.menu.editableordersummary.ui.model.mvi.EditableOrderSummaryIntent.PerformMealSelection.IncreaseCourseQuantity
import com.zendemex.menu.editableordersummary.ui.model.mvi.EditableOrderSummaryState

import io.reactivex.rxjava3.core.Observable

class MealSelectorMiddleware(
    private val calculateAddonSelectionQuantityUseCase: CalculateAddonSelectionQuantityUseCase,
    private val factory: MealSelectorActionFactory,
    private val mealSelector: MealSelector
) : BaseMviMiddleware<PerformMealSelection, EditableOrderSummaryIntent, EditableOrderSummaryState>() {
    override fun processIntent(
        intent: PerformMealSelection,
        state: EditableOrderSummaryState
    ): Observable<EditableOrderSummaryIntent> {
        // The selection runs at the moment processIntent is called, before the returned stream is
        // subscribed. It therefore happens even if nothing ever subscribes, and the tracking
        // intents are only built after it.
        mealSelector.perform(factory.create(intent, state))
        // Each intent from getIntents is paired with EnableEditMode, so one tracking intent
        // becomes two emissions. Ignore is paired the same way.
        return getIntents(intent, state)
            .flatMap { withEnableEditModeIntent(it) }
    }

    private fun getIntents(
        selection: PerformMealSelection,
        state: EditableOrderSummaryState
    ): Observable<EditableOrderSummaryIntent> {
        // The course increase, new addon and addon increase cases each map straight to one
        // tracking intent. Any other PerformMealSelection subtype yields Ignore, which still gets
        // the EnableEditMode prefix.
        return when (selection) {
            is PerformMealSelection.IncreaseCourseQuantity -> Observable.just(selection.toTrackingIntent())
            is AddANewAddon -> Observable.just(selection.toTrackingIntent())
            is IncreaseAddonQuantity -> Observable.just(selection.toTrackingIntent())
            // flatMap widens the tracking intent stream to the general intent type
            is DecreaseAddonQuantity -> getTrackingIntent(selection, state.weekId)
                .flatMap { Observable.just(it) }
            else -> defaultObservable()
        }
    }

    /**
     * Asks the use case for the addon quantity, passing the subscription id, week id, recipe id,
     * selected quantity and the DECREASE type. The returned value is turned into the tracking
     * intent. For example, a result of 0 yields RemoveSelectedAddon, while a result of 2 yields
     * DecreaseAddonQuantity.
     */
    private fun getTrackingIntent(
        selection: DecreaseAddonQuantity,
        weekId: WeekId
    ): Observable<EditableOrderSummaryIntent.TrackAnalyticEvents> = calculateAddonSelectionQuantityUseCase.get(
        CalculateAddonSelectionQuantityUseCase.Params(
            weekId.subscriptionId,
            weekId.id,
            selection.recipeId,
            selection.selectedQuantity,
            SelectionType.DECREASE
        )
    ).map { selection.toTrackingIntent(it) }.toObservable()

    /**
     * Only a quantity of exactly 0 is tracked as a removal; any other value, such as 1, is tracked
     * as a decrease. Both events carry the recipe id, addon type and addon SKU.
     */
    private fun DecreaseAddonQuantity.toTrackingIntent(quantity: Int): EditableOrderSummaryIntent.TrackAnalyticEvents {
        return if (quantity == 0) {
            AnalyticsEvent.AddonInEOSEvent.RemoveSelectedAddon(this.recipeId, this.addonType, this.addonSku)
        } else {
            AnalyticsEvent.AddonInEOSEvent.DecreaseAddonQuantity(this.recipeId, this.addonType, this.addonSku)
        }.toTrackingIntent()
    }

    private fun IncreaseCourseQuantity.toTrackingIntent() =
        AnalyticsEvent.IncreaseCourseQuantity(this.recipeId).toTrackingIntent()

    private fun AddANewAddon.toTrackingIntent() =
        AnalyticsEvent.AddonInEOSEvent.AddUnSelectedAddon(this.recipeId, this.addonType, this.addonSku)
            .toTrackingIntent()

    private fun IncreaseAddonQuantity.toTrackingIntent() =
        AnalyticsEvent.AddonInEOSEvent.IncreaseAddonQuantity(this.recipeId, this.addonType, this.addonSku)
            .toTrackingIntent()

    /**
     * This shared wrapper lifts any analytics event into the TrackAnalyticEvents intent that all
     * four helpers above return.
     */
    private fun AnalyticsEvent.toTrackingIntent() =
        EditableOrderSummaryIntent.TrackAnalyticEvents(this)

    /**
     * fromIterable emits in list order, so EnableEditMode always reaches downstream before the
     * intent it is paired with.
     */
    private fun withEnableEditModeIntent(intent: EditableOrderSummaryIntent): Observable<EditableOrderSummaryIntent> =
        Observable.fromIterable(
            listOf(
                EditableOrderSummaryIntent.EnableEditMode,
                intent
            )
        )

    private fun defaultObservable(): Observable<EditableOrderSummaryIntent> =
        Observable.just(EditableOrderSummaryIntent.Ignore)

    /**
     * Failures are wrapped as an Internal.Error intent rather than rethrown.
     */
    override fun getErrorHandler(throwable: Throwable) =
        EditableOrderSummaryIntent.Internal.Error(throwable)

    override fun getFilterType() = PerformMealSelection::class.java
}
