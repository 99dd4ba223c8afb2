/*
 * Declares the MVP contract for the editable menu screen as nested interfaces, with no logic of
 * its own. View gathers every rendering call a presenter can make and pulls in the smaller
 * per-feature View interfaces. UserActionListener gathers the per-feature listeners that receive
 * user input, and Internal gathers presenter-side hooks built on EditableWeekInternal. Each
 * feature, such as AutoSave or SkippedStore, groups its own View, Listener and Internal pieces, so
 * an implementation can be split per feature and joined through these aggregate interfaces. No
 * call order is stated anywhere in these declarations.
 */
package com.zendemex.features.legacy.features.menu.editable.ui

import com.zendemex.core.food.skippedstore.api.ui.analytics.event.SkippedStoreTrackingEvent
import com.zendemex.core.food.skippedstore.api.ui.analytics.view.SkippedStorePreview
import com.zendemex.core.food.skippedstore.api.ui.unskipbutton.model.UnskipFloatingButtonUiModel
import com.zendemex.core.food.skippedstore.api.ui.unskipdrawer.model.SuccessfulUnskipUiModel
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDateSpecs
import com.zendemex.domain.menu.editable.model.EditableMenuMode
import com.zendemex.features.legacy.features.menu.editable.ui.base.EditableWeekInternal
import com.zendemex.features.legacy.features.menu.editable.ui.base.EditableWeekListener
import com.zendemex.features.legacy.features.menu.editable.ui.model.MenuScrollState
import com.zendemex.features.legacy.features.menu.editable.ui.model.params.MegaAddonsParams
import com.zendemex.features.legacy.features.menu.editable.ui.model.params.RecipePreviewParams
import com.zendemex.features.legacy.features.menu.editable.ui.view.delegate.AddonCategoryDelegate
import com.zendemex.features.legacy.features.menu.editable.ui.view.scroll.ScrollStrategy
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.error.HasMenuError
import com.zendemex.features.menuviewinterface.ui.model.MenuViewInterfaceMarketItemUiModel
import com.zendemex.features.menuviewinterface.ui.model.MenuViewInterfaceSelectedRecipeUiModel
import com.zendemex.features.menuviewinterface.ui.view.discountawareness.MenuViewInterfaceMyMenuListener
import com.zendemex.food.autosave.api.domain.components.ConfirmationToastUiModel
import com.zendemex.food.collections.ui.model.CollectionsUiModel
import com.zendemex.food.collections.ui.model.TabUiModel
import com.zendemex.food.menu.api.RecipeId
import com.zendemex.food.menu.api.WeekId
import com.zendemex.food.stickypill.api.ui.model.MenuStickyPillUiModel
import com.zendemex.legacy.mvp.MvpView
import com.zendemex.legacy.mvp.ProgressLoad
import com.zendemex.menu.floatingcta.ui.model.MenuFloatingCTAButtonUiModel
import com.zendemex.menu.tooltip.ui.model.TooltipType
import com.zendemex.route.SoldOutConfirmationDialogRoute
import com.zendemex.base.presentation.model.ListItemUiModel

/**
 * Serves only as a namespace: it has no members of its own, and every contract piece is a nested
 * interface referenced as MyMenuContract.X.
 */
interface MyMenuContract {

    /**
     * A class implementing View must also implement MvpView, ProgressLoad, HasMenuError and the
     * five feature View interfaces listed, so this single type is enough for a presenter to reach
     * every screen call.
     */
    interface View : MvpView,
        ProgressLoad,
        HasMenuError,
        StickyPill.View,
        EarlyCheckIn.View,
        BrowseByCategories.View,
        AutoSave.View,
        SkippedStore.View {
        fun showError(errorMessage: String)
        fun showSuccess(message: String)

        fun setItems(listItemUiModel: List<ListItemUiModel>)

        fun showTooltip(text: String, position: Int, type: TooltipType)

        fun openCustomizationDrawer(recipeId: RecipeId)
        fun openRecipePreview(params: RecipePreviewParams)
        /**
         * Kotlin applies defaults declared on an interface method to every override, and overrides
         * may not redeclare them. A call that omits the last two flags therefore passes false for
         * both. A caller without a deeplink addon passes null for addonIdFromDeeplink.
         */
        fun showAddonsScreen(
            weekId: WeekId,
            selectedAddonCategory: String,
            selectedAddons: List<String>,
            addonIdFromDeeplink: String?,
            isEditMode: Boolean = false,
            launchedFromEditableOrderSummary: Boolean = false
        )

        fun showMenuSelectionFunnelButton(uiModel: MenuFloatingCTAButtonUiModel)

        fun showAgeVerification(recipeId: String)
        fun showSoldOutConfirmation(action: SoldOutConfirmationDialogRoute.ActionToConfirm)
        fun showPaymentMethodUpdate(weekId: WeekId)
        fun showMenu()

        fun showWalletDrawerScreen(weekId: WeekId)

        /**
         * These three mode calls match the three MyDeliveries listeners (week meals, view, edit).
         * The contract does not link them, so the presenter has to choose which one to issue.
         */
        fun showWeekMealsMode()
        fun showViewMode()
        fun showEditMode()

        fun scrollToTopOnViewMode()

        fun showSingleWeekView(
            singleWeekEnabled: Boolean,
            needToAddDecorator: Boolean,
            needToAddMargins: Boolean
        )

        fun scroll(strategy: ScrollStrategy)

        /**
         * Show, hide and bind are separate calls, and isStickyCollectionTabsVisible reports the
         * current state, so a caller can check before toggling. Binding new CollectionsUiModel
         * data is a step of its own.
         */
        fun showStickyCollectionTabs()
        fun hideStickyCollectionTabs()
        fun bindStickyCollectionTabs(uiModel: CollectionsUiModel)

        fun isStickyCollectionTabsVisible(): Boolean
    }

    /**
     * Joins fifteen per-feature listeners into the one type that the view hands user input to, and
     * each of them extends EditableWeekListener. MyDeliveries.Listener is not among them.
     */
    interface UserActionListener : QuantitySelector.Listener,
        AddMealFooter.Listener,
        ExtraMealsPromoCard.Listener,
        SoldOutConfirmation.Listener,
        Collection.Listener,
        Scroll.Listener,
        EditableOrderSummary.Listener,
        MegaAddons.Listener,
        Refresh.Listener,
        Recipe.Listener,
        MenuViewInterface.Listener,
        CustomerWalletPill.Listener,
        AgeVerification.Listener,
        AutoSave.Listener,
        SkippedStore.Listener

    interface MenuLoadingDataError {
        interface Internal : EditableWeekInternal {
            /**
             * Receives the raw Throwable, so turning a failure into what the user sees is left to
             * the implementation.
             */
            fun onLoadingDataError(throwable: Throwable)
        }
    }

    interface PaymentMethodCheck {
        /**
         * Adds no members. Like the Internal interfaces of EarlyCheckIn, BrowseByCategories,
         * MegaAddons and Analytics, it only marks a component as an EditableWeekInternal.
         */
        interface Internal : EditableWeekInternal
    }

    interface MenuLoader {
        interface Internal : EditableWeekInternal {
            /**
             * The callback defaults to an empty lambda, so a caller that needs no completion hook
             * can call initMyMenuInfo() with no arguments.
             */
            fun initMyMenuInfo(onLoaded: () -> Unit = {})
        }
    }

    interface StickyPill {
        interface Internal : EditableWeekInternal {
            fun subscribeToStickyPillUpdates()
        }

        interface View {
            fun updateStickyPill(uiModel: MenuStickyPillUiModel)

            fun updateAutoSaveStickyPill(uiModel: MenuStickyPillUiModel)
        }
    }

    interface MenuFloatingButton {
        interface Internal : EditableWeekInternal {
            fun handleMenuSelectionFunnelButton()
        }
    }

    interface EditableMenuModeUpdates {
        interface Internal : EditableWeekInternal {
            fun initMenuModeUpdates()
        }
    }

    interface EarlyCheckIn {
        interface View {
            fun onSnackBarVisibilityChange(visible: Boolean)
        }

        interface Internal : EditableWeekInternal
    }

    interface EditableOrderSummary {
        interface Listener : EditableWeekListener {
            fun onAddCourseClick()

            fun onAddAddonsClick(selectedAddonsId: List<String>)
        }
    }

    interface MegaAddons {
        /**
         * Also extends AddonCategoryDelegate.OnAddonCategoryClickListener, so the same implementer
         * can be passed straight to that delegate to handle addon category clicks.
         */
        interface Listener : EditableWeekListener, AddonCategoryDelegate.OnAddonCategoryClickListener {
            fun proceedWithMegaAddOnsDeeplinkFlow(params: MegaAddonsParams)
        }

        interface Internal : EditableWeekInternal
    }

    interface MenuViewInterface {
        interface Listener :
            EditableWeekListener,
            MenuViewInterfaceMyMenuListener {

            fun onSelectedRecipeClick(recipeUiModel: MenuViewInterfaceSelectedRecipeUiModel)
            /**
             * The callback takes a String, the same shape as
             * MyDeliveries.ViewModeListener.onDeliverySizeUpdated(newSku), so that method can be
             * passed here as a function reference.
             */
            fun onResizeDeliveryClick(onDeliverySizeUpdated: (String) -> Unit)

            fun onPreMealSelectionCardClick()
            fun onShopToMarketCardClick(categoryId: String)
            fun onShopToMarketClick(categoryId: String)
            fun onAddonClick(addonUiModel: MenuViewInterfaceMarketItemUiModel)

            fun onSkippedStoreClick(preview: SkippedStorePreview)

            fun goToBrowse(weekId: WeekId, category: String, subcategory: String?)
            fun goToStore(weekId: WeekId)

            fun onViewModeBannerClick(): Unit

            fun onWeekMealsBack(): Boolean
        }
    }

    interface CustomerWalletPill {
        interface Listener : EditableWeekListener {
            fun onPillClick()

            /**
             * All four flags arrive in one call. marketCategoryToFocus is nullable, so an
             * implementation must handle a close that names no category.
             */
            fun onWalletDrawerClose(
                shouldShowSelectMeals: Boolean,
                selectMarketItems: Boolean,
                marketCategoryToFocus: String?,
                unskipOnly: Boolean
            )
        }
    }

    interface BrowseByCategories {
        interface View {
            fun onBrowseResult(weekId: WeekId)
        }

        interface Internal : EditableWeekInternal
    }

    interface MealSelectorUpdates {
        interface Internal : EditableWeekInternal {
            fun initMealSelectorUpdates()
        }
    }

    interface AutoSave {
        interface Listener : EditableWeekListener {
            fun onItemSaved()
            fun onAutoSaveOnboardingCTAClick()
            fun onDiscardAboveMinimumClick()
            fun onShoppingActionsToastClick(isSuccess: Boolean)
            fun onViewStateRestored(status: String)
        }

        interface Internal : EditableWeekInternal {
            fun initAutoSaveUpdates()
        }

        interface View {
            fun showConfirmationToast(uiModel: ConfirmationToastUiModel)
        }
    }

    interface Analytics {
        interface Internal : EditableWeekInternal
    }

    interface QuantitySelector {
        interface Listener : EditableWeekListener {
            /**
             * Both take the recipe id as a plain String, unlike openCustomizationDrawer in View,
             * which takes the RecipeId type.
             */
            fun onQuantityDecreased(recipeId: String)
            fun onQuantityIncreased(recipeId: String)
        }
    }

    interface AddMealFooter {
        interface Listener : EditableWeekListener {
            fun onAddClick(recipeId: String)
        }
    }

    interface ExtraMealsPromoCard {
        interface Listener : EditableWeekListener {
            fun onExtraMealsPromoCardClick()
            fun onExtraMealsPromoCardCloseClick()
        }
    }

    interface SoldOutConfirmation {
        interface Listener : EditableWeekListener {
            fun onSoldOutUnSelectionConfirmed(action: SoldOutConfirmationDialogRoute.ActionToConfirm)
        }
    }

    interface Collection {
        interface Listener : EditableWeekListener {
            fun showSpecificCollection(weekId: WeekId, collectionHandle: String)
            fun onTabSelectedListener(model: TabUiModel)
        }
    }

    interface Scroll {
        interface Listener : EditableWeekListener {
            fun onScroll(menuScrollState: MenuScrollState)
            fun scrollToAddons(groupType: String?)
            fun scrollToRecipeLabel(labelHandle: String)
        }

        interface Internal : EditableWeekInternal {
            /**
             * The parameter is nullable, so an implementation must handle a call that has no
             * earlier MenuInfo to compare against.
             */
            fun onMenuInfo(previousMenuInfo: MenuInfo?)

            /**
             * As a data class it compares by all three fields. Checking a previous and a current
             * MenuInfo with == therefore reports a change in preset, box specs or menu mode alike.
             */
            data class MenuInfo(
                val subscriptionPreset: String,
                val boxSpecs: DeliveryDateSpecs,
                val menuMode: EditableMenuMode
            )
        }
    }

    interface Refresh {
        interface Listener : EditableWeekListener {
            fun onRefreshClick()
        }
    }

    interface Recipe {
        interface Listener : EditableWeekListener {
            fun onRecipeClick(recipeId: String)
        }
    }

    interface AgeVerification {
        interface Listener : EditableWeekListener {
            fun confirmLegalAge(recipeId: String)
            fun denyLegalAge()
        }
    }

    /**
     * The edit, view and week-meals parts do not extend EditableWeekListener, unlike the other
     * listeners here. A class can implement only the mode it reacts to, or all three through
     * MyDeliveries.Listener.
     */
    interface MyDeliveries {

        interface Listener : EditModeListener, ViewModeListener, WeekMealsListener
        interface EditModeListener {
            fun onEditModeEnabled()
        }

        interface ViewModeListener {
            fun onDeliverySizeUpdated(newSku: String)
            fun onDeliveryUnskipped()
            fun showMealChoiceSuccessMessage()
            fun onViewModeEnabled()
            fun expandNavigation()
        }

        interface WeekMealsListener {
            fun onWeekMealsModeEnabled()
        }
    }

    /**
     * Aggregates nine feature Internal interfaces. Scroll.Internal, PaymentMethodCheck.Internal,
     * EarlyCheckIn.Internal and BrowseByCategories.Internal are not in it, so code that holds only
     * this type cannot call onMenuInfo.
     */
    interface Internal :
        StickyPill.Internal,
        MenuFloatingButton.Internal,
        MealSelectorUpdates.Internal,
        MegaAddons.Internal,
        MenuLoadingDataError.Internal,
        EditableMenuModeUpdates.Internal,
        MenuLoader.Internal,
        Analytics.Internal,
        AutoSave.Internal

    interface SkippedStore {
        interface View {
            fun onSkippedStore(floatingButtonUiModel: UnskipFloatingButtonUiModel)
            /**
             * Block and unblock are separate calls, and the type does not pair them, so a caller
             * that blocks interactions has to issue the matching unblock itself.
             */
            fun blockUiInteractions()
            fun unblockUiInteractions()
            fun showSuccessfulUnskipDialog(successfulUnskipUiModel: SuccessfulUnskipUiModel)
        }

        interface Listener : EditableWeekListener {
            fun onUnskip()
            /**
             * The star projection accepts a SkippedStoreTrackingEvent with any type argument, so
             * this one method covers every event kind.
             */
            fun trackSkippedStoreEvent(event: SkippedStoreTrackingEvent<*>)
        }
    }
}
