/*
 * Handles the Mega Addons entry points of the editable menu. A category tile tap is tracked and
 * then opens the addons screen for that tile's position. The deeplink flow first asks whether Mega
 * Addons should be shown for the week: if yes, the store root page provider either returns a route
 * to follow or lets the addons screen open, and if no, an additional addon voucher is applied and
 * its message shown. Each step reads the week and menu items from the state inherited from
 * BaseEditableMenuAssociate, and all output goes through the nullable view, so nothing appears
 * when no view is attached.
 */
package com.zendemex.features.legacy.features.menu.editable.ui.delegate

import com.zendemex.domain.menu.editable.handler.EditableMenuModeHandler
import com.zendemex.domain.menu.editable.model.EditableMenuMode
import com.zendemex.features.legacy.features.menu.editable.domain.provider.StoreRootPageProvider
import com.zendemex.features.legacy.features.menu.editable.domain.usecase.ShouldShowMegaAddonsUseCase
import com.zendemex.features.legacy.features.menu.editable.ui.MyMenuContract
import com.zendemex.features.legacy.features.menu.editable.ui.base.BaseEditableMenuAssociate
import com.zendemex.features.legacy.features.menu.editable.ui.model.extension.getGroupTypeFromPosition
import com.zendemex.features.legacy.features.menu.editable.ui.model.params.MegaAddonsParams
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsTrackingHelper
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.usecases.ApplyAddonAdditionalVoucherUseCase
import com.zendemex.food.menu.api.domain.usecase.GetSelectionChangesUseCase
import com.zendemex.localisation.StringProvider
import com.zendemex.navigation.RouteCoordinator
import com.zendemex.route.BrowseByCategoriesRoute
import com.zendemex.rx.extensions.withDefaultSchedulers

import kotlin.Unit

class MegaAddonsDelegate(
    private val shouldShowMegaAddonsUseCase: ShouldShowMegaAddonsUseCase,
    private val applyAddonAdditionalVoucherUseCase: ApplyAddonAdditionalVoucherUseCase,
    private val storeRootPageProvider: StoreRootPageProvider,
    private val selectionChanges: GetSelectionChangesUseCase,
    private val addonsTrackingHelper: AddonsTrackingHelper,
    private val editableMenuModeHandler: EditableMenuModeHandler,
    private val stringProvider: StringProvider,
    private val routeCoordinator: RouteCoordinator,
) : BaseEditableMenuAssociate(), MyMenuContract.MegaAddons.Listener {
    override fun onAddonCategorySelected(position: Int) {
        // Tracking runs before opening, so the tap is recorded even when the week has Mega Addons
        // disabled and no screen opens.
        trackCategoryTileSelected(position)

        // When user taps on category (tile) we show Mega Addons page which is
        // browse categories for selecting addons product within category.
        // We need to see which category user has selected.
        openMegaAddons(
            params = MegaAddonsParams.WithPosition(
                positionSelected = position
            )
        )
    }

    private fun redirectToCategoryScreen(megaAddonsParams: MegaAddonsParams) {
        val state = state

        // The week's id and subscription id select the store root page, and the onResult callback
        // is passed along so a later browse-categories result reaches onStoreRootPageResult.
        val disposable = storeRootPageProvider
            .get(
                StoreRootPageProvider.Params(
                    weekId = state.weekId.id,
                    subscriptionId = state.weekId.subscriptionId,
                    onResult = ::onStoreRootPageResult
                )
            )
            .map {
                // A Redirect result navigates to the provider's route instead of the addons
                // screen; any other result falls through to openMegaAddons with the same params,
                // which still checks that Mega Addons is enabled.
                when (it) {
                    is StoreRootPageProvider.Result.Redirect -> routeCoordinator.navigateTo(it.route)
                    else -> openMegaAddons(megaAddonsParams)
                }
            }

        // The chain does nothing until subscribed here; the subscription is handed to the base
        // class to be disposed later.
        disposable.subscribeToDisposeLater()
    }

    /**
     * Returns Unit? because the MealChoiceDone branch yields null when no view is attached.
     */
    private fun onStoreRootPageResult(result: BrowseByCategoriesRoute.BrowseCategoryResult): Unit? {
        val state = state

        // Whatever the browse result, the menu goes back to VIEW mode and the payment method
        // update is shown before the result type is checked.
        editableMenuModeHandler.setMode(state.weekId, EditableMenuMode.VIEW)
        view?.showPaymentMethodUpdate(state.weekId)

        return when (result) {
            is BrowseByCategoriesRoute.BrowseCategoryResult.MealChoiceDone -> view?.onBrowseResult(state.weekId)
            else -> Unit
        }
    }

    private fun openMegaAddons(params: MegaAddonsParams) {
        val state = state

        // Check for week availability for Mega Addons Feature
        state.currentMenuInfo
            ?.takeIf { it.isMegaAddonsEnabled }
            ?.run {
                // The params work out the selected category and addons from the current
                // editableMenuItemList; for example, WithPosition carries the tapped tile
                // position.
                view?.showAddonsScreen(
                    weekId = state.weekId,
                    selectedAddonCategory = params.getSelectedAddonCategory(state.editableMenuItemList),
                    selectedAddons = params.getSelectedAddons(state.editableMenuItemList),
                    addonIdFromDeeplink = params.getAddonIdFromDeeplink(),
                    isEditMode = params.isEditMode,
                    launchedFromEditableOrderSummary = params.launchedFromEditableOrderSummary
                )
            }
    }

    override fun proceedWithMegaAddOnsDeeplinkFlow(params: MegaAddonsParams) {
        val state = state

        shouldShowMegaAddonsUseCase
            .get(state.weekId)
            .withDefaultSchedulers()
            .subscribeToDisposeLater(
                {
                    // True sends the user through the store root page with the deeplink params;
                    // false applies the additional voucher instead. A failure of the check goes to
                    // onError.
                    if (it) redirectToCategoryScreen(params) else applyAdditionalVoucher()
                },
                ::onError
            )
    }

    private fun applyAdditionalVoucher() {
        val state = state

        applyAddonAdditionalVoucherUseCase
            .observe(state.weekId.subscriptionId)
            .withDefaultSchedulers()
            .subscribeToDisposeLater(
                {
                    // Error and Success each show the message from their model, through showError
                    // and showSuccess respectively.
                    when (it) {
                        is ApplyAddonAdditionalVoucherUseCase.Result.Error -> {
                            view?.showError(it.model.message)
                        }
                        is ApplyAddonAdditionalVoucherUseCase.Result.Success -> {
                            view?.showSuccess(it.model.message)
                        }
                        ApplyAddonAdditionalVoucherUseCase.Result.InvalidVoucher -> {
                            // Nothing is shown for an invalid voucher
                        }
                    }
                }
            )
    }

    override fun onError(throwable: Throwable) {
        super.onError(throwable)
        // super.onError runs first, then the user sees a generic localised error text rather than
        // anything taken from the throwable.
        view?.showError(stringProvider.getString("toast_error_has_occurred_try_later"))
    }

    // region Category Tile Selected Tracking
    private fun trackCategoryTileSelected(position: Int) {
        val state = state

        // The position is resolved against the current item list, so it has to index the same list
        // the tiles were built from.
        val groupType = state.editableMenuItemList.getGroupTypeFromPosition(position)

        addonsTrackingHelper.categoryTileSelected(
            category = groupType,
            weekId = state.weekId
        )
    }
    // endregion
}
