/*
 * Defines the internal events of the editable menu screen, each a BrowseInternalEvent subtype: a
 * success event carrying the UI models the screen is built from, a load error, a discard-dialog
 * request and an Ignored case. Because the class is sealed, a when over these subtypes can be
 * exhaustive without an else branch.
 */
package com.zendemex.features.browsebycategories.ui.screen.editablemenu.model

import com.zendemex.core.browsebycategories.widgets.categoriescarousel.model.BrowseCategoryCarouselUiModel
import com.zendemex.core.browsebycategories.widgets.fooditems.model.BrowseTiledSubcategorySectionItemUiModel
import com.zendemex.core.browsebycategories.widgets.recipeCard.model.BrowseRecipeUiModel
import com.zendemex.core.browsebycategories.widgets.sectionsHeader.model.SectionHeaderUiModel
import com.zendemex.core.browsebycategories.widgets.subcategorytabindicator.model.CategoryTabIndicatorUiModel
import com.zendemex.core.browsebycategories.widgets.toolbar.model.BrowseToolbarUiModel
import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseInternalEvent
import com.zendemex.features.browsebycategories.ui.screen.editablemenu.model.discardconfirmation.ConfirmDiscardDialogUiModel
import com.zendemex.menu.floatingcta.ui.model.MenuFloatingCTAButtonUiModel

internal sealed class EditableMenuInternal : BrowseInternalEvent() {
    /**
     * Bundles one model each for the toolbar, section header, category carousel, tab indicator,
     * recipe and floating button, plus a list of tiled subcategory sections and the categoryId as
     * a plain String.
     */
    internal data class InitialDataLoaded(
        val toolbarUiModel: BrowseToolbarUiModel,
        val sectionHeaderUiModel: SectionHeaderUiModel,
        val categoryCarouselUiModel: BrowseCategoryCarouselUiModel,
        val categoryTabIndicatorUiModel: CategoryTabIndicatorUiModel,
        val tiledSubcategoriesSectionsUiModel: List<BrowseTiledSubcategorySectionItemUiModel>,
        val recipeUiModel: BrowseRecipeUiModel,
        val menuFloatingCTAButtonUiModel: MenuFloatingCTAButtonUiModel,
        val categoryId: String,
    ) : EditableMenuInternal()

    internal data class ShowDiscardConfirmation(
        val confirmationUiModel: ConfirmDiscardDialogUiModel,
    ) : EditableMenuInternal()

    /**
     * Has no payload, so as a data object every reference is equal and prints as its name.
     */
    internal data object InitialDataLoadedError : EditableMenuInternal()

    data object Ignored : EditableMenuInternal()
}
