/*
 * Builds the read-only carousel of a week's selected recipes. Selected courses, modular add-ons
 * and add-ons are each mapped through the same selected-recipe mapper, concatenated, and reduced
 * to one entry per recipe id. The result is then wrapped together with the promo card, localised
 * banner and button texts, the resize-delivery info passed through unchanged, and the mapped
 * single-week feature availability.
 */
package com.zendemex.features.legacy.features.menu.editable.ui.mapper

import com.zendemex.features.legacy.features.menu.editable.domain.model.MenuViewInterfaceRecipesCarouselInfo
import com.zendemex.features.menuviewinterface.ui.mapper.MenuViewInterfaceMapper
import com.zendemex.features.menuviewinterface.ui.model.MenuViewInterfaceSelectedRecipeUiModel
import com.zendemex.features.menuviewinterface.ui.model.MenuViewInterfaceSelectedRecipesCarouselUiModel
import com.zendemex.food.extramealpromocard.ui.mapper.ExtraMealsPromoCardMapper
import com.zendemex.localisation.StringProvider
import com.zendemex.singleweekordermanagement.domain.model.SingleWeekFeatureAvailabilityInfo
import com.zendemex.singleweekordermanagement.ui.model.SingleWeekFeatureAvailabilityUiModel
import com.zendemex.usecase.Mapper

class MenuViewInterfaceRecipesCarouselUiModelMapper(
    private val selectedRecipeMapper: MenuViewInterfaceSelectedRecipeMapper,
    private val stringProvider: StringProvider,
    private val extraMealPromoCardMapper: ExtraMealsPromoCardMapper,
    private val singleWeekFeatureAvailabilityUiModelMapper: Mapper<SingleWeekFeatureAvailabilityInfo, SingleWeekFeatureAvailabilityUiModel>
) : MenuViewInterfaceMapper<MenuViewInterfaceRecipesCarouselInfo, MenuViewInterfaceSelectedRecipesCarouselUiModel> {

    override fun apply(input: MenuViewInterfaceRecipesCarouselInfo): MenuViewInterfaceSelectedRecipesCarouselUiModel {
        var uiItems = getSelectedCoursesUiModels(input)
        // Courses come first, then modular add-ons, then add-ons. mergeDuplicates keeps the
        // earliest entry, so this order decides which model survives when a recipe appears in more
        // than one group.
        uiItems += getSelectedModularAddonsUiModels(input) + getSelectedAddonsUiModels(input)
        uiItems = mergeDuplicates(uiItems)

        // The banner and resize-button texts are fetched from the string provider on every call
        // rather than taken from the input.
        return MenuViewInterfaceSelectedRecipesCarouselUiModel.Default(
            recipes = uiItems,
            weekId = input.weekId,
            extraMealsPromoCardUiModel = extraMealPromoCardMapper.apply(input.extraMealsPromoCardInfo),
            bannerMessage = stringProvider.getString("myMenu.menuviewinterface.recipes.viewmodebanner"),
            resizeDeliveryButtonText = stringProvider.getString("delivery-info.cta.box-size"),
            resizeDeliveryComponentInfo = input.resizeDeliveryComponentInfo,
            singleWeekFeatureAvailabilityUiModel = singleWeekFeatureAvailabilityUiModelMapper.apply(input.singleWeekFeatureAvailabilityInfo)
        )
    }

    private fun getSelectedCoursesUiModels(input: MenuViewInterfaceRecipesCarouselInfo): List<MenuViewInterfaceSelectedRecipeUiModel> {
        return input.selectedCourses.map(selectedRecipeMapper::apply)
    }

    private fun getSelectedModularAddonsUiModels(input: MenuViewInterfaceRecipesCarouselInfo): List<MenuViewInterfaceSelectedRecipeUiModel> {
        return input.selectedModularAddon.map(selectedRecipeMapper::apply)
    }

    private fun getSelectedAddonsUiModels(input: MenuViewInterfaceRecipesCarouselInfo): List<MenuViewInterfaceSelectedRecipeUiModel> {
        return input.selectedAddons.map(selectedRecipeMapper::apply)
    }

    private fun mergeDuplicates(models: List<MenuViewInterfaceSelectedRecipeUiModel>): List<MenuViewInterfaceSelectedRecipeUiModel> {
        // groupBy keeps keys in order of first appearance, so each recipeId keeps its first model
        // at the position where it first occurred. For example, [A as course, B, A as add-on]
        // becomes [A as course, B].
        return models.groupBy { it.recipeId }.map { it.value.first() }
    }

    private companion object
}
