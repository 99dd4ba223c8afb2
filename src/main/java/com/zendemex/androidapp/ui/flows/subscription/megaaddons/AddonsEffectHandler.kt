/*
 * Turns each addons-screen intent, together with the current state, into a one-off UI effect. Nine
 * intents are passed with the state to a dedicated sub-handler that builds the effect. Eight
 * others become an effect directly, mostly by copying a field from the intent. Intents with no
 * case here produce null, meaning no effect. The class holds no mutable state, so each call
 * depends only on its arguments and the injected handlers.
 */
package com.zendemex.androidapp.ui.flows.subscription.megaaddons

import com.zendemex.androidapp.ui.flows.subscription.megaaddons.effecthandlers.AddonCategorySelectedEffectHandler
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.effecthandlers.ConfirmationDecreaseSoldOutItemEffectHandler
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.effecthandlers.DisplayAddonsCategoriesEffectHandler
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.effecthandlers.GenericErrorEffectHandler
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.effecthandlers.IncreaseLimitEffectHandler
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.effecthandlers.ScrollToAddonIdEffectHandler
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.effecthandlers.ScrollToCategorySelectedEffectHandler
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.effecthandlers.ScrollToWeeklyBannerEffectHandler
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.effecthandlers.ToolbarEffectHandler
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.mappers.BackConfirmationDialogMapper
import com.zendemex.base.presentation.EffectHandler

/**
 * The constructor receives one sub-handler per delegated intent, plus the mapper that builds the
 * back-confirmation dialog content. Adding a case that delegates means adding its handler here and
 * passing it in wherever this class is constructed.
 */
class AddonsEffectHandler(
    private val addonCategorySelectedEffectHandler: AddonCategorySelectedEffectHandler,
    private val confirmationDecreaseSoldOutItemEffectHandler: ConfirmationDecreaseSoldOutItemEffectHandler,
    private val displayAddonsCategoriesEffectHandler: DisplayAddonsCategoriesEffectHandler,
    private val genericErrorEffectHandler: GenericErrorEffectHandler,
    private val increaseLimitEffectHandler: IncreaseLimitEffectHandler,
    private val toolbarEffectHandler: ToolbarEffectHandler,
    private val scrollToWeeklyBannerEffectHandler: ScrollToWeeklyBannerEffectHandler,
    private val scrollToAddonIdEffectHandler: ScrollToAddonIdEffectHandler,
    private val scrollToCategorySelectedEffectHandler: ScrollToCategorySelectedEffectHandler,
    private val backConfirmationDialogMapper: BackConfirmationDialogMapper,
) : EffectHandler<AddonsIntents, AddonsState, AddonsEffect> {

    /**
     * The branches are checked in order, and the first matching type wins. Three intents close the
     * screen: an explicit close sets showTopSnackbar to true, while a saved meal selection or an
     * unskipped week set it to false. The back-confirmation case ignores the state and takes all
     * its content from the mapper. Any intent not listed falls to else and returns null, so a new
     * intent that needs an effect must get its own branch.
     */
    override fun invoke(intent: AddonsIntents, state: AddonsState) =
        when (intent) {
            is AddonsIntents.OnAnchorBarCategoriesLoaded -> displayAddonsCategoriesEffectHandler(intent, state)
            is AddonsIntents.OpenRecipePreview -> AddonsEffect.ShowRecipePreview(intent.previewParams)
            is AddonsIntents.OnAddonCategorySelected -> addonCategorySelectedEffectHandler(intent, state)
            is AddonsIntents.ShowIncreaseLimitTooltip -> increaseLimitEffectHandler(intent, state)
            is AddonsIntents.ShowBackConfirmationDialog ->
                AddonsEffect.ShowBackConfirmationDialog(backConfirmationDialogMapper.apply())
            is AddonsIntents.CloseMegaAddonsScreen -> AddonsEffect.CloseAddonsScreen(showTopSnackbar = true)
            is AddonsIntents.MealSelectionSaved -> AddonsEffect.CloseAddonsScreen(showTopSnackbar = false)
            is AddonsIntents.ShowConfirmationDecreaseSoldOutItem -> confirmationDecreaseSoldOutItemEffectHandler(intent, state)
            is AddonsIntents.OnPriceCalculated -> AddonsEffect.UpdatePriceDrawer(intent.basketUiModel)
            is AddonsIntents.UpdateToolbar -> toolbarEffectHandler(intent, state)
            is AddonsIntents.WeekUnskipped -> AddonsEffect.CloseAddonsScreen(showTopSnackbar = false)
            is AddonsIntents.ScrollToAddonId -> scrollToAddonIdEffectHandler(intent, state)
            is AddonsIntents.ScrollToWeeklyBanner -> scrollToWeeklyBannerEffectHandler(intent, state)
            is AddonsIntents.ScrollToCategorySelected -> scrollToCategorySelectedEffectHandler(intent, state)
            is AddonsIntents.AdditionalVoucherApplied -> AddonsEffect.ShowSuccessfulVoucherApplied(intent.uiModel)
            is AddonsIntents.AdditionalVoucherError -> AddonsEffect.ShowErrorWhenApplyingVoucher(intent.uiModel)
            is AddonsIntents.ShowAgeConfirmationDialog -> AddonsEffect.ShowAgeVerificationDialog(intent.uiModel)
            is AddonsIntents.Error -> genericErrorEffectHandler(intent, state)
            else -> null
        }
}
