/*
 * Builds one carousel tile UI model from a single food item, choosing the add-on or course path by
 * the item's runtime type. Both paths look up the item's current selection by recipe id and derive
 * image alpha and label from the sold-out and selected flags. Each path computes the price through
 * its own surcharge mapper. The tile ends in a footer that shows a stepper when the selected
 * quantity is positive and an add button otherwise.
 */
package com.zendemex.core.browsebycategories.widgets.fooditems.mapper

import com.zendemex.core.browsebycategories.widgets.fooditems.model.BrowseFeaturedCategoryFoodActionFooter
import com.zendemex.core.browsebycategories.widgets.fooditems.model.TiledSubcategoryCarouselItemUiModel
import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.menu.model.AddOnPriceCatalog
import com.zendemex.domain.menu.model.Addon
import com.zendemex.domain.menu.model.Course
import com.zendemex.domain.menu.selection.model.SelectedAddon
import com.zendemex.domain.menu.selection.model.SelectedCourse
import com.zendemex.domain.menu.selection.model.SelectedRecipes
import com.zendemex.domain.menu.selection.model.getSelectedAddon
import com.zendemex.domain.menu.selection.model.getSelectedCourse
import com.zendemex.food.recipelabel.domain.mapper.AddonLabelProvider
import com.zendemex.food.recipelabel.ui.mapper.RecipeLabelUiModelMapper
import com.zendemex.food.recipetile.ui.mapper.ImageAlphaMapper
import com.zendemex.food.recipetile.ui.model.RecipeTileImageUiModel
import com.zendemex.food.surcharge.domain.model.AddonSurchargeInfo
import com.zendemex.food.surcharge.domain.model.SurchargeInfo
import com.zendemex.food.surcharge.ui.mapper.AddonSurchargeUiModelMapper
import com.zendemex.food.surcharge.ui.mapper.CourseSurchargeUiModelMapper
import com.zendemex.localisation.StringProvider
import com.zendemex.base.presentation.url.UrlPresentationFactory
import com.zendemex.usecase.Mapper

/**
 * Holds only injected collaborators, so one instance can map any number of items without carrying
 * data between calls.
 */
class BrowseTiledSubcategoryCarouselItemMapper(
    private val imageAlphaMapper: ImageAlphaMapper,
    private val recipeLabelUiModelMapper: RecipeLabelUiModelMapper,
    private val addonLabelProvider: AddonLabelProvider,
    private val addonSurchargeUiModelMapper: AddonSurchargeUiModelMapper,
    private val courseSurchargeMapper: CourseSurchargeUiModelMapper,
    private val stringProvider: StringProvider,
    private val urlPresentationFactory: UrlPresentationFactory
) : Mapper<BrowseTiledSubcategoryCarouselItemMapperParams, TiledSubcategoryCarouselItemUiModel> {

    /**
     * As an expression with no else branch, this when relies on FoodItem having only these two
     * subtypes, so adding another subtype needs a branch here.
     */
    override fun apply(input: BrowseTiledSubcategoryCarouselItemMapperParams): TiledSubcategoryCarouselItemUiModel =
        when (val foodItem = input.foodItem) {
            is Addon -> mapAddonToFeatureCategory(
                input.selectedRecipes,
                foodItem,
                input.country,
            )

            is Course -> mapCourseToFeatureCategory(
                input.selectedRecipes,
                foodItem,
                input.country,
                input.numberOfPeople
            )
        }

    private fun mapAddonToFeatureCategory(
        selectedRecipes: SelectedRecipes,
        addon: Addon,
        country: Country
    ): TiledSubcategoryCarouselItemUiModel {
        // The footer builder takes a nullable selection and treats a missing one as quantity zero,
        // which shows the add button.
        val selectedAddon = selectedRecipes.getSelectedAddon(addon.recipe.id)

        // For pricing, a missing catalog is replaced by AddOnPriceCatalog.EMPTY, but the label
        // provider receives the raw, possibly null catalog.
        return TiledSubcategoryCarouselItemUiModel.Food(
            id = addon.recipe.id,
            name = addon.recipe.name,
            imageUiModel = RecipeTileImageUiModel(
                imageUrl = urlPresentationFactory.fromValue(addon.recipe.imageUrl),
                imageAlpha = imageAlphaMapper.map(addon.isSoldOut, addon.isSelected)
            ),
            price = addonSurchargeUiModelMapper.apply(
                AddonSurchargeInfo(
                    groupType = addon.type,
                    quantityChosen = addon.quantityChosen,
                    defaultQuantity = addon.defaultQuantity,
                    quantityOptions = addon.quantityOptions,
                    priceCatalog = addon.priceCatalog ?: AddOnPriceCatalog.EMPTY,
                    country = country
                )
            ),
            labelUiModel = recipeLabelUiModelMapper.toModelForMenu(
                label = addonLabelProvider.getAddonLabel(addon.recipe.label, addon.priceCatalog),
                isSoldOut = addon.isSoldOut,
                isSelected = addon.isSelected
            ),
            actionFooter = selectedAddon.getAddonFeaturedCategoryFooter()
        )
    }

    /**
     * Unlike the add-on path, the price here also depends on numberOfPeople and on the paired
     * add-ons. The add-ons are null when the course has no addonsPairing.
     */
    private fun mapCourseToFeatureCategory(
        selectedRecipes: SelectedRecipes,
        course: Course,
        country: Country,
        numberOfPeople: Int
    ): TiledSubcategoryCarouselItemUiModel {
        val selectedCourse = selectedRecipes.getSelectedCourse(course.recipe.id)

        return TiledSubcategoryCarouselItemUiModel.Food(
            id = course.recipe.id,
            name = course.recipe.name,
            imageUiModel = RecipeTileImageUiModel(
                imageUrl = urlPresentationFactory.fromValue(course.recipe.imageUrl),
                imageAlpha = imageAlphaMapper.map(course.isSoldOut, course.isSelected)
            ),
            price = courseSurchargeMapper.apply(
                SurchargeInfo.BrowseTileCourse(
                    country = country,
                    courseCharge = course.charge,
                    numberOfPeople = numberOfPeople,
                    modularAddons = course.addonsPairing?.addons
                )
            ),
            labelUiModel = recipeLabelUiModelMapper.toModelForMenu(
                label = course.recipe.label,
                isSoldOut = course.isSoldOut,
                isSelected = course.isSelected
            ),
            actionFooter = selectedCourse.getCourseFeaturedCategoryFooter()
        )
    }

    /**
     * A null selection, or a quantity of zero or below, gives the add button. For example, a
     * quantity of 2 yields a stepper showing 2.
     */
    private fun SelectedAddon?.getAddonFeaturedCategoryFooter(): BrowseFeaturedCategoryFoodActionFooter {
        val quantity = this?.quantity ?: 0

        return if (quantity > 0) {
            showStepper(quantity)
        } else {
            showAdd()
        }
    }

    /**
     * Uses the same rule as the add-on footer, applied to the course selection; the two differ
     * only in receiver type.
     */
    private fun SelectedCourse?.getCourseFeaturedCategoryFooter(): BrowseFeaturedCategoryFoodActionFooter {
        val quantity = this?.quantity ?: 0

        return if (quantity > 0) {
            showStepper(quantity)
        } else {
            showAdd()
        }
    }

    /**
     * The add button is always built enabled, and its text is a localized string fetched by key on
     * each call.
     */
    private fun showAdd() = BrowseFeaturedCategoryFoodActionFooter.ShowAddButton(
        isAddButtonEnabled = true,
        text = stringProvider.getString("browseByCategories.recipeCard.add")
    )

    /**
     * Both stepper buttons are always enabled; the increase and decrease descriptions are left
     * empty.
     */
    private fun showStepper(quantity: Int) = BrowseFeaturedCategoryFoodActionFooter.ShowStepper(
        quantity = quantity,
        isIncreaseButtonEnabled = true,
        decreaseButtonContentAccessibility = "",
        isDecreaseButtonEnabled = true,
        increaseButtonContentAccessibility = ""
    )
}
