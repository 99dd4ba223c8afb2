/*
 * Maps carousel info to the default carousel UI model. Selected courses, modular addons and addons
 * all go through the same selected-recipe mapper, are concatenated in that order, then
 * de-duplicated by recipe id. The promo card is mapped separately, and a localised view-mode
 * banner message is attached.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.mapper

import com.zendemex.features.legacy.features.menu.editable.domain.model.MenuViewInterfaceRecipesCarouselInfo
import com.zendemex.features.menuviewinterface.ui.mapper.MenuViewInterfaceMapper
import com.zendemex.features.menuviewinterface.ui.model.MenuViewInterfaceSelectedRecipeUiModel
import com.zendemex.features.menuviewinterface.ui.model.MenuViewInterfaceSelectedRecipesCarouselUiModel
import com.zendemex.food.extramealpromocard.ui.mapper.ExtraMealsPromoCardMapper
import com.zendemex.localisation.StringProvider

class MenuViewInterfaceRecipesCarouselUiModelMapper(
    private val selectedRecipeMapper: MenuViewInterfaceSelectedRecipeMapper,
    private val stringProvider: StringProvider,
    private val extraMealPromoCardMapper: ExtraMealsPromoCardMapper,
) : MenuViewInterfaceMapper<MenuViewInterfaceRecipesCarouselInfo, MenuViewInterfaceSelectedRecipesCarouselUiModel> {
    override fun apply(input: MenuViewInterfaceRecipesCarouselInfo): MenuViewInterfaceSelectedRecipesCarouselUiModel =
        MenuViewInterfaceSelectedRecipesCarouselUiModel.Default(
            selectedRecipes = mergeDuplicates(
                getSelectedCoursesUiModels(input) +
                    getSelectedModularAddonsUiModels(input) +
                    getSelectedAddonsUiModels(input)
            ),
            weekId = input.weekId,
            extraMealsPromoCardUiModel = extraMealPromoCardMapper.apply(input.extraMealsPromoCardInfo),
            viewModeMessage = stringProvider.getString("myMenu.menuviewinterface.recipes.viewmodebanner"),
        )

    /**
     * Maps each course one to one; the course list is already limited to selected ones when the
     * info is built.
     */
    private fun getSelectedCoursesUiModels(info: MenuViewInterfaceRecipesCarouselInfo) =
        info.selectedCourses.map(selectedRecipeMapper::apply)

    private fun getSelectedModularAddonsUiModels(info: MenuViewInterfaceRecipesCarouselInfo) =
        info.selectedModularAddon.map(selectedRecipeMapper::apply)

    /**
     * Keeps the first model for each recipeId, in order of first appearance, so a course beats a
     * modular addon or addon that shares its id. For example, ids [a, b, a] become [a, b].
     */
    private fun mergeDuplicates(duplicates: List<MenuViewInterfaceSelectedRecipeUiModel>) =
        duplicates.groupBy { it.recipeId }.map { it.value.first() }

    private fun getSelectedAddonsUiModels(info: MenuViewInterfaceRecipesCarouselInfo) =
        info.selectedAddons.map(selectedRecipeMapper::apply)
}
