/*
 * Turns analytics intents from the add-ons screen into tracking calls, reading subscription id,
 * week and the item list from the current AddonsState. processIntent sends each intent to one
 * private helper, which mostly forwards fields to the tracking helper. Selection and save also
 * send editable-order-summary events when the state says the screen was opened from there. Almost
 * every branch runs its tracking synchronously and then emits a single Ignored intent. The
 * skipped-store branch emits Ignored only after its Completable finishes, and category views keep
 * one live subscription in the disposable field, replaced on each new view.
 */
package com.zendemex.features.legacy.ui.flows.subscription.megaaddons.middlewares

import com.zendemex.core.food.skippedstore.api.ui.analytics.SkippedStoreTracker
import com.zendemex.features.legacy.features.editmodetoolbar.ui.analytics.SaveSelectionFlowTracesUseCase
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsIntents
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsIntents.Analytics
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsIntents.Error
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsIntents.Ignored
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsState
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsTrackingHelper
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.models.AddonUiModel
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.usecases.AddonAnalyticsUseCase
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.usecases.BelowMinimumBannerEventHelper
import com.zendemex.food.autosave.api.domain.components.AutoSaveTracker
import com.zendemex.food.editableordersummary.analytics.EditableOrderSummarySaveAddonsEvent
import com.zendemex.food.editableordersummary.analytics.EditableOrderSummarySelectAddonsEvent
import com.zendemex.food.menu.api.WeekId
import com.zendemex.base.presentation.mvi.BaseMviMiddleware

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

import java.util.Locale

import timber.log.Timber

class AnalyticsMiddleware(
    private val trackingHelper: AddonsTrackingHelper,
    private val addonAnalyticsUseCase: AddonAnalyticsUseCase,
    private val belowMinimumBannerEventHelper: BelowMinimumBannerEventHelper,
    private val saveSelectionFlowTracesUseCase: SaveSelectionFlowTracesUseCase,
    private val skippedStoreTracker: SkippedStoreTracker,
    private val autoSaveTracker: AutoSaveTracker
) : BaseMviMiddleware<Analytics, AddonsIntents, AddonsState>() {

    /**
     * Holds the subscription started by the latest category-viewed event; trackAddonCategory
     * disposes and replaces it on every call, so at most one such subscription is held at a time.
     */
    private var disposable: Disposable? = null

    override fun getFilterType() = Analytics::class.java

    /**
     * Any throwable from this middleware's stream is wrapped into the screen's generic Error
     * intent.
     */
    override fun getErrorHandler(throwable: Throwable) = Error(throwable)

    override fun processIntent(intent: Analytics, state: AddonsState): Observable<AddonsIntents> {
        // The when is a statement, so each branch's tracking side effect has finished before the
        // method returns; only the SkippedStoreEvent branch returns early with its own stream.
        when (intent) {
            is Analytics.CategoryAnchorBarSelected -> trackAnchorBarCategorySelected(intent, state)
            is Analytics.OpenScreen -> trackOpenScreen(intent, state)
            is Analytics.SaveStarted -> trackSaveStarted(state)
            is Analytics.Save -> onAddonsSaved(intent, state)
            is Analytics.Selected -> onAddonSelected(intent, state)
            is Analytics.Unselected -> trackUnselected(intent, state)
            is Analytics.AddedPortion -> trackAddedPortion(intent, state)
            is Analytics.RemovedPortion -> trackRemovedPortion(intent, state)
            is Analytics.AddonCategoryViewed -> trackAddonCategory(intent, state)
            is Analytics.ActionsHeaderBannerClick -> belowMinimumBannerEventHelper.track()
            is Analytics.Skip -> trackSkip(state)
            is Analytics.AutoSave -> autoSaveTracker.track(intent.autoSaveEventKey)
            is Analytics.SkippedStoreEvent -> return trackSkippedStoreEvent(intent).andThen(Observable.defer { Observable.just(Ignored) })
        }
        // Every branch except SkippedStoreEvent ends here, emitting one Ignored intent after its
        // tracking has already run.
        return Observable.just(Ignored)
    }

    /**
     * The tracker's Completable is returned unchanged; processIntent defers Ignored behind it, so
     * Ignored is emitted only on completion, and a tracking error ends the stream without it.
     */
    private fun trackSkippedStoreEvent(intent: Analytics.SkippedStoreEvent): Completable = skippedStoreTracker.track(intent.event)

    private fun trackAnchorBarCategorySelected(intent: Analytics.CategoryAnchorBarSelected, state: AddonsState) {
        // Maps the category title to its key by scanning category rows in state.items; if no
        // category has that title, key is null and no event is sent.
        val key = state.items.filterIsInstance<AddonUiModel.AddonCategory>().find { it.title == intent.categoryTitle }?.key
        key?.let {
            trackingHelper.anchorBarCategorySelected(state.isEditMode, it, WeekId(state.week, state.subscriptionId))
        }
    }

    /**
     * Edit mode is read from the intent here, while the anchor-bar event reads state.isEditMode.
     */
    private fun trackOpenScreen(intent: Analytics.OpenScreen, state: AddonsState) {
        trackingHelper.openScreen(
            isEditMode = intent.isEditMode,
            subscriptionId = state.subscriptionId,
            week = state.week
        )
    }

    private fun trackSaveStarted(state: AddonsState) {
        // blockingAwait blocks the calling thread until the trace save completes and rethrows its
        // error, so Ignored is emitted only afterwards.
        saveSelectionFlowTracesUseCase.execute(WeekId(state.week, state.subscriptionId)).blockingAwait()
    }

    private fun onAddonsSaved(intent: Analytics.Save, state: AddonsState) {
        // The saved set is every selected recipe row that is not a pseudo-category; for rows A
        // (selected), B (unselected) and C (selected, pseudo-category) it is just [A].
        val changedAddons = state.items
            .filterIsInstance<AddonUiModel.AddonRecipe>()
            .filter { it.isSelected }
            .filter { !it.isPseudoCategory }
        trackSave(state, changedAddons)
        // The editable-order-summary event is sent in addition to the general save event, not
        // instead of it.
        if (state.launchedFromEditableOrderSummary) {
            trackSaveFromEditableOrderSummary(state, changedAddons, intent.baseSku)
        }
    }

    private fun trackSave(state: AddonsState, selectedAddons: List<AddonUiModel.AddonRecipe>) {
        // Both strings come from the same list in the same order, so position n in each names the
        // same add-on; recipes r1, r2 with skus s1, s2 give "r1, r2" and "s1, s2", and an empty
        // list gives two empty strings.
        val addonIds = selectedAddons.joinToString(separator = ", ") { it.recipeId }
        val productSkus = selectedAddons.joinToString(separator = ", ") { it.sku }
        trackingHelper.save(
            productSkus = productSkus,
            addonIds = addonIds,
            subscriptionId = state.subscriptionId,
            week = state.week
        )
    }

    private fun trackSaveFromEditableOrderSummary(
        state: AddonsState,
        selectedAddons: List<AddonUiModel.AddonRecipe>,
        baseSku: String
    ) {
        val weekId = WeekId(state.week, state.subscriptionId)
        // Unlike trackSave, this keeps each add-on's sku and recipe id paired in an
        // AddOnIdentifier instead of joining them into separate strings.
        trackingHelper.trackEvent(
            EditableOrderSummarySaveAddonsEvent(
                weekId = weekId,
                baseSku = baseSku,
                selectedAddons = selectedAddons.map { addonUiModel ->
                    EditableOrderSummarySaveAddonsEvent.AddOnIdentifier(
                        sku = addonUiModel.sku,
                        recipeId = addonUiModel.recipeId
                    )
                }
            ).createAnalyticsEvent()
        )
    }

    private fun onAddonSelected(intent: Analytics.Selected, state: AddonsState) {
        // Same pattern as onAddonsSaved: the general event always, the editable-order-summary
        // event only when launched from that summary.
        trackSelected(intent, state)
        if (state.launchedFromEditableOrderSummary) {
            trackSelectedFromEditableOrderSummary(intent, state)
        }
    }

    private fun trackSelected(intent: Analytics.Selected, state: AddonsState) {
        // Category is capitalized with Locale.ROOT so the result does not depend on the device
        // locale; "desserts" becomes "Desserts". The selected, unselected and select-addons events
        // all use this same conversion.
        trackingHelper.selected(
            productSku = intent.productSku,
            addonId = intent.addonId,
            category = intent.category.capitalize(Locale.ROOT),
            subscriptionId = state.subscriptionId,
            week = state.week
        )
    }

    private fun trackSelectedFromEditableOrderSummary(intent: Analytics.Selected, state: AddonsState) {
        val weekId = WeekId(state.week, state.subscriptionId)
        trackingHelper.trackEvent(
            EditableOrderSummarySelectAddonsEvent(
                weekId = weekId,
                addOnCategory = intent.category.capitalize(Locale.ROOT),
                addOnSku = intent.productSku,
                addOnRecipeId = intent.addonId
            ).createAnalyticsEvent()
        )
    }

    private fun trackUnselected(intent: Analytics.Unselected, state: AddonsState) {
        trackingHelper.unselected(
            productSku = intent.productSku,
            addonId = intent.addonId,
            category = intent.category.capitalize(Locale.ROOT),
            subscriptionId = state.subscriptionId,
            week = state.week
        )
    }

    private fun trackAddedPortion(intent: Analytics.AddedPortion, state: AddonsState) {
        trackingHelper.addPortion(
            addonId = intent.addonId,
            subscriptionId = state.subscriptionId,
            week = state.week
        )
    }

    private fun trackRemovedPortion(intent: Analytics.RemovedPortion, state: AddonsState) {
        trackingHelper.removePortion(
            addonId = intent.addonId,
            subscriptionId = state.subscriptionId,
            week = state.week
        )
    }

    private fun trackSkip(state: AddonsState) {
        trackingHelper.skip(
            subscriptionId = state.subscriptionId,
            week = state.week
        )
    }

    private fun trackAddonCategory(intent: Analytics.AddonCategoryViewed, state: AddonsState) {
        // Disposing first cancels the subscription from the previous category view, so when views
        // arrive quickly only the latest one stays subscribed.
        disposable?.dispose()

        // Falls back to the raw category text when no row has that title, so, unlike the
        // anchor-bar case, a missing match still yields a key instead of dropping the event.
        val categoryKey = state.items.filterIsInstance<AddonUiModel.AddonCategory>().find { it.title == intent.category }?.key
        val key = categoryKey ?: intent.category

        // Tracking runs in the onNext callback, once for each item the use case emits, using the
        // key and state captured now rather than when the item arrives.
        disposable = addonAnalyticsUseCase.observe(Unit)
            .subscribe(
                {
                    trackingHelper.addonCategoryViewed(
                        category = key,
                        week = state.week,
                        subscriptionId = state.subscriptionId
                    )
                },
                {
                    // Use-case errors are only logged; they never become an Error intent, because
                    // this subscription is outside the stream processIntent returns.
                    Timber.e(it)
                }
            )
    }
}
