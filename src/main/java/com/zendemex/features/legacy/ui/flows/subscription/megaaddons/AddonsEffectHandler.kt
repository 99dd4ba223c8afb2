/*
 * Turns each AddonsIntents value, together with the current AddonsState, into at most one
 * AddonsEffect for the add-ons screen. Simple intents map straight to an effect built from the
 * intent's own fields, or from the state's week and subscription id. Richer cases go to the
 * injected per-effect handlers, each called with the same intent and state. Any intent without a
 * branch yields null. The subscribe-or-skip branch looks up the recipe in the state's item list to
 * derive its subscription status and adds a confirmation toast produced by the mapper.
 */
package com.zendemex.features.legacy.ui.flows.subscription.megaaddons

import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.effecthandlers.AddonCategorySelectedEffectHandler
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.effecthandlers.AddonUnsubscribedEffectHandler
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.effecthandlers.ConfirmationDecreaseSoldOutItemEffectHandler
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.effecthandlers.DisplayAddonsCategoriesEffectHandler
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.effecthandlers.GenericErrorEffectHandler
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.effecthandlers.IncreaseLimitEffectHandler
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.effecthandlers.ScrollToAddonIdEffectHandler
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.effecthandlers.ScrollToCategorySelectedEffectHandler
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.models.AddonUiModel
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.navigation.AddonActivityResult
import com.zendemex.food.addonssubscription.AddonSubscriptionStatus
import com.zendemex.food.addonssubscription.ui.model.AddonSubscriptionUiModel
import com.zendemex.food.autosave.api.domain.components.ConfirmationToastUiModel
import com.zendemex.food.autosave.api.domain.model.ConfirmationToastMapperInput
import com.zendemex.base.presentation.mvi.EffectHandler
import com.zendemex.usecase.Mapper

@Suppress("LongParameterList", "PACKAGE_NAME_INCORRECT_CASE")
class AddonsEffectHandler(
    private val addonCategorySelectedEffectHandler: AddonCategorySelectedEffectHandler,
    private val confirmationDecreaseSoldOutItemEffectHandler: ConfirmationDecreaseSoldOutItemEffectHandler,
    private val displayAddonsCategoriesEffectHandler: DisplayAddonsCategoriesEffectHandler,
    private val genericErrorEffectHandler: GenericErrorEffectHandler,
    private val increaseLimitEffectHandler: IncreaseLimitEffectHandler,
    private val scrollToAddonIdEffectHandler: ScrollToAddonIdEffectHandler,
    private val scrollToCategorySelectedEffectHandler: ScrollToCategorySelectedEffectHandler,
    private val addonUnsubscribedEffectHandler: AddonUnsubscribedEffectHandler,
    private val confirmationToastUiModelMapper: Mapper<ConfirmationToastMapperInput, ConfirmationToastUiModel>

) : EffectHandler<AddonsIntents, AddonsState, AddonsEffect> {
    /**
     * MealSelectionSaved and WeekUnskipped.Default both close the screen, but with different
     * AddonActivityResult values, so whoever receives the result can tell them apart.
     * WeekUnskipped.SkippedStore instead keeps the screen open and shows a dialog tied to the
     * state's week and subscription.
     */
    override operator fun invoke(intent: AddonsIntents, state: AddonsState): AddonsEffect? = when (intent) {
        is AddonsIntents.OnAnchorBarCategoriesLoaded -> displayAddonsCategoriesEffectHandler(intent, state)
        is AddonsIntents.OpenRecipePreview -> AddonsEffect.ShowRecipePreview(previewParams = intent.previewParams)
        is AddonsIntents.OnAddonCategorySelected -> addonCategorySelectedEffectHandler(intent, state)
        is AddonsIntents.ShowIncreaseLimitTooltip -> increaseLimitEffectHandler(intent, state)
        is AddonsIntents.CloseMegaAddonsScreen -> AddonsEffect.CloseAddonsScreen(intent.result)
        is FeatureDrawer -> AddonsEffect.HandleQuantityStepperOnAddonsSubscription(
            intent.addon, intent.confirmationToastUiModel,
        )

        is AddonsIntents.MealSelectionSaved -> AddonsEffect.CloseAddonsScreen(AddonActivityResult.SelectionSaved)
        is AddonsIntents.ShowConfirmationDecreaseSoldOutItem ->
            confirmationDecreaseSoldOutItemEffectHandler(intent, state)

        is AddonsIntents.ShowPaymentChangeScreen -> AddonsEffect.ShowPaymentChangeScreen(
            intent.subscriptionId,
            intent.workflow,
        )

        is AddonsIntents.UpdateToolbar -> AddonsEffect.UpdateToolbar(intent.toolbarUiModel)

        is AddonsIntents.WeekUnskipped.Default -> AddonsEffect.CloseAddonsScreen(AddonActivityResult.WeekUnskipped)
        is AddonsIntents.WeekUnskipped.SkippedStore -> AddonsEffect.ShowUnskipSuccessDialog(
            intent.successfulUnskipUiModel,
            state.week,
            state.subscriptionId,
        )

        is AddonsIntents.WeekUnskippedFailed -> AddonsEffect.ConfirmationToast(intent.uiModel)
        is AddonsIntents.ScrollToAddonId -> scrollToAddonIdEffectHandler(intent, state)
        is AddonsIntents.ScrollToCategorySelected -> scrollToCategorySelectedEffectHandler(intent, state)
        is AddonsIntents.AdditionalVoucherApplied -> AddonsEffect.ShowSuccessfulVoucherApplied(intent.uiModel)
        is AddonsIntents.AdditionalVoucherError -> AddonsEffect.ShowErrorWhenApplyingVoucher(intent.uiModel)
        is AddonsIntents.ShowAgeConfirmationDialog -> AddonsEffect.ShowAgeVerificationDialog
        is AddonsIntents.ShowSelectionAgeConfirmationDialog ->
            AddonsEffect.ShowSelectionAgeVerificationDialog(intent.recipeId)

        is AddonsIntents.Error -> genericErrorEffectHandler(intent, state)
        is AddonsIntents.UpdateFeedbackBar -> AddonsEffect.ShowEditableOrderSummaryMinRequiredMeals(intent.uiModel)
        is AddonsIntents.ShowBelowMinimumMealsMessage ->
            AddonsEffect.ShowBelowMinimumMealsMessage(intent.uiModel)
        is ShowCheckBoxMessage -> AddonsEffect.ShowAddonSubscriptionCheckboxToolTip(
            intent.message,
            intent.recipeId,
        )

        is SubscribeOrSkipUnsubscribe -> {
            // The drawer needs the recipe's current status. subscriptionStatusFor throws
            // NoSuchElementException when the intent's recipe id is not among the AddonRecipe
            // entries in state.items, so the id has to be present there. The toast input is always
            // built with isSaved set to true.
            AddonsEffect.OpensAddonSubscriptionDrawer(
                recipeId = intent.recipeId,
                subscriptionId = state.subscriptionId,
                weekId = state.week,
                addonSubscriptionStatus = state.subscriptionStatusFor(intent.recipeId),
                confirmationToastUiModel = confirmationToastUiModelMapper.apply(
                    ConfirmationToastMapperInput(isSaved = true)
                ),
            )
        }

        is AddonUnsubscribedWarningPill -> {
            addonUnsubscribedEffectHandler(intent = intent, state = state)
        }

        is AddonsIntents.ConfirmationToast -> AddonsEffect.ConfirmationToast(intent.uiModel)
        is AddonsIntents.ShowAutoSaveOnboardingDialog -> {
            // Shows onboarding only while the state has not recorded it as presented. After that,
            // Ignore is returned rather than null, so a non-null effect is still produced.
            if (!state.isAutoSaveOnboardingPresented) {
                AddonsEffect.ShowAutoSaveOnboardingDialog
            } else {
                AddonsEffect.Ignore
            }
        }

        else -> null
    }


    /**
     * Only an Inactive subscription model counts as UNSUBSCRIBED. Any other subtype of
     * AddonSubscriptionUiModel maps to SUBSCRIBED.
     */
    private fun AddonsState.subscriptionStatusFor(recipeId: String): AddonSubscriptionStatus {
        return when (items.filterBy(recipeId = recipeId).addOnsSubscriptionUiModel) {
            is AddonSubscriptionUiModel.Inactive -> AddonSubscriptionStatus.UNSUBSCRIBED
            else -> AddonSubscriptionStatus.SUBSCRIBED
        }
    }

    /**
     * Searches only AddonRecipe entries and returns the first one whose recipeId matches, so
     * duplicate ids resolve to the earliest. It throws on no match, which includes an empty list
     * or a list holding no recipes.
     */
    private fun List<AddonUiModel>.filterBy(recipeId: String): AddonUiModel.AddonRecipe =
        filterIsInstance<AddonUiModel.AddonRecipe>()
            .find { it.recipeId == recipeId }
            ?: throw NoSuchElementException("Collection contains no element matching the predicate.")
}
