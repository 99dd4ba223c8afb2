/*
 * Handles meal-selection intents in the editable order summary. Each intent is turned into an
 * action by the factory and handed to the meal selector at once. The middleware then emits a
 * tracking intent, followed by one follow-up intent. Tracking for course and addon increases and
 * new addons is built directly. Addon decreases instead wait on a quantity calculation to tell a
 * decrease from a removal. The follow-up intent depends on the auto-save flag, whether the screen
 * was started from MVI, and the browse-by-categories check.
 */
package com.zendemex.food.editableordersummary.ui.middleware

import com.zendemex.domain.menu.experiment.browsebycategories.usecase.ShouldShowBrowseByCategoriesUseCase
import com.zendemex.domain.menu.usecase.CalculateAddonSelectionQuantityUseCase
import com.zendemex.food.autosave.api.domain.usecase.AutoSaveFeatureFlagState
import com.zendemex.food.editableordersummary.domain.model.AnalyticsEvent
import com.zendemex.food.editableordersummary.ui.model.mvi.EditableOrderSummaryIntent
import com.zendemex.food.editableordersummary.ui.model.mvi.EditableOrderSummaryIntent.PerformMealSelection
import com.zendemex.food.editableordersummary.ui.model.mvi.EditableOrderSummaryIntent.PerformMealSelection.AddANewAddon
import com.zendemex.food.editableordersummary.ui.model.mvi.EditableOrderSummaryIntent.PerformMealSelection.DecreaseAddonQuantity
import com.zendemex.food.editableordersummary.ui.model.mvi.EditableOrderSummaryIntent.PerformMealSelection.IncreaseAddonQuantity
import com.zendemex.food.editableordersummary.ui.model.mvi.EditableOrderSummaryIntent.PerformMealSelection.IncreaseCourseQuantity
import com.zendemex.food.editableordersummary.ui.model.mvi.EditableOrderSummaryState
import com.zendemex.food.mealselection.domain.MealSelector
import com.zendemex.food.mealselection.model.SelectionType
import com.zendemex.food.menu.api.WeekId
import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/**
 * Only PerformMealSelection intents reach processIntent, as set by getFilterType, and errors in
 * the returned stream become Internal.Error intents.
 */
class MealSelectorMiddleware(
    private val calculateAddonSelectionQuantityUseCase: CalculateAddonSelectionQuantityUseCase,
    private val shouldShowBrowseByCategoriesUseCase: ShouldShowBrowseByCategoriesUseCase,
    private val factory: MealSelectorActionFactory,
    private val mealSelector: MealSelector,
    private val autoSaveFeatureFlagState: AutoSaveFeatureFlagState
) : BaseMviMiddleware<PerformMealSelection, EditableOrderSummaryIntent, EditableOrderSummaryState>() {

    override fun processIntent(
        intent: PerformMealSelection,
        state: EditableOrderSummaryState
    ): Observable<EditableOrderSummaryIntent> {
        val action = factory.create(intent, state)
        // The selection is performed synchronously while processIntent runs, before the returned
        // stream is subscribed, so it is not undone if tracking or redirection later fails.
        mealSelector.perform(action)
        // The tracking intent is emitted first, then the redirection intent chosen for the launch
        // source.
        return getTrackingIntents(intent, state).flatMapObservable { withRedirectionIntents(it, state.isStartedFromMvi) }
    }

    /**
     * Other PerformMealSelection subtypes still yield Ignore, so the redirection step after
     * tracking runs for them too.
     */
    private fun getTrackingIntents(
        intent: PerformMealSelection,
        state: EditableOrderSummaryState
    ): Single<EditableOrderSummaryIntent> = when (intent) {
        is IncreaseCourseQuantity -> Single.just(intent.toTrackingIntent())
        is AddANewAddon -> Single.just(intent.toTrackingIntent())
        is IncreaseAddonQuantity -> Single.just(intent.toTrackingIntent())
        is DecreaseAddonQuantity -> intent.getTrackingIntent(state.weekId)
        else -> Single.just(EditableOrderSummaryIntent.Ignore)
    }

    /**
     * Asks the use case for the quantity left after a DECREASE of the current selected quantity
     * for this recipe, subscription and week, and picks the event from that result.
     */
    private fun DecreaseAddonQuantity.getTrackingIntent(weekId: WeekId): Single<EditableOrderSummaryIntent> {
        val params = CalculateAddonSelectionQuantityUseCase.Params(
            weekId.subscriptionId,
            weekId.id,
            recipeId,
            selectedQuantity,
            SelectionType.DECREASE
        )
        return calculateAddonSelectionQuantityUseCase.get(params).map { newQuantity -> toTrackingIntent(newQuantity) }
    }

    /**
     * A result of 0 is tracked as removing the addon. Any other result, such as 2, is tracked as a
     * quantity decrease.
     */
    private fun DecreaseAddonQuantity.toTrackingIntent(newQuantity: Int) = if (newQuantity != 0) {
        AnalyticsEvent.AddonInEOSEvent.DecreaseAddonQuantity(recipeId, addonType, addonSku).toTrackingIntent()
    } else {
        AnalyticsEvent.AddonInEOSEvent.RemoveSelectedAddon(recipeId, addonType, addonSku).toTrackingIntent()
    }

    private fun IncreaseCourseQuantity.toTrackingIntent(): EditableOrderSummaryIntent.TrackAnalyticEvents =
        AnalyticsEvent.IncreaseCourseQuantity(recipeId).toTrackingIntent()

    private fun AddANewAddon.toTrackingIntent(): EditableOrderSummaryIntent.TrackAnalyticEvents =
        AnalyticsEvent.AddonInEOSEvent.AddUnSelectedAddon(recipeId, addonType, addonSku).toTrackingIntent()

    private fun IncreaseAddonQuantity.toTrackingIntent(): EditableOrderSummaryIntent.TrackAnalyticEvents =
        AnalyticsEvent.AddonInEOSEvent.IncreaseAddonQuantity(recipeId, addonType, addonSku).toTrackingIntent()

    private fun AnalyticsEvent.toTrackingIntent() = EditableOrderSummaryIntent.TrackAnalyticEvents(this)

    /**
     * Emits the given intent, then one redirection intent picked by the priority order below.
     */
    private fun withRedirectionIntents(
        intent: EditableOrderSummaryIntent,
        isLaunchedFromMvi: Boolean
    ): Observable<EditableOrderSummaryIntent> =
        shouldShowBrowseByCategoriesUseCase.get(Unit).flatMapObservable { shouldShowBrowseByCategories ->
            Observable.fromIterable(
                listOf(
                    intent,
                    when {
                        // Auto-save plus an MVI launch suppresses redirection and wins over
                        // browse-by-categories. With the flag on but another launch source,
                        // evaluation falls through to the next check.
                        autoSaveFeatureFlagState.isEnabled() && isLaunchedFromMvi -> EditableOrderSummaryIntent.Ignore

                        // Otherwise the browse-by-categories check chooses between opening that
                        // screen and switching the summary into edit mode.
                        shouldShowBrowseByCategories.isEnabled() -> EditableOrderSummaryIntent.OpenBrowseByCategories

                        else -> EditableOrderSummaryIntent.EnableEditMode
                    }
                )
            )
        }

    override fun getErrorHandler(throwable: Throwable) = EditableOrderSummaryIntent.Internal.Error(throwable)

    override fun getFilterType() = PerformMealSelection::class.java
}
