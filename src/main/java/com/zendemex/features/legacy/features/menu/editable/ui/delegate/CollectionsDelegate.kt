/*
 * Turns collection choices on the editable menu into the week's selected filter. A tapped tab
 * becomes a single filter built from the tab. The choice is then tracked and the list scrolls to
 * the top. A collection handle first switches the week to edit mode, then filters by all meals or
 * by the matching collection's recipes. Every filter update sends a one-item selected-filters list
 * to the update use case on the default schedulers and keeps the subscription for later disposal.
 */
package com.zendemex.features.legacy.features.menu.editable.ui.delegate

import com.zendemex.core.food.menu.providers.api.CollectionsProvider
import com.zendemex.domain.menu.editable.handler.EditableMenuModeHandler
import com.zendemex.domain.menu.editable.model.EditableMenuMode
import com.zendemex.domain.menu.model.FilterContent
import com.zendemex.domain.menu.model.FilterType
import com.zendemex.features.legacy.features.menu.editable.domain.analytics.MenuCollectionFilterSelectionTrackingHelper
import com.zendemex.features.legacy.features.menu.editable.ui.MyMenuContract
import com.zendemex.features.legacy.features.menu.editable.ui.base.BaseEditableMenuAssociate
import com.zendemex.features.legacy.features.menu.editable.ui.view.scroll.ScrollOnChangeStrategy
import com.zendemex.food.collections.domain.model.FiltersInfo
import com.zendemex.food.collections.domain.usecase.UpdateFiltersInfoUseCase
import com.zendemex.food.collections.ui.model.TabUiModel
import com.zendemex.food.menu.api.WeekId
import com.zendemex.rx.extensions.withDefaultSchedulers

class CollectionsDelegate(
    private val updateFiltersInfoUseCase: UpdateFiltersInfoUseCase,
    private val collectionsProvider: CollectionsProvider,
    private val editableMenuModeHandler: EditableMenuModeHandler,
    private val trackingHelper: MenuCollectionFilterSelectionTrackingHelper,
) : BaseEditableMenuAssociate(), MyMenuContract.Collection.Listener {

    override fun onTabSelectedListener(model: TabUiModel) {
        // A local copy of state lets the filter update and the tracking call read the same week
        // and mode values.
        val state = state
        updateFilterInfo(
            weekId = state.weekId,
            filterContent = FilterContent(
                name = model.title,
                type = model.getFilterType(),
                id = model.id,
                filterValues = model.recipesId
            )
        )

        // The tab's id, not its title, is tracked as the collection name, together with whether
        // the menu is in view mode.
        trackingHelper.track(
            weekId = state.weekId.id,
            isViewMode = state.currentMenuMode.isViewMode,
            collectionName = model.id,
        )

        // Scrolling back to position 0 makes the newly filtered list start at its first item.
        view?.scroll(
            ScrollOnChangeStrategy(
                position = 0
            )
        )
    }

    override fun showSpecificCollection(weekId: WeekId, collectionHandle: String) {
        // The mode is set to edit before any filter update starts, whatever the handle.
        editableMenuModeHandler.setMode(weekId, EditableMenuMode.EDIT)
        when {
            // An empty handle selects the all-meals content directly. Any other handle is resolved
            // against the collections stream.
            collectionHandle.isEmpty() -> updateFilterInfo(weekId, FilterContent.ALL_MEALS)
            else -> updateFilterInfo(weekId, collectionHandle)
        }
    }

    /**
     * A collection tab filters by recipe ids and the all-meals tab by all meals. The when covers
     * both tab types.
     */
    private fun TabUiModel.getFilterType(
    ) = when (type) {
        TabUiModel.Type.COLLECTION -> FilterType.RECIPE_ID
        TabUiModel.Type.ALL_MEALS -> FilterType.ALL_MEALS
    }

    /**
     * The lookup runs on emissions of the collections stream until one matches. An emission with no
     * collection whose id equals the handle is dropped, so an unknown handle leaves the filters
     * unchanged. When one matches, the first match's recipes become the filter, with the handle as
     * both title and id.
     */
    private fun updateFilterInfo(weekId: WeekId, collectionHandle: String) {
        // take(1) ends the lookup after the first matching emission, so later changes to that
        // collection do not reapply the filter.
        collectionsProvider.observeCollections(weekId.id, false)
            .map { collections -> collections.filter { it.id == collectionHandle } }
            .filter { it.isNotEmpty() }
            .take(1)
            .withDefaultSchedulers()
            .subscribeToDisposeLater { collections ->
                val collection = collections.first()
                // A matched handle goes through the same single-filter overload as a tapped tab.
                updateFilterInfo(
                    weekId = weekId,
                    filterContent = FilterContent(
                        name = collectionHandle,
                        type = FilterType.RECIPE_ID,
                        id = collectionHandle,
                        filterValues = collection.recipes
                    )
                )
            }
    }

    /**
     * The params carry only this one content as the selected filters. The use case result is
     * subscribed on the default schedulers and kept for later disposal.
     */
    private fun updateFilterInfo(weekId: WeekId, filterContent: FilterContent) {
        UpdateFiltersInfoUseCase.Params(
            weekId = weekId,
            info = FiltersInfo(
                selectedFilters = listOf(filterContent)
            )
        )
            .let { updateFiltersInfoUseCase.execute(it) }
            .withDefaultSchedulers()
            .subscribeToDisposeLater()
    }
}
