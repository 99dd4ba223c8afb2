/*
 * Computes the next addons-screen state from the previous state and an incoming intent, and does
 * nothing besides returning that state. A few intents are applied inline with copy. Several are
 * each handed to one injected sub-reducer, whose result is returned as is. The rest return the old
 * state unchanged. Each intent reaches at most one sub-reducer, so no two sub-reducers run for the
 * same intent.
 */
package com.zendemex.androidapp.ui.flows.subscription.megaaddons

import com.zendemex.androidapp.ui.flows.subscription.megaaddons.reducers.AddonCategoryDataBuilderReducer
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.reducers.AddonCategorySelectedReducer
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.reducers.AddonQuantityUpdateReducer
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.reducers.AddonsAndCategoriesReducer
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.reducers.CalculationModelReducer
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.reducers.IncreaseQuantityReducer
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.reducers.ScrollChangesReducer
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.reducers.SkippedWeekUpdateReducer
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.reducers.UpdateAddonLimitsReducer
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.reducers.WeeklySalesStrikethroughPriceReducer
import com.zendemex.base.presentation.Reducer

/**
 * Holds ten injected sub-reducers, and each is used for exactly one intent type in invoke. The
 * class keeps no mutable state of its own, so one instance can reduce any sequence of intents.
 */
class AddonsReducer(
    private val addonsAndCategoriesReducer: AddonsAndCategoriesReducer,
    private val addonCategorySelectedReducer: AddonCategorySelectedReducer,
    private val addonQuantityUpdateReducer: AddonQuantityUpdateReducer,
    private val calculationModelReducer: CalculationModelReducer,
    private val addonCategoryDataBuilderReducer: AddonCategoryDataBuilderReducer,
    private val scrollChangesReducer: ScrollChangesReducer,
    private val skippedWeekUpdateReducer: SkippedWeekUpdateReducer,
    private val updateAddonLimitsReducer: UpdateAddonLimitsReducer,
    private val weeklySalesStrikethroughPriceReducer: WeeklySalesStrikethroughPriceReducer,
    private val increaseQuantityReducer: IncreaseQuantityReducer
) : Reducer<AddonsState, AddonsIntents> {

    /**
     * The when has no else branch, so as an expression it must cover every AddonsIntents subtype,
     * and a new intent will not compile until a branch is added here. LoadData also copies
     * isAddonUpdateFromViewMode into hasChanges, so entering from view mode starts with hasChanges
     * true. OnPriceCalculationModelLoaded stores menuHasChanged as isEditMode. SaveMealSelection
     * and OnUnskipWeekClick set isLoading to true. Only MealSelectionSaved, Error and
     * WeekUnskipped set it back to false in this when, so it stays true until one of those three
     * arrives.
     */
    override fun invoke(old: AddonsState, intent: AddonsIntents): AddonsState =
        when (intent) {
            is AddonsIntents.LoadData ->
                old.copy(
                    isAddonUpdateFromViewMode = intent.isAddonUpdateFromViewMode,
                    hasChanges = intent.isAddonUpdateFromViewMode,
                    subscriptionId = intent.subscriptionId,
                    week = intent.week
                )
            is AddonsIntents.LoadSelection -> old
            is AddonsIntents.OnAddonsAndCategoriesLoaded -> addonsAndCategoriesReducer(old, intent)
            is AddonsIntents.OnAddonCategorySelected -> addonCategorySelectedReducer(old, intent)
            is AddonsIntents.AddonQuantityChanged -> addonQuantityUpdateReducer(old, intent)
            is AddonsIntents.OnPriceCalculationModelLoaded -> old.copy(
                menuId = intent.menuId,
                isEditMode = intent.menuHasChanged,
                calculationModel = intent.priceCalculationModel
            )

            is AddonsIntents.CalculatePrice -> old
            is AddonsIntents.OnPriceCalculated -> old
            is AddonsIntents.ShowConfirmationDecreaseSoldOutItem -> old
            is AddonsIntents.ApplySelection -> old
            is AddonsIntents.OnBackButtonPressed -> old
            // ShowBackConfirmationDialog is matched by equality, without is, because it is a
            // single object. Like every branch that returns old, it gives back the same state
            // instance unchanged.
            AddonsIntents.ShowBackConfirmationDialog -> old

            is AddonsIntents.UpdateCalculationModel -> calculationModelReducer(old, intent)
            is AddonsIntents.BuildCategoriesData -> addonCategoryDataBuilderReducer(old, intent)
            is AddonsIntents.OnAddonItemVisible -> scrollChangesReducer(old, intent)
            is AddonsIntents.OpenRecipePreview -> old
            is AddonsIntents.SaveMealSelection, is AddonsIntents.OnUnskipWeekClick -> old.copy(isLoading = true)
            is AddonsIntents.MealSelectionSaved, is AddonsIntents.Error, is AddonsIntents.WeekUnskipped -> old.copy(
                isLoading = false
            )

            is AddonsIntents.ShowAddonDetails -> old
            is AddonsIntents.ScrollToWeeklyBanner -> old
            is AddonsIntents.ScrollToCategorySelected -> old
            is AddonsIntents.DecreaseQuantity -> old
            is AddonsIntents.ConfirmedDecreaseSoldOutItem -> old
            is AddonsIntents.ValidateAddonsQuantities -> old
            is AddonsIntents.LoadToolbar -> old
            is AddonsIntents.UpdateToolbar -> old
            is AddonsIntents.ShowIncreaseLimitTooltip -> old
            is AddonsIntents.OnAnchorBarCategoriesLoaded -> old
            is AddonsIntents.Analytics -> old
            is AddonsIntents.ApplyAdditionalVoucher -> old
            is AddonsIntents.AdditionalVoucherApplied -> old
            is AddonsIntents.AdditionalVoucherError -> old
            is AddonsIntents.ScrollToAddonId -> old
            is AddonsIntents.UpdateAddonLimitQuantities -> updateAddonLimitsReducer(old, intent)
            is AddonsIntents.DeliveryWeekSkipped -> skippedWeekUpdateReducer(old, intent)
            is AddonsIntents.CloseMegaAddonsScreen -> old
            is AddonsIntents.SaveMealSelectionVerification -> old
            is AddonsIntents.ShowAgeConfirmationDialog -> old
            is AddonsIntents.ApplyWeeklySalesStrikethroughPrice ->
                weeklySalesStrikethroughPriceReducer(old, intent)

            is AddonsIntents.IncreaseQuantity -> increaseQuantityReducer(old, intent)
            is AddonsIntents.IsFromSecondStepFlow -> old.copy(isFromTwoStepFlow = true)
            // IsFromSecondStepFlow only ever sets isFromTwoStepFlow to true, and no branch in this
            // when sets it back to false directly. Ignored is a no-op that returns the old
            // instance.
            AddonsIntents.Ignored -> old
        }
}
