/*
 * Turns cross-selling subcategories into carousel section UI models. apply filters the
 * subcategories, then turns each remaining one into a section whose food items go one by one
 * through the injected carousel item mapper. The same selection, country and people count are
 * passed to every item. When addBrowseAllItem is set, a localized browse-all tile is appended to
 * each section. The class keeps no state between calls, only its injected collaborators.
 */
package com.zendemex.core.browsebycategories.widgets.fooditems.mapper

import com.zendemex.core.browsebycategories.widgets.fooditems.model.BrowseTiledSubcategorySectionItemUiModel
import com.zendemex.core.browsebycategories.widgets.fooditems.model.TiledSubcategoryCarouselItemUiModel
import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.menu.model.FoodItem
import com.zendemex.domain.menu.model.browsebycategories.CrossSellingSubcategory
import com.zendemex.domain.menu.selection.model.SelectedRecipes
import com.zendemex.localisation.StringProvider
import com.zendemex.usecase.Mapper

class BrowseTiledSubcategoriesUiModelMapper(
    private val stringProvider: StringProvider,
    private val tiledSubcategoryCarouselItemMapper: BrowseTiledSubcategoryCarouselItemMapper
) : Mapper<BrowseTiledSubcategoriesUiModelMapperParams, List<BrowseTiledSubcategorySectionItemUiModel>> {

    /**
     * Only subcategories flagged as related or highlighted are kept and the input order is
     * preserved, so an empty or fully unflagged list yields an empty result.
     */
    override fun apply(input: BrowseTiledSubcategoriesUiModelMapperParams) =
        input.crossSellingSubcategories
            .filter { it.isRelatedSubCategory || it.isHighlighted }
            .map {
                it.toBrowseTiledSubcategorySectionItemUiModel(
                    subscriptionPreset = input.subscriptionPreset,
                    selectedRecipes = input.selectedRecipes,
                    country = input.country,
                    numberOfPeople = input.numberOfPeople,
                    addBrowseAllItem = input.addBrowseAllItem
                )
            }

    private fun CrossSellingSubcategory.toBrowseTiledSubcategorySectionItemUiModel(
        subscriptionPreset: String,
        selectedRecipes: SelectedRecipes,
        country: Country,
        numberOfPeople: Int,
        addBrowseAllItem: Boolean
    ): BrowseTiledSubcategorySectionItemUiModel {
        // The local name shadows the receiver's items: the right side reads the subcategory's own
        // food items, and every later use of items in this method means the mapped list.
        val items = items.map { it.toTiledSubcategoryCarouselItemUiModel(selectedRecipes, country, numberOfPeople) }
        // Both handles come from the subcategory itself, with parentId as the category and id as
        // the subcategory. With addBrowseAllItem set, the browse-all tile goes after all food
        // tiles, so three food items give four entries.
        return BrowseTiledSubcategorySectionItemUiModel(
            title = name,
            items = if (addBrowseAllItem) items + getBrowseAllTiledSubcategoryCarouselItemUiModel(parentId, id) else items,
            categoryHandle = parentId,
            subCategoryHandle = id,
            presetSubscription = subscriptionPreset,
        )
    }

    /**
     * Wraps a single food item with the shared context so the carousel item mapper sees the same
     * selection, country and people count for every tile of every section.
     */
    private fun FoodItem.toTiledSubcategoryCarouselItemUiModel(
        selectedRecipes: SelectedRecipes,
        country: Country,
        numberOfPeople: Int
    ): TiledSubcategoryCarouselItemUiModel =
        tiledSubcategoryCarouselItemMapper.apply(
            BrowseTiledSubcategoryCarouselItemMapperParams(
                foodItem = this,
                selectedRecipes = selectedRecipes,
                country = country,
                numberOfPeople = numberOfPeople
            )
        )

    /**
     * The tile text is looked up by key on each call, and the handles point the tile at the same
     * subcategory as the section it closes.
     */
    private fun getBrowseAllTiledSubcategoryCarouselItemUiModel(
        parentId: String,
        subcategoryId: String
    ): TiledSubcategoryCarouselItemUiModel =
        TiledSubcategoryCarouselItemUiModel.BrowseAll(
            text = stringProvider.getString(
                "browseByCategories.foodItemsCarousel.browseAll"
            ),
            categoryHandle = parentId,
            subCategoryHandle = subcategoryId
        )
}
