/*
 * Turns each analytics intent into one call on AddonsTrackingHelper, filling in subscription id,
 * week and, for some events, edit mode from the current AddonsState. processIntent dispatches on
 * the intent type inside Observable.fromCallable and always emits AddonsIntents.Ignored
 * afterwards, so tracking never changes screen state. The private track methods only map fields
 * onto the helper's parameters. getFilterType returns the Analytics class as this middleware's
 * intent type, and getErrorHandler maps a failure to AddonsIntents.Error.
 */
package com.zendemex.androidapp.ui.flows.subscription.megaaddons.middlewares

import com.zendemex.androidapp.ui.flows.subscription.megaaddons.AddonsIntents
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.AddonsState
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.AddonsTrackingHelper
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.models.AddonUiModel
import com.zendemex.base.presentation.BaseMiddleware

import io.reactivex.rxjava3.core.Observable

import java.util.Locale

class AnalyticsMiddleware(private val trackingHelper: AddonsTrackingHelper) :
    BaseMiddleware<AddonsIntents.Analytics, AddonsIntents, AddonsState>() {

    override fun processIntent(
        intent: AddonsIntents.Analytics,
        state: AddonsState
    ): Observable<AddonsIntents> {
        // fromCallable defers the tracking call until subscription, and an exception thrown by the
        // helper becomes an onError instead of escaping processIntent.
        return Observable.fromCallable {
            when (intent) {
                AddonsIntents.Analytics.OpenScreen -> trackOpenScreen(state)
                AddonsIntents.Analytics.Skip -> trackSkip(state)
                AddonsIntents.Analytics.Save -> trackSave(state)
                is AddonsIntents.Analytics.Selected -> trackSelected(intent, state)
                is AddonsIntents.Analytics.Unselected -> trackUnselected(intent, state)
                is AddonsIntents.Analytics.CategoryAnchorBarSelected -> trackAnchorBarCategorySelected(
                    intent,
                    state
                )
                is AddonsIntents.Analytics.AddedPortion -> trackAddedPortion(intent, state)
                is AddonsIntents.Analytics.RemovedPortion -> trackRemovedPortion(intent, state)
            }
            // The stream yields exactly one Ignored per analytics event once tracking has
            // returned.
            AddonsIntents.Ignored
        }
    }

    private fun trackAnchorBarCategorySelected(
        selected: AddonsIntents.Analytics.CategoryAnchorBarSelected,
        state: AddonsState
    ) {
        // The category key is resolved by matching the title against the categories currently in
        // state, and the first match wins. For example, if the state holds "Desserts" and "Drinks"
        // and the intent carries "Sides", key is null and nothing is tracked.
        val key = state.items.filterIsInstance<AddonUiModel.AddonCategory>()
            .find { it.title == selected.categoryTitle }
            ?.key
        if (key != null) {
            trackingHelper.anchorBarCategorySelected(
                state.isEditMode,
                key,
                state.subscriptionId,
                state.week
            )
        }
    }

    private fun trackOpenScreen(state: AddonsState) {
        trackingHelper.openScreen(
            isEditMode = state.isEditMode,
            subscriptionId = state.subscriptionId,
            dateLocal = state.week
        )
    }

    private fun trackSkip(state: AddonsState) {
        trackingHelper.skip(
            isEditMode = state.isEditMode,
            subscriptionId = state.subscriptionId,
            dateLocal = state.week
        )
    }

    private fun trackSave(state: AddonsState) {
        // Only selected recipes are reported. Both joins walk the same list, so the nth sku pairs
        // with the nth recipeId. For example, skus A1 and B2 give "A1, B2", and no selection sends
        // two empty strings.
        val selectedRecipes = state.items.filterIsInstance<AddonUiModel.AddonRecipe>().filter { it.isSelected }
        trackingHelper.save(
            selectedRecipes.joinToString(", ") { it.sku },
            selectedRecipes.joinToString(", ") { it.recipeId },
            state.subscriptionId,
            state.week
        )
    }

    private fun trackSelected(
        selected: AddonsIntents.Analytics.Selected,
        state: AddonsState
    ) {
        // capitalize(Locale.ROOT) upper-cases only the first character and leaves the rest
        // unchanged, so "dessert" becomes "Dessert" and "DESSERT" stays as it is.
        trackingHelper.selected(
            skuID = selected.productSku,
            addonID = selected.addonId,
            addonCategory = selected.category.capitalize(Locale.ROOT),
            subscriptionId = state.subscriptionId,
            dateLocal = state.week
        )
    }

    private fun trackUnselected(
        unselected: AddonsIntents.Analytics.Unselected,
        state: AddonsState
    ) {
        // Uses the same first-letter capitalization as trackSelected, so select and unselect
        // events report the category in one form.
        trackingHelper.unselected(
            skuID = unselected.productSku,
            addonID = unselected.addonId,
            addonCategory = unselected.category.capitalize(Locale.ROOT),
            subscriptionId = state.subscriptionId,
            dateLocal = state.week
        )
    }

    private fun trackAddedPortion(
        portion: AddonsIntents.Analytics.AddedPortion,
        state: AddonsState
    ) {
        // Portion events carry no category and no edit mode, only product, addon, subscription and
        // week.
        trackingHelper.addPortion(
            skuId = portion.productSku,
            addonId = portion.addonId,
            subscriptionId = state.subscriptionId,
            dateLocal = state.week
        )
    }

    private fun trackRemovedPortion(
        portion: AddonsIntents.Analytics.RemovedPortion,
        state: AddonsState
    ) {
        trackingHelper.removePortion(
            skuId = portion.productSku,
            addonId = portion.addonId,
            subscriptionId = state.subscriptionId,
            dateLocal = state.week
        )
    }

    /**
     * Wraps any failure of the tracking stream as an Error intent.
     */
    override fun getErrorHandler(throwable: Throwable) = AddonsIntents.Error(throwable)

    override fun getFilterType(): Class<AddonsIntents.Analytics> = AddonsIntents.Analytics::class.java
}
