/*
 * Defines every intent the editable order summary screen's MVI layer can receive, as one sealed
 * hierarchy built on the base Intent type. It covers user actions such as adding meals or addons,
 * floating button clicks and meal quantity changes, the outcomes of a selection, and the Internal
 * results that carry loaded data. Nested sealed groups let a handler match a whole family with one
 * is-check before branching on its members. Most subtypes are data classes or data objects, so two
 * intents with the same payload compare equal.
 */
package com.zendemex.food.editableordersummary.ui.model.mvi

import com.zendemex.chargebanner.api.ui.model.ChargeInfoBannerUiModel
import com.zendemex.domain.menu.selection.model.SelectedCourse
import com.zendemex.food.autosave.api.domain.components.ConfirmationToastUiModel
import com.zendemex.food.autosave.cart.infobanner.api.ui.model.CartInfoBannerUiModel
import com.zendemex.food.editableordersummary.analytics.EditableOrderSummaryTrackingEvent
import com.zendemex.food.editableordersummary.domain.model.AnalyticsEvent
import com.zendemex.food.editableordersummary.ui.model.BasketInfoUiModel
import com.zendemex.food.editableordersummary.ui.model.EditableOrderSummaryMenuUiModel
import com.zendemex.menu.editableordersummary.core.ui.model.SelectedItemsBadgeUiModel
import com.zendemex.food.menu.api.WeekId
import com.zendemex.menu.floatingcta.ui.model.MenuFloatingCTAButtonUiModel
import com.zendemex.base.navigation.route.EditableOrderSummaryLauncherStep
import com.zendemex.route.SoldOutConfirmationDialogRoute
import com.zendemex.base.presentation.mvi.Intent

/**
 * Because the class is sealed, a when expression over it with no else branch must list every
 * subtype here, so adding a subtype forces those handlers to be updated.
 */
public sealed class EditableOrderSummaryIntent : Intent {
    public data object AddAddon : EditableOrderSummaryIntent()

    public data class AddMeal(public val isErrorStateClicked: Boolean) : EditableOrderSummaryIntent()

    public data object ChangeModularAddOnSelection : EditableOrderSummaryIntent()

    /**
     * recipeId is private, so code outside this class cannot read it back. It only takes part in
     * equals, hashCode and toString.
     */
    public data class ConfirmUnselectModularAddon(private val recipeId: String) : EditableOrderSummaryIntent()

    /**
     * Carries a screen tracking event, while TrackAnalyticEvents further down carries the domain
     * AnalyticsEvent type, so each kind of event has its own intent.
     */
    public data class Analytics(
        public val event: EditableOrderSummaryTrackingEvent
    ) : EditableOrderSummaryIntent()

    public data object CloseBasket : EditableOrderSummaryIntent()

    public data object ClickCTAButton : EditableOrderSummaryIntent()

    /**
     * The private constructor means only the three nested data classes can extend this group. Each
     * one overrides label and launcherStep, so a handler can read both values from the base type
     * without knowing which button was clicked.
     */
    public sealed class FloatingButton private constructor(
        public open val label: String,
        public open val launcherStep: EditableOrderSummaryLauncherStep
    ) : EditableOrderSummaryIntent() {
        public data class SaveSelection(
            override val label: String,
            override val launcherStep: EditableOrderSummaryLauncherStep
        ) : FloatingButton(label, launcherStep)

        public data class ContinueToMarket(
            override val label: String,
            override val launcherStep: EditableOrderSummaryLauncherStep
        ) : FloatingButton(label, launcherStep)

        public data class BrowseSaveSelection(
            override val label: String,
            override val launcherStep: EditableOrderSummaryLauncherStep
        ) : FloatingButton(label, launcherStep)
    }

    public data object Ignore : EditableOrderSummaryIntent()

    public data object InitialTrackingStarted : EditableOrderSummaryIntent()

    public data object EnableEditMode : EditableOrderSummaryIntent()

    /**
     * weekId is public on the base class, while each subclass takes a private weekID and passes it
     * to the parent. That makes the parent property the way to read the week, and Load's equality
     * still compares both weekID and screen.
     */
    public sealed class InitialData private constructor(
        public val weekId: WeekId
    ) : EditableOrderSummaryIntent() {
        public data class Load(
            private val weekID: WeekId,
            public val screen: EditableOrderSummaryLauncherStep
        ) : InitialData(weekID)

        /**
         * Unlike Load, Reload carries only the week, with no launcher step.
         */
        public data class Reload(private val weekID: WeekId) : InitialData(weekID)
    }

    public data object OnTopBarBackArrowClick : EditableOrderSummaryIntent()

    public data object OpenBrowseByCategories : EditableOrderSummaryIntent()

    /**
     * Groups the possible results of a selection attempt. ShowSoldOutConfirmation carries the
     * action to confirm, UnhandledError carries the throwable and Warning carries a message.
     */
    public sealed class SelectionResult : EditableOrderSummaryIntent() {
        public data object IgnoreSelection : SelectionResult()

        public data object DiscardSelection : SelectionResult()

        public data class ShowSoldOutConfirmation(
            public val action: SoldOutConfirmationDialogRoute.ActionToConfirm
        ) : SelectionResult()

        public data class UnhandledError(public val throwable: Throwable) : SelectionResult()

        public data class Warning(public val message: String) : SelectionResult()
    }

    /**
     * BottomSheetState is nested in EditableOrderSummaryState, which lives in this same package.
     * The launcher step and week travel with it.
     */
    public data class SetBottomSheetState(
        public val state: EditableOrderSummaryState.BottomSheetState,
        public val launcherStep: EditableOrderSummaryLauncherStep,
        public val weekID: WeekId
    ) : EditableOrderSummaryIntent()

    /**
     * With a private constructor, only the subtypes nested here can be Internal intents. A handler
     * can separate them from user actions with one is-check.
     */
    public sealed class Internal private constructor() : EditableOrderSummaryIntent() {
        public data class Error(private val throwable: Throwable) : Internal()

        public data class BelowMinimumMeals(
            public val isBelowMinimumMealsRequired: Boolean
        ) : Internal()

        public data class ChargeInfoBanner(
            public val chargeInfoBannerUiModel: ChargeInfoBannerUiModel
        ) : Internal()

        public data class CartInfoBanner(
            public val cartInfoBannerUiModel: CartInfoBannerUiModel
        ) : Internal()

        /**
         * Bundles the menu, the SKU, the subscription id, the selected courses, the minimum course
         * count and the UI-enabled flag into one intent, so a single step receives all of them
         * together.
         */
        public data class LoadMeals(
            public val menu: EditableOrderSummaryMenuUiModel,
            public val newSku: String,
            public val subscriptionId: String,
            public val selectedCourses: List<SelectedCourse>,
            public val minCoursesSize: Int,
            public val isUiEnabled: Boolean
        ) : Internal()

        public data class AutoSaveToast(public val uiModel: ConfirmationToastUiModel) : Internal()

        public data object RedirectToBrowseByCategories : Internal()

        public data object RedirectToUnselectedMeals : Internal()

        public data object RedirectToAddons : Internal()

        public data object StopPricingDetailsTracking : Internal()

        public data object ShowSelectionSavedMessage : Internal()

        public data object HideSelectionSavedMessage : Internal()

        public data object MealChoiceSavingError : Internal()

        public data class OpenUnSelectedAddonPreview(public val recipeId: String) : Internal()

        public data class OnBasketCalculated(public val basketInfoUiModel: BasketInfoUiModel) : Internal()

        public data class LoadTopBar(
            public val selectedItemsBadgeUiModel: SelectedItemsBadgeUiModel,
            public val date: String,
            public val baseSku: String,
            public val isEnabled: Boolean
        ) : Internal()

        /**
         * clickIntent nests another intent from this same hierarchy, so any subtype, for example
         * FloatingButton.SaveSelection, can be stored alongside the button model.
         */
        public data class UpdateFloatingCTAButton(
            public val uiModel: MenuFloatingCTAButtonUiModel,
            public val clickIntent: EditableOrderSummaryIntent
        ) : Internal()
    }

    public data class TrackAnalyticEvents(public val analyticsInfo: AnalyticsEvent) : EditableOrderSummaryIntent()

    /**
     * Every subtype must override recipeId, so code can read it from any PerformMealSelection
     * without first matching the concrete case.
     */
    public sealed class PerformMealSelection : EditableOrderSummaryIntent() {
        public abstract val recipeId: String

        public data class IncreaseCourseQuantity(override val recipeId: String) : PerformMealSelection()

        public data class DecreaseCourseQuantity(override val recipeId: String) : PerformMealSelection()

        public data class ConfirmDecreaseCourseQuantity(override val recipeId: String) : PerformMealSelection()

        public data class IncreaseAddonQuantity(
            override val recipeId: String,
            public val addonType: String,
            public val addonSku: String
        ) : PerformMealSelection()

        /**
         * Only this addon intent also carries selectedQuantity. The increase and add variants
         * carry just the recipe, addon type and SKU.
         */
        public data class DecreaseAddonQuantity(
            override val recipeId: String,
            public val addonType: String,
            public val addonSku: String,
            public val selectedQuantity: Int
        ) : PerformMealSelection()

        /**
         * The confirm variants carry only recipeId, with no addon type or SKU.
         */
        public data class ConfirmDecreaseAddonQuantity(override val recipeId: String) : PerformMealSelection()

        public data class AddANewAddon(
            override val recipeId: String,
            public val addonType: String,
            public val addonSku: String
        ) : PerformMealSelection()
    }
}
