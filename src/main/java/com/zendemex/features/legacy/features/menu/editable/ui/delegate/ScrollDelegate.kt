/*
 * Handles scroll events and scroll requests for the editable menu screen. onScroll first stores
 * the vertical offset in the shared ListScrollHandler, then acts on the scroll phase. While
 * scrolling, it shows or hides the sticky collection tabs. Once stopped, it saves the first
 * visible recipe and sends tracking events. scrollToRecipeLabel and scrollToAddons each find a
 * target index in the current item list and ask the view to smooth-scroll there. When the delivery
 * date is running, the label path first resets filters and switches the week to EDIT mode.
 */
package com.zendemex.features.legacy.features.menu.editable.ui.delegate

import com.zendemex.domain.delivery.deliverydate.isRunning
import com.zendemex.domain.menu.editable.model.EditableMenuMode
import com.zendemex.domain.menu.editable.handler.EditableMenuModeHandler
import com.zendemex.features.legacy.features.menu.editable.domain.model.AddOnCategoryHeaderInfo
import com.zendemex.features.legacy.features.menu.editable.domain.model.AddOnCategoryInfo
import com.zendemex.features.legacy.features.menu.editable.domain.model.NormalAddOnCategoryHeaderInfo
import com.zendemex.features.legacy.features.menu.editable.ui.MyMenuContract
import com.zendemex.features.legacy.features.menu.editable.ui.base.BaseEditableMenuAssociate
import com.zendemex.features.legacy.features.menu.editable.ui.component.AnalyticsComponent
import com.zendemex.features.legacy.features.menu.editable.ui.handler.ListScrollHandler
import com.zendemex.features.legacy.features.menu.editable.ui.mapper.ScrollTrackingMapper
import com.zendemex.features.legacy.features.menu.editable.ui.model.EditableMenuState
import com.zendemex.features.legacy.features.menu.editable.ui.model.MenuScrollState
import com.zendemex.features.legacy.features.menu.editable.ui.model.params.AddonsSectionParams
import com.zendemex.features.legacy.features.menu.editable.ui.view.scroll.SmoothScrollStrategy
import com.zendemex.food.collections.domain.usecase.UpdateFiltersInfoUseCase
import com.zendemex.food.editableweek.domain.model.EditableWeekRecipeInfo
import com.zendemex.rx.extensions.withDefaultSchedulers

internal class ScrollDelegate(
    private val scrollTrackingMapper: ScrollTrackingMapper,
    private val listScrollHandler: ListScrollHandler,
    private val analyticsComponent: AnalyticsComponent,
    private val editableMenuModeHandler: EditableMenuModeHandler,
    private val updateFiltersInfoUseCase: UpdateFiltersInfoUseCase
) : BaseEditableMenuAssociate(), MyMenuContract.Scroll.Listener {

    /**
     * This is false when there is no view, and it is read fresh from the view on every call.
     */
    private val isStickyCollectionsVisible: Boolean get() = view?.isStickyCollectionTabsVisible() == true

    override fun onScroll(menuScrollState: MenuScrollState) {
        val editableState = state
        // The offset is saved for every phase, Settling included, before the branch below.
        listScrollHandler.offset = menuScrollState.verticalOffset

        when (menuScrollState) {
            is MenuScrollState.Settling -> {
                /** Do nothing */
            }

            is MenuScrollState.Scrolling -> {
                updateCollectionTabsStickyHeader(menuScrollState)
            }

            is MenuScrollState.Stopped -> {
                // The saved recipe and the tracking events both come from the same editableState
                // snapshot taken at the top of the method.
                saveFirstVisibleRecipePosition(menuScrollState)
                // Only the last visible item drives tracking, and an empty visibleItems list sends
                // nothing. The mapper may return several events, and each one is tracked in order.
                menuScrollState.visibleItems.lastOrNull()
                    ?.let { lastVisibleItemInfo ->
                        scrollTrackingMapper.map(
                            weekId = state.weekId,
                            scrollPosition = lastVisibleItemInfo.position,
                            editableMenuItemList = editableState.editableMenuItemList
                        )
                            .forEach { event -> analyticsComponent.trackEvent(event) }
                    }
            }
        }
    }

    override fun scrollToRecipeLabel(labelHandle: String) {
        val editableState = state
        // This is null when the menu info or delivery date is missing, so that case takes the
        // plain scroll branch.
        val isRunning = editableState.currentMenuInfo?.deliveryDate?.isRunning()

        if (isRunning == true) {
            // The mode change and the scroll run as the completion callback, so they happen only
            // after the filter reset has finished.
            resetFilters {
                editableMenuModeHandler.setMode(editableState.weekId, EditableMenuMode.EDIT)
                scrollToLabel(labelHandle)
            }
        } else {
            scrollToLabel(labelHandle)
        }
    }

    private fun resetFilters(postAction: () -> Unit) {
        updateFiltersInfoUseCase.resetFilters(state.weekId)
            .withDefaultSchedulers()
            .subscribeToDisposeLater(postAction)
    }

    private fun scrollToLabel(label: String) {
        // This picks the first recipe whose label id equals the handle. Non-recipe items and
        // recipes without a label never match.
        val index = state.editableMenuItemList.indexOfFirst {
            it is EditableWeekRecipeInfo && it.recipeInfo.label?.id == label
        }
        view?.scroll(SmoothScrollStrategy(index))
    }

    override fun scrollToAddons(groupType: String?) {
        val stableState = state

        // The target index comes from AddonsSectionParams, built from the group type, the
        // mega-addons flag and the current item list.
        val addonsSectionParams = AddonsSectionParams(
            groupType = groupType,
            isMegaAddonsEnabled = stableState.getMenuInfoOrThrow().isMegaAddonsEnabled,
            editableMenuItemList = stableState.editableMenuItemList
        )

        view?.scroll(SmoothScrollStrategy(addonsSectionParams.index))
    }

    private fun updateCollectionTabsStickyHeader(scrollState: MenuScrollState.Scrolling) {
        // For menus without collections info, the tabs are never touched while scrolling.
        if (state.getMenuInfoOrThrow().collectionsInfo == null) return
        // The tabs are hidden while an add-on header or category is at the first visible position,
        // and shown otherwise.
        if (state.isAddOnCategoryHeaderVisible(scrollState)) {
            hideCollectionTabs()
        } else {
            showCollectionTabs()
        }
    }

    private fun EditableMenuState.isAddOnCategoryHeaderVisible(scrollState: MenuScrollState.Scrolling): Boolean {
        // If the first visible position is outside the list, this returns false, so the tabs get
        // shown.
        val firstVisibleModel =
            editableMenuItemList.getOrNull(scrollState.firstVisiblePosition) ?: return false
        val isFistPositionMegaAddonsHeader =
            lazy { firstVisibleModel is AddOnCategoryHeaderInfo }
        val isFirstPositionNormalAddonHeader =
            lazy { firstVisibleModel is NormalAddOnCategoryHeaderInfo }
        val isFirstPositionAddonCategory =
            lazy { firstVisibleModel is AddOnCategoryInfo }
        // Because || short-circuits, the later lazy checks are never evaluated once an earlier one
        // matches.
        return isFistPositionMegaAddonsHeader.value || isFirstPositionNormalAddonHeader.value ||
            isFirstPositionAddonCategory.value
    }

    private fun hideCollectionTabs() {
        // Both this guard and the one in showCollectionTabs skip the view call when the tabs are
        // already in the wanted state.
        if (!isStickyCollectionsVisible) return
        view?.hideStickyCollectionTabs()
    }

    private fun showCollectionTabs() {
        if (isStickyCollectionsVisible) return
        view?.showStickyCollectionTabs()
    }

    private fun saveFirstVisibleRecipePosition(state: MenuScrollState.Stopped) {
        // The parameter named state shadows the property, so the menu state is read through
        // this.state.
        val editableState = this.state
        with(listScrollHandler) {
            val firstVisibleRecipe = state.visibleItems
                .firstOrNull { editableState.editableMenuItemList.getOrNull(it.position) is EditableWeekRecipeInfo }

            // When no recipe is visible, null is stored, which clears any earlier saved recipe.
            listScrollHandler.firstVisibleRecipe = (
                firstVisibleRecipe?.let { recipeVisibility ->
                    val recipe = editableState.editableMenuItemList[recipeVisibility.position]

                    if (recipe is EditableWeekRecipeInfo) {
                        ListScrollHandler.VisibleRecipe(
                            recipeId = recipe.recipeInfo.id,
                            offset = recipeVisibility.offset
                        )
                    } else {
                        null
                    }
                }
            )
        }
    }
}
