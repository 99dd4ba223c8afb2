/*
 * Turns featured subcategories into carousel sections for display. Each subcategory becomes one
 * named section whose tiles are one food tile per item, in input order, followed by a single
 * trailing browse-all tile. Items are split by type. Addons get their label from the addon label
 * provider and their price from the addon surcharge mapper. Courses use the recipe label as is and
 * the course surcharge mapper. Both types share the same image alpha and footer logic, driven by
 * the item's sold-out and selected flags. The country is passed down only to the price mappers.
 */
package com.zendemex.features.browsebycategories.ui.featurecategoriescarousel.mapper

import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.menu.model.Addon
import com.zendemex.domain.menu.model.Course
import com.zendemex.domain.menu.model.FoodItem
import com.zendemex.domain.menu.model.browsebycategories.FeaturedSubcategory
import com.zendemex.features.browsebycategories.ui.featurecategoriescarousel.model.FeaturedCategoryFoodActionFooter
import com.zendemex.features.browsebycategories.ui.featurecategoriescarousel.model.TiledSubcategoriesSectionsUiModel
import com.zendemex.features.browsebycategories.ui.featurecategoriescarousel.model.TiledSubcategoryCarouselItem
import com.zendemex.features.browsebycategories.ui.featurecategoriescarousel.model.TiledSubcategorySectionItem
import com.zendemex.food.recipelabel.domain.mapper.AddonLabelProvider
import com.zendemex.food.recipelabel.ui.mapper.RecipeLabelUiModelMapper
import com.zendemex.food.recipelabel.ui.model.RecipeLabelUiModel
import com.zendemex.food.recipetile.ui.mapper.ImageAlphaMapper
import com.zendemex.food.recipetile.ui.model.RecipeTileImageUiModel
import com.zendemex.food.surcharge.domain.model.SurchargeInfo
import com.zendemex.food.surcharge.ui.mapper.AddonSurchargeParams
import com.zendemex.food.surcharge.ui.mapper.CourseSurchargeMapper
import com.zendemex.food.surcharge.ui.model.SurchargeUiModel
import com.zendemex.localisation.StringProvider
import com.zendemex.usecase.Mapper

class TiledSubcategoriesUiModelMapper(
    private val imageAlphaMapper: ImageAlphaMapper,
    private val recipeLabelUiModelMapper: RecipeLabelUiModelMapper,
    private val addonLabelProvider: AddonLabelProvider,
    private val addonSurchargeUiModelMapper: Mapper<AddonSurchargeParams, SurchargeUiModel>,
    private val courseSurchargeMapper: CourseSurchargeMapper,
    private val stringProvider: StringProvider,
    private val urlPresentationProvider: UrlPresentationProvider
) {

    /**
     * Entry point and the only public method. An empty input gives a model with no sections, which
     * equals TiledSubcategoriesSectionsUiModel.EMPTY because the model is a data class.
     */
    fun apply(
        featuredSubcategories: List<FeaturedSubcategory>,
        country: Country
    ): TiledSubcategoriesSectionsUiModel {
        return TiledSubcategoriesSectionsUiModel(
            sections = featuredSubcategories.toFeaturedCategoryItem(country)
        )
    }

    /**
     * Produces one section per subcategory. A subcategory with no items still gets a section,
     * holding only the browse-all tile. The browse tile takes parentId as the category handle and
     * id as the subcategory handle.
     */
    private fun List<FeaturedSubcategory>.toFeaturedCategoryItem(
        country: Country
    ): List<TiledSubcategorySectionItem> = map { section ->
        TiledSubcategorySectionItem(
            name = section.name,
            tiles = section.items.toFeatureCategoryCarouselItems(country).addBrowseTile(
                categoryHandle = section.parentId,
                subCategoryHandle = section.id
            )
        )
    }

    /**
     * The when has no else branch, so it compiles only because Addon and Course cover every
     * FoodItem subtype. Adding a new subtype will require a branch here.
     */
    private fun List<FoodItem>.toFeatureCategoryCarouselItems(
        country: Country
    ): List<TiledSubcategoryCarouselItem> = map { items ->
        when (items) {
            is Addon -> items.mapAddonToFeatureCategory(country)
            is Course -> items.mapCourseToFeatureCategory(country)
        }
    }

    /**
     * plus returns a new list with the browse-all tile appended. For example, three food tiles
     * become four tiles, with browse-all always last.
     */
    private fun List<TiledSubcategoryCarouselItem>.addBrowseTile(
        categoryHandle: String,
        subCategoryHandle: String
    ): List<TiledSubcategoryCarouselItem> = plus(
        TiledSubcategoryCarouselItem.BrowseAll(
            text = stringProvider.getString("browsebycategories.browse.all.button.text"),
            categoryHandle = categoryHandle,
            subCategoryHandle = subCategoryHandle
        )
    )

    /**
     * The addon label is derived from the recipe label together with the addon's price catalog.
     * The stepper quantity comes from quantityChosen. The price is built from the whole addon plus
     * the country.
     */
    private fun Addon.mapAddonToFeatureCategory(country: Country) = TiledSubcategoryCarouselItem.Food(
        id = recipe.id,
        name = recipe.name,
        imageUiModel = RecipeTileImageUiModel(
            url = urlPresentationProvider.provide(recipe.image),
            alpha = imageAlphaMapper.map(
                isSoldOut = isSoldOut,
                isSelected = isSelected
            )
        ),
        labelUiModel = recipeLabelUiModelMapper.toModelForMenu(
            label = addonLabelProvider.getAddonLabel(
                recipeLabel = recipe.label,
                priceCatalog = priceCatalog
            ),
            isSoldOut = isSoldOut,
            isSelected = isSelected
        ),
        price = addonSurchargeUiModelMapper.apply(AddonSurchargeParams(this, country)),
        actionFooter = getFeaturedCategoryFooter(isSelected, quantityChosen)
    )

    /**
     * Unlike addons, the label here is the recipe label unchanged. The stepper quantity is read
     * from selection.quantity. The price is mapped from the course's charge, wrapped with the
     * country as a course surcharge.
     */
    private fun Course.mapCourseToFeatureCategory(country: Country) = TiledSubcategoryCarouselItem.Food(
        id = recipe.id,
        name = recipe.name,
        imageUiModel = RecipeTileImageUiModel(
            url = urlPresentationProvider.provide(recipe.image),
            alpha = imageAlphaMapper.map(
                isSoldOut = isSoldOut,
                isSelected = isSelected
            )
        ),
        labelUiModel = recipeLabelUiModelMapper.toModelForMenu(
            label = recipe.label,
            isSoldOut = isSoldOut,
            isSelected = isSelected
        ),
        actionFooter = getFeaturedCategoryFooter(isSelected, selection.quantity),
        price = courseSurchargeMapper.map(SurchargeInfo.CourseSurcharge(country, charge))
    )

    /**
     * Selection alone picks the footer. For example, isSelected true with quantity 2 gives a
     * ShowStepper showing 2, with both buttons enabled. isSelected false gives an enabled
     * ShowAddButton with localized text, and the quantity is ignored.
     */
    private fun getFeaturedCategoryFooter(isSelected: Boolean, quantity: Int) =
        if (isSelected) {
            FeaturedCategoryFoodActionFooter.ShowStepper(
                quantity = quantity,
                isIncreaseButtonEnabled = true,
                increaseButtonContentAccessibility = "",
                isDecreaseButtonEnabled = true,
                decreaseButtonContentAccessibility = ""
            )
        } else {
            FeaturedCategoryFoodActionFooter.ShowAddButton(
                isAddButtonEnabled = true,
                text = stringProvider.getString("browsebycategories.featured.category.add.button.title")
            )
        }
}
