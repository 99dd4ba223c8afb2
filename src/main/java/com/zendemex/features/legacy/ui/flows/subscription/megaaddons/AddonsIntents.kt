/*
 * Declares every intent the add-ons screen's MVI flow can receive. Each intent is a payload-only
 * object, with no logic of its own, that other code dispatches and matches by type. Related cases
 * are nested in sealed sub-hierarchies (LoadToolbar, LoadData, Analytics, WeekUnskipped) so a
 * handler can branch on a group first and then match its members exhaustively.
 * HandlePostUnskipAction is a second marker that cuts across these groups:
 * WeekUnskipped.SkippedStore and OnUnskipWeekClick both implement it. Because the root interface
 * is sealed, a `when` over AddonsIntents is checked for exhaustiveness by the compiler.
 */
package com.zendemex.features.legacy.ui.flows.subscription.megaaddons

import com.zendemex.core.food.skippedstore.api.ui.analytics.event.SkippedStoreTrackingEvent
import com.zendemex.core.food.skippedstore.api.ui.unskipbutton.model.UnskipFloatingButtonUiModel
import com.zendemex.core.food.skippedstore.api.ui.unskipdrawer.model.SuccessfulUnskipUiModel
import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.menu.model.Addon
import com.zendemex.domain.menu.model.Menu
import com.zendemex.domain.payment.model.ChangePaymentMethodWorkflow
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.middlewares.AddonPreviewParams
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.models.AddonInfoModel
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.models.AddonQuantityLimitType
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.models.AddonUiModel
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.models.MinimumCoursesFeedbackBarUiModel
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.models.PriceCalculationModel
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.models.ShowFeedbackModel
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.models.ToolbarUiModel
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.navigation.AddonActivityResult
import com.zendemex.food.autosave.api.domain.components.AutoSaveEventKey
import com.zendemex.food.autosave.api.domain.components.ConfirmationToastUiModel
import com.zendemex.food.mealselection.model.SelectedMeal
import com.zendemex.food.menu.api.WeekId
import com.zendemex.food.stickypill.api.ui.model.MenuStickyPillUiModel
import com.zendemex.menu.floatingcta.ui.model.MenuFloatingCTAButtonUiModel
import com.zendemex.base.presentation.mvi.Intent

/**
 * Being sealed, all implementations must live in this module and package, so adding a case forces
 * every exhaustive `when` over AddonsIntents to handle it or fail to compile.
 */
sealed interface AddonsIntents : Intent {

    data class LoadSelection(
        val subscriptionId: String,
        val weekId: String,
        val menu: Menu,
        val isMenuInEditMode: Boolean
    ) : AddonsIntents

    /**
     * Carries the whole selected-meal list rather than a delta, so a handler receives the full
     * selection in a single intent.
     */
    data class ApplySelection(
        val menu: Menu,
        val selectedMeals: List<SelectedMeal>,
        val userInteraction: Boolean,
        val isMenuInEditMode: Boolean
    ) : AddonsIntents

    data class OnPriceCalculationModelLoaded(
        val menuHasChanged: Boolean,
        val priceCalculationModel: PriceCalculationModel,
        val menuId: String
    ) : AddonsIntents

    /**
     * The three toolbar variants carry different data: only ViewMode has ids and dates as strings,
     * SkippedWeek wraps a DeliveryDate, and EditMode carries nothing.
     */
    sealed class LoadToolbar : AddonsIntents {
        /**
         * cutoffDate is the only nullable field here, so a handler must cope with a view-mode
         * toolbar that has no cutoff.
         */
        data class ViewMode(
            val deliveryDate: String,
            val cutoffDate: String?,
            val deliveryDateId: String,
            val subscriptionId: String
        ) : LoadToolbar()

        data class SkippedWeek(val deliveryDate: DeliveryDate) : LoadToolbar()
        data object EditMode : LoadToolbar()
    }

    data class UpdateToolbar(val toolbarUiModel: ToolbarUiModel) : AddonsIntents
    /**
     * reSelection defaults to false, so a caller passing only the category produces
     * OnAddonCategorySelected(category, false).
     */
    data class OnAddonCategorySelected(
        val selectedCategory: String,
        val reSelection: Boolean = false
    ) : AddonsIntents

    /**
     * Declared as a plain `object` rather than a `data object`, so its toString is the default
     * class-name-and-hash form; equality is identity, which for a singleton behaves the same.
     */
    object ValidateAddonsQuantities : AddonsIntents

    data class UpdateInteractionState(val isEnabled: Boolean) : AddonsIntents
    data class Error(val throwable: Throwable) : AddonsIntents
    data object IsFromSecondStepFlow : AddonsIntents
    data class CloseMegaAddonsScreen(val result: AddonActivityResult) : AddonsIntents
    data object Ignored : AddonsIntents
    object OnBackButtonPressed : AddonsIntents
    data class AdditionalVoucherApplied(val uiModel: ShowFeedbackModel) : AddonsIntents
    data class AdditionalVoucherError(val uiModel: ShowFeedbackModel) : AddonsIntents
    data object ApplyAdditionalVoucher : AddonsIntents
    /**
     * Categories map a category key to its add-on list; selectedCategory is a separate string and
     * is not checked here to be one of the map's keys.
     */
    data class OnAnchorBarCategoriesLoaded(
        val categories: Map<String, List<AddonInfoModel>>,
        val selectedCategory: String,
        val isNewIconEnabled: Boolean
    ) : AddonsIntents

    data class ShowBelowMinimumMealsMessage(val uiModel: MenuStickyPillUiModel) : AddonsIntents

    data class ScrollToCategorySelected(val category: String) : AddonsIntents

    data object ShowAutoSaveOnboardingDialog : AddonsIntents

    data class ScrollToAddonId(val addonId: String) : AddonsIntents
    data object SaveMealSelectionVerification : AddonsIntents
    data class OpenRecipePreview(val previewParams: AddonPreviewParams) : AddonsIntents
    /**
     * All eight fields are abstract, so a handler can read any of them from either Initial or
     * Reload without first matching the subtype.
     */
    sealed class LoadData : AddonsIntents {
        abstract val subscriptionId: String
        abstract val week: String
        abstract val selectedCategory: String
        abstract val selectedAddons: List<String>
        abstract val isAddonUpdateFromViewMode: Boolean
        abstract val addonIdFromDeeplink: String
        abstract val isEditMode: Boolean
        abstract val openedByEditableOrderSummary: Boolean

        data class Initial(
            override val subscriptionId: String,
            override val week: String,
            override val selectedCategory: String,
            override val selectedAddons: List<String>,
            override val isAddonUpdateFromViewMode: Boolean,
            override val addonIdFromDeeplink: String,
            override val isEditMode: Boolean,
            override val openedByEditableOrderSummary: Boolean
        ) : LoadData()

        /**
         * Only subscriptionId and week are constructor parameters; the other six are fixed in the
         * body below.
         */
        data class Reload(
            override val subscriptionId: String,
            override val week: String
        ) : LoadData() {
            /**
             * These body properties are excluded from the generated equals, hashCode, copy and
             * toString, so two Reloads with the same subscriptionId and week are equal. For
             * example, Reload("s1", "w1") always reports isEditMode = true and an empty
             * selectedAddons list.
             */
            override val selectedCategory: String = ""
            override val selectedAddons: List<String> = emptyList()
            override val isAddonUpdateFromViewMode: Boolean = false
            override val addonIdFromDeeplink: String = ""
            override val isEditMode: Boolean = true
            override val openedByEditableOrderSummary: Boolean = false
        }
    }

    /**
     * addonInfoWithCategories groups add-on info by category key; selectedAddons is a flat list of
     * strings alongside it.
     */
    data class OnAddonsAndCategoriesLoaded(
        val addonInfoWithCategories: Map<String, List<AddonInfoModel>>,
        val selectedAddons: List<String>,
        val country: Country,
        val isSkippedWeek: Boolean,
        val subscriptionPreset: String
    ) : AddonsIntents

    /**
     * The model is nullable, so an intent with null is a distinct case a handler must accept.
     */
    data class UpdateFeedbackBar(val uiModel: MinimumCoursesFeedbackBarUiModel?) : AddonsIntents

    data class ShowMenuFloatingButton(
        val menuFloatingCTAButtonUiModel: MenuFloatingCTAButtonUiModel
    ) : AddonsIntents

    data object DisplayPriceDropCommunicationPill : AddonsIntents
    data object ClosedPriceDropCommunicationPill : AddonsIntents
    data object ShowAgeConfirmationDialog : AddonsIntents
    data class ShowSelectionAgeConfirmationDialog(val recipeId: String) : AddonsIntents
    object MealSelectionSaved : AddonsIntents
    data object AddAddonFromEditableOrderSummary : AddonsIntents

    data class ShowPaymentChangeScreen(val subscriptionId: String, val workflow: ChangePaymentMethodWorkflow) : AddonsIntents

    data class AddonQuantityChanged(
        val addon: AddonUiModel.AddonRecipe,
        val deliveryDate: String
    ) : AddonsIntents

    /**
     * Nesting all tracking intents here lets a handler route them with a single `is Analytics`
     * check before matching individual events.
     */
    sealed class Analytics : AddonsIntents {
        data class OpenScreen(val isEditMode: Boolean) : Analytics()
        data class AddedPortion(
            val productSku: String,
            val addonId: String
        ) : Analytics()

        data class RemovedPortion(val productSku: String, val addonId: String) : Analytics()
        data object ActionsHeaderBannerClick : Analytics()
        data class Selected(
            val productSku: String,
            val addonId: String,
            val category: String
        ) : Analytics()

        data class Unselected(
            val productSku: String,
            val addonId: String,
            val category: String
        ) : Analytics()

        data class CategoryAnchorBarSelected(val categoryTitle: String) : Analytics()
        data class AutoSave(val autoSaveEventKey: AutoSaveEventKey) : Analytics()

        data class AddonCategoryViewed(val category: String) : Analytics()
        /**
         * The star projection accepts a SkippedStoreTrackingEvent of any type argument, so the
         * handler cannot rely on the event's generic type.
         */
        data class SkippedStoreEvent(
            val event: SkippedStoreTrackingEvent<*>
        ) : Analytics()

        data object Skip : Analytics()
        data object SaveStarted : Analytics()
        data class Save(val baseSku: String) : Analytics()
    }

    /**
     * In this file two intents implement it: WeekUnskipped.SkippedStore and OnUnskipWeekClick.
     */
    sealed interface HandlePostUnskipAction : AddonsIntents

    sealed class WeekUnskipped : AddonsIntents {
        data object Default : WeekUnskipped()
        /**
         * Implements both WeekUnskipped and HandlePostUnskipAction, so it matches either type
         * check, while Default matches only WeekUnskipped.
         */
        data class SkippedStore(
            val successfulUnskipUiModel: SuccessfulUnskipUiModel
        ) : WeekUnskipped(),
            HandlePostUnskipAction
    }

    data object UnskipWeekFromSkippedStore : AddonsIntents
    data class DeliveryWeekSkipped(val unskipFloatingButtonUiModel: UnskipFloatingButtonUiModel) : AddonsIntents
    data object OnUnskipWeekClick : HandlePostUnskipAction
    data class WeekUnskippedFailed(
        val uiModel: ConfirmationToastUiModel
    ) : AddonsIntents
    /**
     * Plain `object` like ValidateAddonsQuantities; a `when` branch on it uses identity, which is
     * the same for a singleton.
     */
    object SaveMealSelection : AddonsIntents
    data class BuildCategoriesData(val isAddonSectionsEnabled: Boolean, val addons: List<Addon>) : AddonsIntents
    data class ConfirmationToast(val uiModel: ConfirmationToastUiModel): AddonsIntents

    /**
     * quantityToRemove defaults to 1 and nothing here rejects zero or negative values, so any
     * range checks must happen where the intent is handled.
     */
    data class DecreaseQuantity(
        val addon: AddonUiModel.AddonRecipe,
        val quantityToRemove: Int = 1
    ) : AddonsIntents

    /**
     * Also carries currentVisiblePosition, which DecreaseQuantity lacks; quantityToAdd defaults to
     * 1 with no bounds checked here.
     */
    data class IncreaseQuantity(
        val addon: AddonUiModel.AddonRecipe,
        val currentVisiblePosition: Int,
        val quantityToAdd: Int = 1
    ) : AddonsIntents

    /**
     * Maps a string key to its limit type; an empty map is a valid payload.
     */
    data class UpdateAddonLimitQuantities(
        val quantityValidations: Map<String, AddonQuantityLimitType>
    ) : AddonsIntents

    data class UpdateAgeVerificationSession(val dialogShown: Boolean) : AddonsIntents

    data class ObserveCoursesMiddleware(val weekId: WeekId) : AddonsIntents

    object UpdateCalculationModel : AddonsIntents

    data class ShowAddonDetails(val addonRecipe: AddonUiModel.AddonRecipe) : AddonsIntents

    data object UpdateEditMode : AddonsIntents

    data object SetEditMode : AddonsIntents

    /**
     * Shares its fields and default with ConfirmedDecreaseSoldOutItem, so a handler can copy
     * addonId and quantityToRemove from one to the other unchanged.
     */
    data class ShowConfirmationDecreaseSoldOutItem(
        val addonId: String,
        val quantityToRemove: Int = 1
    ) : AddonsIntents

    data class ConfirmedDecreaseSoldOutItem(
        val addonId: String,
        val quantityToRemove: Int = 1
    ) : AddonsIntents

    object CalculatePrice : AddonsIntents

    /**
     * Both positions are plain Ints with no check here that first is at most last or that either
     * is non-negative.
     */
    data class OnAddonItemVisible(val firstVisibleItemPosition: Int, val lastVisibleItemPosition: Int) : AddonsIntents

    /**
     * Pairs a recipe id with the limit type that applies to it, matching the values in
     * UpdateAddonLimitQuantities' map.
     */
    data class ShowIncreaseLimitTooltip(
        val recipeId: String,
        val quantityLimitType: AddonQuantityLimitType
    ) : AddonsIntents

    data object ScrollToWeeklyBanner : AddonsIntents

    data class ConfirmAddAddon(
        val recipeId: String
    ) : AddonsIntents
}
