/*
 * Computes the next add-ons screen state from the previous state and one intent, through a single
 * when. Intents that need no state change return the old instance untouched. Small field and flag
 * updates are made inline with copy. Broader updates go to one of the twelve injected
 * sub-reducers, each called with the same old state and intent. The class holds no state of its
 * own, so the loading flags only line up if each start intent is later followed by its matching
 * completion or Error intent.
 */
package com.zendemex.features.legacy.ui.flows.subscription.megaaddons

import com.zendemex.androidapp.ui.flows.subscription.megaaddons.reducers.CalculationModelReducer
import com.zendemex.core.food.skippedstore.api.ui.unskipbutton.model.UnskipFloatingButtonUiModel
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.reducers.AddonCategoryDataBuilderReducer
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.reducers.AddonCategorySelectedReducer
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.reducers.AddonQuantityUpdateReducer
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.reducers.AddonsAndCategoriesReducer
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.reducers.AddonsInteractionsReducer
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.reducers.DisplayPriceDropCommunicationPillReducer
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.reducers.IncreaseQuantityReducer
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.reducers.RemovePriceDropCommunicationPillReducer
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.reducers.ScrollChangesReducer
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.reducers.SkippedWeekUpdateReducer
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.reducers.UpdateAddonLimitsReducer
import com.zendemex.base.presentation.mvi.Reducer

/**
 * Every constructor dependency is used in exactly one branch below, so changing how one kind of
 * update works means changing that sub-reducer rather than this dispatcher.
 */
class AddonsReducer(
    private val addonsAndCategoriesReducer: AddonsAndCategoriesReducer,
    private val addonCategorySelectedReducer: AddonCategorySelectedReducer,
    private val addonQuantityUpdateReducer: AddonQuantityUpdateReducer,
    private val addonCategoryDataBuilderReducer: AddonCategoryDataBuilderReducer,
    private val calculationModelReducer: CalculationModelReducer,
    private val displayPriceDropCommunicationPillReducer: DisplayPriceDropCommunicationPillReducer,
    private val increaseQuantityReducer: IncreaseQuantityReducer,
    private val removePriceDropCommunicationPillReducer: RemovePriceDropCommunicationPillReducer,
    private val scrollChangesReducer: ScrollChangesReducer,
    private val skippedWeekUpdateReducer: SkippedWeekUpdateReducer,
    private val updateAddonLimitsReducer: UpdateAddonLimitsReducer,
    private val addonsInteractionsReducer: AddonsInteractionsReducer,
) : Reducer<AddonsState, AddonsIntents> {

    /**
     * Each result comes from old and intent alone. When nothing changes, the same old instance is
     * returned rather than a copy.
     */
    override fun invoke(old: AddonsState, intent: AddonsIntents): AddonsState {
        // The when is used as an expression with no else branch, so it must cover every intent
        // type, and a new intent type will not compile until it gets a branch here. Note two
        // things among the inline branches. LoadData copies isAddonUpdateFromViewMode into both
        // isAddonUpdateFromViewMode and isViewMode. OnPriceCalculationModelLoaded sets isEditMode
        // from menuHasChanged, so it can turn edit mode off. UpdateEditMode can only turn it on.
        return when (intent) {
            // Intents that leave the state unchanged
            is AddonUnsubscribedWarningPill,
            ObserveEvents,
            is FeatureDrawer,
            is ShowCheckBoxMessage,
            is SubscribeOrSkipUnsubscribe,

            AddonsIntents.ApplyAdditionalVoucher,
            is AddonsIntents.AdditionalVoucherError,
            is AddonsIntents.ConfirmedDecreaseSoldOutItem,
            AddonsIntents.ValidateAddonsQuantities,
            AddonsIntents.SaveMealSelectionVerification,
            AddonsIntents.Ignored,
            is AddonsIntents.AdditionalVoucherApplied,
            is AddonsIntents.CloseMegaAddonsScreen,
            is AddonsIntents.ConfirmAddAddon,
            is AddonsIntents.ConfirmationToast,
            is AddonsIntents.DecreaseQuantity,
            is AddonsIntents.ScrollToAddonId,
            is AddonsIntents.ScrollToCategorySelected,
            is AddonsIntents.ScrollToWeeklyBanner,
            is AddonsIntents.ShowBelowMinimumMealsMessage,
            is AddonsIntents.ShowConfirmationDecreaseSoldOutItem,
            is AddonsIntents.ShowPaymentChangeScreen,
            is AddonsIntents.UpdateFeedbackBar,
            is AddonsIntents.ShowAgeConfirmationDialog,
            is AddonsIntents.UpdateToolbar,
            is AddonsIntents.ShowIncreaseLimitTooltip,
            is AddonsIntents.OnAnchorBarCategoriesLoaded,
            is AddonsIntents.OpenRecipePreview,
            is AddonsIntents.CalculatePrice,
            is AddonsIntents.LoadToolbar,
            is AddonsIntents.OnBackButtonPressed,
            is AddonsIntents.ShowAddonDetails,
            is AddonsIntents.Analytics,
            is AddonsIntents.LoadSelection,
            is AddonsIntents.ApplySelection,
            is AddonsIntents.ShowSelectionAgeConfirmationDialog,
            is AddonsIntents.UpdateAgeVerificationSession,
            is AddonsIntents.SetEditMode,
            is AddonsIntents.ObserveCoursesMiddleware,
            -> old

            is AddonsIntents.IsFromSecondStepFlow -> old.copy(
                isFromTwoStepFlow = true,
            )

            is AddonsIntents.LoadData -> old.copy(
                subscriptionId = intent.subscriptionId,
                week = intent.week,
                isAddonUpdateFromViewMode = intent.isAddonUpdateFromViewMode,
                isViewMode = intent.isAddonUpdateFromViewMode,
                launchedFromEditableOrderSummary = intent.openedByEditableOrderSummary,
            )

            is AddonsIntents.OnAddonsAndCategoriesLoaded -> addonsAndCategoriesReducer.invoke(old, intent)

            is AddonsIntents.OnPriceCalculationModelLoaded -> old.copy(
                menuId = intent.menuId,
                calculationModel = intent.priceCalculationModel,
                isEditMode = intent.menuHasChanged,
            )

            is AddonsIntents.AddonQuantityChanged -> addonQuantityUpdateReducer.invoke(
                old = old,
                intent = intent,
            )

            is AddonsIntents.IncreaseQuantity -> increaseQuantityReducer.invoke(
                old = old,
                intent = intent,
            )

            is AddonsIntents.DisplayPriceDropCommunicationPill -> displayPriceDropCommunicationPillReducer.invoke(
                old = old,
                intent = intent,
            )

            is AddonsIntents.ClosedPriceDropCommunicationPill -> removePriceDropCommunicationPillReducer.invoke(
                old = old,
                intent = intent,
            )

            is AddonsIntents.UpdateInteractionState -> addonsInteractionsReducer.invoke(
                old = old,
                intent = intent,
            )

            is AddonsIntents.ShowMenuFloatingButton -> old.copy(
                menuFloatingCTAButtonUiModel =  intent.menuFloatingCTAButtonUiModel,
            )

            is AddonsIntents.OnAddonItemVisible -> scrollChangesReducer.invoke(
                old = old,
                intent = intent,
            )

            is AddonsIntents.UpdateCalculationModel -> calculationModelReducer.invoke(
                old = old,
                intent = intent,
            )

            is AddonsIntents.UpdateAddonLimitQuantities -> updateAddonLimitsReducer.invoke(
                old = old,
                intent = intent,
            )

            is AddonsIntents.DeliveryWeekSkipped -> skippedWeekUpdateReducer.invoke(
                old = old,
                intent = intent,
            )

            is AddonsIntents.OnAddonCategorySelected -> addonCategorySelectedReducer.invoke(
                old = old,
                intent = intent,
            )

            is AddonsIntents.BuildCategoriesData -> addonCategoryDataBuilderReducer.invoke(
                old = old,
                intent = intent,
            )

            is AddonsIntents.ShowAutoSaveOnboardingDialog -> old.copy(
                isAutoSaveOnboardingPresented = true,
            )

            // LoadData also writes launchedFromEditableOrderSummary, from
            // openedByEditableOrderSummary. So if LoadData with that field false is handled after
            // this intent, the flag goes back to false, and the last of the two to arrive wins.
            AddonsIntents.AddAddonFromEditableOrderSummary -> old.copy(
                launchedFromEditableOrderSummary = true,
            )

            // Both start intents only raise isLoading. It stays true until WeekUnskipped.Default,
            // MealSelectionSaved, Error or one of the skipped-store completions below clears it.
            // No branch here touches isUnskipFromSkippedStoreFinished.
            AddonsIntents.OnUnskipWeekClick,
            is AddonsIntents.SaveMealSelection -> old.copy(isLoading = true)
            // The skipped-store unskip path is the only one that tracks completion separately. It
            // sets isUnskipFromSkippedStoreFinished to false here, and both WeekUnskippedFailed
            // and WeekUnskipped.SkippedStore set it back to true while clearing isLoading. Only
            // the success branch also swaps unskipFloatingButtonUiModel to Hidden, so after a
            // failure the unskip button keeps its previous model.
            AddonsIntents.UnskipWeekFromSkippedStore -> old.copy(
                isLoading = true,
                isUnskipFromSkippedStoreFinished = false,
            )
            is AddonsIntents.UpdateEditMode -> old.copy(
                isEditMode = true,
            )
            is AddonsIntents.WeekUnskippedFailed -> old.copy(
                isLoading = false,
                isUnskipFromSkippedStoreFinished = true,
            )
            is AddonsIntents.WeekUnskipped.SkippedStore -> old.copy(
                isLoading = false,
                isUnskipFromSkippedStoreFinished = true,
                unskipFloatingButtonUiModel = UnskipFloatingButtonUiModel.Hidden,
            )
            // These three completions clear isLoading and nothing else. For example, if
            // UnskipWeekFromSkippedStore is followed by Error instead of a skipped-store
            // completion, isLoading goes true then false, but isUnskipFromSkippedStoreFinished
            // stays false.
            AddonsIntents.WeekUnskipped.Default,
            is AddonsIntents.MealSelectionSaved,
            is AddonsIntents.Error -> old.copy(isLoading = false)
        }
    }
}
