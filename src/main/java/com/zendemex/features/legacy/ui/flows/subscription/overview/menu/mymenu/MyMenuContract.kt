/*
 * Declares the contract for a menu screen as nested interfaces grouped by feature. Each group
 * holds a Listener built on EditableWeekListener, an Internal built on EditableWeekInternal, or a
 * View with rendering calls. UserActionListener and Internal each merge many of those per-feature
 * parts, so one implementer can take every action or hook. View combines MvpView, ProgressLoad,
 * HasMenuError and two feature views into what the screen must render. MyDeliveries stands apart:
 * its listeners extend neither base interface.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.mymenu

import com.zendemex.base.navigation.route.SoldOutConfirmationDialogRoute
import com.zendemex.base.presentation.model.ListItemUiModel
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDateSpecs
import com.zendemex.food.menu.api.WeekId
import com.zendemex.domain.menu.editable.model.EditableMenuMode
import com.zendemex.domain.menu.model.RecipeId
import com.zendemex.features.legacy.features.menu.editable.ui.base.EditableWeekInternal
import com.zendemex.features.legacy.features.menu.editable.ui.base.EditableWeekListener
import com.zendemex.features.legacy.features.menu.editable.ui.model.params.AddonsSectionParams
import com.zendemex.features.legacy.features.menu.editable.ui.model.params.MegaAddonsParams
import com.zendemex.features.legacy.features.menu.editable.ui.model.params.RecipePreviewParams
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.delegates.AddonCategoryDelegate
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.error.HasMenuError
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.models.MenuScrollState
import com.zendemex.food.addonsmodularity.ui.model.AddOnsModularitySelectionState
import com.zendemex.food.collections.ui.model.CollectionsUiModel
import com.zendemex.food.collections.ui.model.TabUiModel
import com.zendemex.features.menuviewinterface.domain.models.MenuViewInterfaceMarketItemInfo
import com.zendemex.features.menuviewinterface.ui.model.MenuViewInterfaceSelectedRecipeUiModel
import com.zendemex.features.menuviewinterface.ui.view.discountawareness.MenuViewInterfaceMyMenuListener
import com.zendemex.legacy.mvp.MvpView
import com.zendemex.legacy.mvp.ProgressLoad
import com.zendemex.menu.floatingcta.ui.model.MenuFloatingCTAButtonUiModel
import com.zendemex.menu.stickypill.ui.model.MenuStickyPillUiModel
import com.zendemex.menu.tooltip.ui.model.TooltipType

/**
 * Silences the TooManyFunctions static-analysis rule, which the many nested declarations in this
 * one interface would otherwise trigger.
 */
@Suppress("TooManyFunctions")
interface MyMenuContract {

    /**
     * Merges sixteen per-feature listeners into one type, so an implementer must provide every
     * abstract member of all of them. Each of them extends EditableWeekListener, and Kotlin folds
     * those repeated inherited members into a single set rather than requiring them sixteen times.
     */
    interface UserActionListener :
        QuantitySelector.Listener,
        AddMealFooter.Listener,
        ExtraMealsPromoCard.Listener,
        SoldOutConfirmation.Listener,
        Collection.Listener,
        RecipeModularity.Listener,
        AddonsModularity.Listener,
        Scroll.Listener,
        EditableOrderSummary.Listener,
        MegaAddons.Listener,
        Refresh.Listener,
        Recipe.Listener,
        MenuViewInterface.Listener,
        MealSelection.Listener,
        CustomerWalletPill.Listener,
        AddonSubscriptionListener.Listener

    /**
     * Merges nine per-feature Internal interfaces into one type, so a single object exposes hooks
     * such as initMyMenuInfo, subscribeToStickyPillUpdates and onLoadingDataError. Scroll.Internal
     * and EarlyCheckIn.Internal share the same base but are not among the interfaces joined here,
     * so implementing Internal does not require onMenuInfo.
     */
    interface Internal :
        StickyPill.Internal,
        MenuFloatingButton.Internal,
        MealSelectorUpdates.Internal,
        AddonsModularitySelectorUpdates.Internal,
        MegaAddons.Internal,
        MenuLoadingDataError.Internal,
        EditableMenuModeUpdates.Internal,
        MenuLoader.Internal,
        Analytics.Internal

    interface Scroll {

        interface Internal : EditableWeekInternal {

            /**
             * Bundles the subscription preset, delivery date specs and editable menu mode into one
             * value. As a data class, two instances with equal fields compare equal.
             */
            data class MenuInfo(val subscriptionPreset: String, val boxSpecs: DeliveryDateSpecs, val menuMode: EditableMenuMode)

            fun onMenuInfo(info: MenuInfo)
        }

        interface Listener : EditableWeekListener {

            /**
             * Receives the whole MenuScrollState at once rather than a raw offset or index.
             */
            fun onScroll(state: MenuScrollState)

            /**
             * Takes a recipe code string, the same key type that AddMealFooter and Recipe use.
             */
            fun scrollToRecipeLabel(recipeCode: String)

            /**
             * Targets a section by category id; the View's scrollToAddonsSection instead takes an
             * AddonsSectionParams.
             */
            fun scrollToAddons(categoryId: String)
        }
    }

    interface Refresh {

        interface Listener : EditableWeekListener {

            fun onRefreshClick()
        }
    }

    interface Analytics {

        interface Internal : EditableWeekInternal
    }

    interface ExtraMealsPromoCard {

        interface Listener : EditableWeekListener {

            fun onExtraMealsPromoCardClick()

            fun onExtraMealsPromoCardCloseClick()
        }
    }

    interface StickyPill {

        interface View {

            /**
             * Takes a complete MenuStickyPillUiModel on each call rather than individual field
             * changes.
             */
            fun updateStickyPill(model: MenuStickyPillUiModel)
        }

        interface Internal : EditableWeekInternal {

            fun subscribeToStickyPillUpdates()
        }
    }

    interface AddMealFooter {

        interface Listener : EditableWeekListener {

            fun onAddClick(recipeCode: String)
        }
    }

    interface SoldOutConfirmation {
        interface Listener : EditableWeekListener {
            /**
             * Receives the same ActionToConfirm type that View.showSoldOutConfirmation takes, so
             * the action shown for confirmation can be passed back here once the user accepts it.
             */
            fun onSoldOutUnSelectionConfirmed(action: SoldOutConfirmationDialogRoute.ActionToConfirm)
        }
    }

    interface QuantitySelector {

        interface Listener : EditableWeekListener {

            /**
             * Identifies the recipe by a recipeId string, while AddMealFooter and Recipe pass a
             * recipeCode string.
             */
            fun onQuantityIncreased(recipeId: String)

            fun onQuantityDecreased(recipeId: String)
        }
    }

    interface EarlyCheckIn {

        interface Internal : EditableWeekInternal

        interface View {

            /**
             * Carries only the new visibility flag; no snack bar content is passed.
             */
            fun onSnackBarVisibilityChange(isVisible: Boolean)
        }
    }

    interface MealSelectorUpdates {

        interface Internal : EditableWeekInternal {

            fun initMealSelectorUpdates()
        }
    }

    interface Collection {

        interface Listener : EditableWeekListener {

            fun onTabSelectedListener(tab: TabUiModel)
        }
    }

    interface MenuFloatingButton {

        interface Internal : EditableWeekInternal {
            fun handleMenuSelectionFunnelButton()
        }
    }

    /**
     * The listener inteface to handle changes for the recipe/recipe pick modularity path
     */
    interface RecipeModularity {

        interface Listener : EditableWeekListener {

            fun onModularitySelectorClick(recipeId: String)
        }
    }

    /**
     * The listener interface to handle changes for the to an add on path
     */
    interface AddonSubscriptionListener {

        interface Listener : EditableWeekListener {

            fun onCheckClick(categoryId: String)
        }
    }

    interface CustomerWalletPill {

        interface Listener : EditableWeekListener {

            fun onPillClick()

            /**
             * Receives three independent flags. Any combination of true and false can arrive, so
             * each one needs its own handling.
             */
            fun onWalletDrawerClose(
                isWalletDataNeedToBeUpdated: Boolean,
                isPaymentMethodChanged: Boolean,
                isExtensionFlowSuccessfullyCompleted: Boolean
            )
        }
    }

    /**
     * Inherits loading, error and MVP view behaviour from its parents and adds the list, scroll,
     * mode, tab, message and navigation calls below.
     */
    interface View :
        MvpView,
        ProgressLoad,
        HasMenuError,
        StickyPill.View,
        EarlyCheckIn.View {

        /**
         * Takes the full list of row models in one call, not single inserts or removals.
         */
        fun setItems(items: List<ListItemUiModel>)

        /**
         * When displayMargin is omitted it is 0. For example, scrollToPosition(5) is the same as
         * scrollToPosition(5, 0).
         */
        fun scrollToPosition(selectedIndex: Int, displayMargin: Int = 0)

        fun smoothScrollToPosition(selectedIndex: Int)

        fun scrollToTop()

        fun showMenuSelectionFunnelButton(model: MenuFloatingCTAButtonUiModel)

        /**
         * showViewMode, showEditMode and showWeekMealsMode are separate calls, one per display
         * mode, with no parameters.
         */
        fun showViewMode()

        fun showEditMode()

        fun showWeekMealsMode()

        fun showMenu()

        fun scrollToTopOnViewMode()

        fun showStickyCollectionTabs()

        fun hideStickyCollectionTabs()

        fun resetStickyCollectionTabs()

        /**
         * Supplies the tab data. Showing, hiding and resetting the tabs are separate calls.
         */
        fun bindStickyCollectionTabs(collectionsUiModel: CollectionsUiModel)

        /**
         * The only query here that returns a value, so callers can check the tab state before
         * calling show or hide.
         */
        fun isStickyCollectionTabsVisible(): Boolean

        fun showSuccess(message: String)

        fun showError(message: String)

        fun toggleEditableOrderSummary(isVisible: Boolean)

        fun toggleLegacyBasket(isVisible: Boolean)

        /**
         * Receives the action awaiting confirmation. The user's answer comes back through
         * SoldOutConfirmation.Listener.
         */
        fun showSoldOutConfirmation(action: SoldOutConfirmationDialogRoute.ActionToConfirm)

        fun showTooltip(icon: String, description: Int, type: TooltipType)

        fun openRecipePreview(params: RecipePreviewParams)

        fun openCustomizationDrawer(recipeCode: RecipeId)

        fun showModularityDialog(recipeCode: RecipeId)

        fun scrollToAddonsSection(params: AddonsSectionParams)

        fun showAddonSubscriptionDrawer(categoryId: String)

        /**
         * Only weekId, subscriptionCode, conversationId and preselectedCategorySlug are required;
         * preselectedCategorySlug may be null. The three trailing flags default to false, so
         * showAddonsScreen(w, s, ids, null) opens the screen with all three off.
         */
        fun showAddonsScreen(
            weekId: WeekId,
            subscriptionCode: String,
            conversationId: List<String>,
            preselectedCategorySlug: String?,
            isAddonsBannerAlreadyClosed: Boolean = false,
            canConductMenuOpenFlow: Boolean = false,
            shouldUseModalStyle: Boolean = false
        )

        fun showWalletDrawerScreen(weekId: WeekId)
    }

    interface MenuViewInterface {

        interface Listener : EditableWeekListener, MenuViewInterfaceMyMenuListener {
            fun onSelectedRecipeClick(recipe: MenuViewInterfaceSelectedRecipeUiModel)
            fun onShopToMarketClick(sku: String)
            fun onShopToMarketCardClick(sku: String)
            fun onViewModeBannerClick()
            /**
             * Unlike the other callbacks in this listener, it returns a Boolean to its caller.
             */
            fun onWeekMealsBack(): Boolean
            fun onAddonClick(marketInfo: MenuViewInterfaceMarketItemInfo)
        }
    }

    interface Recipe {

        interface Listener : EditableWeekListener {

            fun onRecipeClick(recipeCode: String)
        }
    }

    interface AddonsModularitySelectorUpdates {

        interface Internal : EditableWeekInternal {

            fun initModularityAddonsSelectorUpdates()
        }
    }

    interface AddonsModularity {

        interface Listener : EditableWeekListener {

            /**
             * Receives the category id and an AddOnsModularitySelectionState value, whatever the
             * second parameter's name.
             */
            fun onModularityAddOnSelectionChanged(categoryId: String, subscriptionCode: AddOnsModularitySelectionState)
        }
    }

    interface EditableOrderSummary {

        interface Listener : EditableWeekListener {

            fun onAddCourseClick()

            /**
             * Takes a list of category strings, which may hold zero, one or many entries.
             */
            fun onAddAddonsClick(categories: List<String>)

            fun changeBasketVisibility(show: Boolean)
        }
    }

    interface EditableMenuModeUpdates {

        interface Internal : EditableWeekInternal {

            fun initMenuModeUpdates()
        }
    }

    interface MenuLoader {

        interface Internal : EditableWeekInternal {
            /**
             * onDone defaults to an empty lambda, so callers that do not need a completion
             * callback can call initMyMenuInfo() with no argument.
             */
            fun initMyMenuInfo(onDone: () -> Unit = {})
        }
    }

    interface MyDeliveries {

        /**
         * Combines the view-mode, edit-mode and week-meals listeners, so an implementer must
         * provide all six of their methods.
         */
        interface Listener : ViewModeListener, EditModeListener, WeekMealsListener

        interface ViewModeListener {
            fun onViewModeEnabled()
            fun expandNavigation()
            fun showMealChoiceSuccessMessage()
            fun onDeliveryUnskipped()
        }

        interface EditModeListener {
            fun onEditModeEnabled()
        }

        interface WeekMealsListener {
            fun onWeekMealsModeEnabled()
        }
    }

    interface MenuLoadingDataError {

        interface Internal : EditableWeekInternal {
            /**
             * Receives the raw Throwable, so the implementer decides how each error type is
             * handled.
             */
            fun onLoadingDataError(error: Throwable)
        }
    }

    interface MegaAddons {

        /**
         * Adds the addon category click handling from AddonCategoryDelegate on top of the
         * EditableWeekListener base.
         */
        interface Listener : AddonCategoryDelegate.OnAddonCategoryClickListener, EditableWeekListener {

            fun proceedWithMegaAddOnsDeeplinkFlow(params: MegaAddonsParams)

            /**
             * Identifies the changed meal only by a string.
             */
            fun handleRecipePreviewQuantityChange(changedMeal: String)
        }

        interface Internal : EditableWeekInternal
    }

    interface MealSelection {

        interface Listener : EditableWeekListener {

            fun trackOnConfirmMealSelectionClosed()
        }
    }
}
