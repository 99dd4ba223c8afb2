/*
 * Results of loading the cross-selling screen, as BrowseInternalEvent subtypes: a success that
 * carries every UI model the screen shows, or a single error object.
 */
package com.zendemex.features.browsebycategories.ui.screen.crossselling.curated.model

import com.zendemex.core.browsebycategories.widgets.fooditems.model.BrowseTiledSubcategorySectionItemUiModel
import com.zendemex.core.browsebycategories.widgets.toolbar.model.BrowseToolbarUiModel
import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseInternalEvent
import com.zendemex.food.autosave.api.domain.components.ConfirmationToastUiModel

internal sealed class CrossSellingInternal : BrowseInternalEvent() {
    data class InitialDataLoaded(
        val toolbarUiModel: BrowseToolbarUiModel,
        val tiledSubcategoriesSectionsUiModel: List<BrowseTiledSubcategorySectionItemUiModel>,
        val crossSellingUiModel: CrossSellingUiModel,
        val confirmationToastUiModel: ConfirmationToastUiModel?
    ) : CrossSellingInternal()

    /**
     * Holds no data, so one shared instance serves every failed load.
     */
    data object InitialDataLoadedError : CrossSellingInternal()
}
