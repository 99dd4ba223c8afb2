/*
 * Builds the menu part of the editable order summary screen from one EditableOrderSummaryModel.
 * apply first works out meal and addon counts from the selected recipes. It then passes those
 * counts and the model's limits to six injected mappers, each of which builds one piece of the UI
 * model. The selected addon items are built once and used twice: as addonsSelectedItems, and as
 * input to the unselected-addons mapper, so both parts see the same selection. No state is kept
 * between calls.
 */
package com.zendemex.menu.editableordersummary.ui.mapper

import com.zendemex.domain.menu.selection.model.modularAddonsQuantity
import com.zendemex.menu.editableordersummary.domain.model.AddAddonInfo
import com.zendemex.menu.editableordersummary.domain.model.EditableOrderSummaryModel
import com.zendemex.menu.editableordersummary.ui.model.EditableOrderSummaryMenuUiModel

class MenuUiModelMapper(
    private val addMealUiModelsMapper: AddMealUiModelsMapper,
    private val addAddonUiModelMapper: AddAddonUiModelMapper,
    private val seamlessExtraUiModelMapper: SeamlessExtraUiModelMapper,
    private val selectedCoursesMapper: SelectedCoursesMapper,
    private val selectedAddonsMapper: SelectedAddonsMapper,
    private val unselectedAddonsMapper: UnselectedAddonsMapper
) {

    fun apply(editableOrderSummaryModel: EditableOrderSummaryModel): EditableOrderSummaryMenuUiModel {
        // Counts servings of meals, not entries: a course with quantity 2 and one with quantity 1
        // give 3.
        val selectedRecipesQuantity = editableOrderSummaryModel.selectedRecipes.selectedCourses.sumBy { it.quantity }
        val selectedAddonsQuantity = editableOrderSummaryModel.selectedRecipes.selectedAddons.sumBy { it.quantity }
        val modularAddonsQuantity = editableOrderSummaryModel.selectedRecipes.selectedCourses.modularAddonsQuantity

        // Modular addons attached to courses count as addons too, so 2 standalone addons plus 1
        // modular addon give 3. That total drives both the selected addon items and showAddAddons.
        val totalAddonsQuantity = selectedAddonsQuantity + modularAddonsQuantity
        val countryCode = editableOrderSummaryModel.country
        val selectedAddons = selectedAddonsMapper.toSelectedItems(
            countryCode,
            editableOrderSummaryModel.maxAddonSize,
            totalAddonsQuantity,
            editableOrderSummaryModel.selectedRecipes
        )
        val modularAddons = selectedAddonsMapper.getModularAddons(editableOrderSummaryModel.selectedRecipes)

        // The same minimum serves three roles: the threshold for showing addons, the add-meals
        // button minimum and minSelectionSize.
        val minMealsQuantityToAddAddons = editableOrderSummaryModel.minCoursesSize
        val menuWeekAllowsAddons = editableOrderSummaryModel.isMenuWeekHasAddons
        val addAddonInfo = AddAddonInfo(selectedRecipesQuantity, minMealsQuantityToAddAddons)
        // Needs a menu week with addons, and then either enough meals or addons already chosen.
        // With a minimum of 3, picking 2 meals and 1 addon still shows the entry, while 2 meals
        // and no addons hide it.
        val showAddAddons =
            menuWeekAllowsAddons && (selectedRecipesQuantity >= minMealsQuantityToAddAddons || totalAddonsQuantity > 0)

        // maxMealSize feeds the course items, the seamless extras button and maxSelectionSize, so
        // all three share one upper limit.
        return EditableOrderSummaryMenuUiModel(
            coursesSelectedItems = selectedCoursesMapper.toSelectedCourses(
                countryCode,
                editableOrderSummaryModel.selectedRecipes.selectedCourses,
                selectedRecipesQuantity,
                editableOrderSummaryModel.maxMealSize,
                editableOrderSummaryModel.numberOfPeople
            ),
            addonsSelectedItems = selectedAddons,
            modularAddons = modularAddons,
            addMealsButton = addMealUiModelsMapper.toUiModel(
                minMealSelection = minMealsQuantityToAddAddons,
                selectedCount = selectedRecipesQuantity,
                isMenuSelectionFunnelEnabled = editableOrderSummaryModel.isMenuSelectionFunnelEnabled
            ),
            enableSeamlessExtrasButton = seamlessExtraUiModelMapper.toSeamlessExtraUiModel(
                maxMealSize = editableOrderSummaryModel.maxMealSize,
                minMealsQuantityToAddAddons = minMealsQuantityToAddAddons,
                recipesQuantity = selectedRecipesQuantity,
                subscriptionProductType = editableOrderSummaryModel.subscriptionProductHandle,
                surchargesMap = editableOrderSummaryModel.productTypeMap,
                country = countryCode
            ),
            addAddons = addAddonUiModelMapper.apply(addAddonInfo),
            minSelectionSize = minMealsQuantityToAddAddons,
            maxSelectionSize = editableOrderSummaryModel.maxMealSize,
            showAddAddons = showAddAddons,
            addonUnSelectedItems = unselectedAddonsMapper.apply(
                countryCode,
                editableOrderSummaryModel.addonsInEos,
                selectedAddons
            )
        )
    }
}
