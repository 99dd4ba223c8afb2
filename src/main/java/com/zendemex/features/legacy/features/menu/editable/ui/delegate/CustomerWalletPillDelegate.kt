/*
 * Opens the wallet drawer for this delegate's week when the pill is clicked, records the click for
 * analytics, and routes the user onward once the drawer closes. Clicks arrive through the listener
 * callback or through a shared publisher subject, which is filtered to this week. The flags
 * returned on drawer close are checked separately, so meal selection, market selection and the
 * unskip signal can all start from one close. Both redirects wait for the browse-by-categories
 * flag and the week's first menu. They then open a category route, or fall back to edit mode or
 * the addons screen.
 */
package com.zendemex.features.legacy.features.menu.editable.ui.delegate

import com.zendemex.domain.customerwallet.analytics.CustomerWalletPillTrackingHelper
import com.zendemex.domain.customerwallet.usecase.GetCustomerWalletPillTrackingInfoUseCase
import com.zendemex.domain.menu.editable.handler.EditableMenuModeHandler
import com.zendemex.domain.menu.editable.model.EditableMenuMode
import com.zendemex.domain.menu.experiment.browsebycategories.usecase.ShouldShowBrowseByCategoriesUseCase
import com.zendemex.domain.menu.model.Menu
import com.zendemex.domain.menu.usecase.GetMenuUseCase
import com.zendemex.features.legacy.features.menu.editable.ui.MyMenuContract
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.mymenu.MyMenuPublisher
import com.zendemex.features.legacy.features.menu.editable.ui.base.BaseEditableMenuAssociate
import com.zendemex.features.legacy.features.menu.editable.ui.model.params.MegaAddonsParams
import com.zendemex.features.legacy.ui.flows.deliveryheader.view.DeliveryActionsPublisher
import com.zendemex.food.menu.api.WeekId
import com.zendemex.navigation.RouteCoordinator
import com.zendemex.route.BrowseByCategoriesRoute
import com.zendemex.rx.extensions.pair
import com.zendemex.rx.extensions.withDefaultSchedulers
import io.reactivex.rxjava3.core.Single
import timber.log.Timber

class CustomerWalletPillDelegate(
    private val getCustomerWalletPillTrackingInfoUseCase: GetCustomerWalletPillTrackingInfoUseCase,
    private val customerWalletPillTrackingHelper: CustomerWalletPillTrackingHelper,
    private val shouldShowBrowseByCategoriesUseCase: ShouldShowBrowseByCategoriesUseCase,
    private val getMenuUseCase: GetMenuUseCase,
    private val routeCoordinator: RouteCoordinator,
    private val editableMenuModeHandler: EditableMenuModeHandler,
    private val deliveryActionsPublisher: DeliveryActionsPublisher,
    private val myMenuPublisher: MyMenuPublisher,
) : BaseEditableMenuAssociate(), MyMenuContract.CustomerWalletPill.Listener {

    /**
     * Reads state.weekId on each emission, so only clicks published for the week this delegate
     * currently shows reach onPillClick. Clicks for other weeks are dropped.
     */
    override fun onBind() {
        super.onBind()
        subscribeToDisposeLater(
            myMenuPublisher.walletClickSubject
                .filter { it == state.weekId }
                .withDefaultSchedulers(),
            { onPillClick() },
            { Timber.e(it) },
        )
    }

    /**
     * The drawer opens at once. Tracking runs afterwards in its own subscription, so a tracking
     * error is only logged and never stops the drawer from showing.
     */
    override fun onPillClick() {
        view?.showWalletDrawerScreen(state.weekId)
        trackClick()
    }

    private fun trackClick() {
        subscribeToDisposeLater(
            getCustomerWalletPillTrackingInfoUseCase.get(
                GetCustomerWalletPillTrackingInfoUseCase.Params(
                    weekId = state.weekId,
                    source = "myDeliveries",
                ),
            ).withDefaultSchedulers(),
            {
                // Only Info results are tracked. Any other result kind is ignored without logging.
                if (it is CustomerWalletPillTrackingHelper.PillTrackingInfoResult.Info) {
                    customerWalletPillTrackingHelper.trackPillClick(it)
                }
            },
            { Timber.e(it) },
        )
    }

    /**
     * These are separate ifs, not an else-if chain. If both meal and market flags are true, both
     * redirects are started.
     */
    override fun onWalletDrawerClose(
        shouldShowSelectMeals: Boolean,
        selectMarketItems: Boolean,
        marketCategoryToFocus: String?,
        unskipOnly: Boolean,
    ) {
        if (shouldShowSelectMeals) {
            redirectToMeals()
        }
        if (selectMarketItems) {
            redirectToMarketScreen(marketCategoryToFocus)
        }
        if (unskipOnly) {
            // Only emits Unit on the shared delivery subject. Whatever handles the unskip
            // subscribes to that subject.
            deliveryActionsPublisher.unskipDeliverySubject.onNext(Unit)
        }
    }

    private fun redirectToMeals() {
        // zip emits once both sources have a value. firstOrError takes only the menu's first
        // emission and ignores later updates. If the menu stream completes empty, the error
        // callback logs it.
        subscribeToDisposeLater(
            Single.zip(
                shouldShowBrowseByCategoriesUseCase.get(Unit),
                getMenuUseCase
                    .observe(GetMenuUseCase.Params(state.weekId.subscriptionId, state.weekId.id))
                    .firstOrError(),
                pair(),
            ).withDefaultSchedulers(),
            { (result, menu) ->
                when {
                    // If browse-by-categories is disabled, the menu switches to EDIT mode in place
                    // and no route is opened.
                    result.isEnabled() -> {
                        // The search covers the subcategories of every parent, not only dinners.
                        // If any parent holds "dinners-specials", the dinners category opens with
                        // that subcategory preselected.
                        if (menu.containsSubcategory(DINNER_SPECIALS)) {
                            // auto opens dinners category, with the specials dropdown pre-clicked
                            goToBrowse(state.weekId, DINNERS, DINNER_SPECIALS)
                        } else {
                            goToBrowse(state.weekId, DINNERS, null)
                        }
                    }
                    else -> editableMenuModeHandler.setMode(state.weekId, EditableMenuMode.EDIT)
                }
            },
            { Timber.e(it) },
        )
    }

    private fun redirectToMarketScreen(categoryId: String?) {
        subscribeToDisposeLater(
            Single.zip(
                shouldShowBrowseByCategoriesUseCase.get(Unit),
                getMenuUseCase
                    .observe(GetMenuUseCase.Params(state.weekId.subscriptionId, state.weekId.id))
                    .firstOrError(),
                pair(),
            ).withDefaultSchedulers(),
            { (result, menu) ->
                when {
                    result.isEnabled() -> {
                        // If any parent holds "free-addon-category", the market category opens
                        // with it preselected. Otherwise the featured category is used.
                        if (menu.containsSubcategory(FREE_ADDON_CATEGORY)) {
                            // auto opens market tile and pre-clicks Free Addons dropdown
                            goToBrowse(state.weekId, MARKET, FREE_ADDON_CATEGORY)
                        } else {
                            // otherwise opens default tile
                            val defaultCategory =
                                menu.categoriesToBrowse.parents.find { it.id == FEATURED }
                            // If there is no parent with id "featured", defaultCategory is null.
                            // The route then opens featured with a null subcategory.
                            val defaultSubcategory = defaultCategory?.subcategories?.first()

                            // The categoryId from the drawer is not used on this path. It only
                            // reaches the addons screen fallback.
                            goToBrowse(state.weekId, FEATURED, defaultSubcategory?.id)
                        }
                    }
                    else -> openSelectMarketItems(categoryToFocus = categoryId)
                }
            },
            { Timber.e(it) },
        )
    }

    /**
     * Flattens the subcategories of all parents and returns false when there are none.
     */
    private fun Menu.containsSubcategory(subcategoryId: String) =
        categoriesToBrowse.parents.flatMap { it.subcategories }.any { it.id == subcategoryId }

    private fun goToBrowse(
        weekId: WeekId,
        category: String,
        subcategory: String?,
    ) {
        // The route's result callback runs when browsing returns. It always resets the mode to
        // VIEW and asks the view to show the payment method update. onBrowseResult is called only
        // when a meal choice was completed.
        routeCoordinator.navigateTo(
            BrowseByCategoriesRoute.Category(
                weekId = weekId.id,
                subscriptionId = weekId.subscriptionId,
                categoryId = category,
                subCategoryId = subcategory,
            ) {
                editableMenuModeHandler.setMode(weekId, EditableMenuMode.VIEW)
                view?.showPaymentMethodUpdate(weekId)

                if (it is BrowseByCategoriesRoute.BrowseCategoryResult.MealChoiceDone) {
                    view?.onBrowseResult(weekId)
                }
            },
        )
    }

    /**
     * A null category gives Default params. A non-null one becomes a WithGroupType deeplink. Both
     * derive the selected category and addons from state.editableMenuItemList.
     */
    private fun openSelectMarketItems(categoryToFocus: String?) {
        val marketItemsParams =
            categoryToFocus?.let { MegaAddonsParams.Deeplink.WithGroupType(it) } ?: MegaAddonsParams.Default

        view?.showAddonsScreen(
            weekId = state.weekId,
            selectedAddonCategory = marketItemsParams.getSelectedAddonCategory(state.editableMenuItemList),
            selectedAddons = marketItemsParams.getSelectedAddons(state.editableMenuItemList),
            addonIdFromDeeplink = marketItemsParams.getAddonIdFromDeeplink(),
            isEditMode = marketItemsParams.isEditMode,
        )
    }

    /**
     * These ids are compared against the ids in the menu's categoriesToBrowse. They are also
     * passed as categoryId and subCategoryId in the browse route.
     */
    private companion object {
        private const val DINNERS = "dinners"
        private const val DINNER_SPECIALS = "dinners-specials"
        private const val MARKET = "market"
        private const val FREE_ADDON_CATEGORY = "free-addon-category"
        private const val FEATURED = "featured"
    }
}
