/*
 * Builds the menu part of the editable order summary screen from one domain model, handing each
 * section to an injected mapper. apply totals the course and addon quantities once, then passes
 * those totals and the model's fields to the empty-box, unselected-addon, selected-meal and market
 * section mappers. The selected addon items are built first because two later steps use them: the
 * unselected-addon mapper receives them and the market section wraps them. The market section is
 * the only optional part. It is null when the menu week has no addons, or when the box is below
 * the course minimum and holds no addons at all.
 */
package com.zendemex.food.editableordersummary.ui.mapper

import com.zendemex.domain.menu.selection.model.SelectedRecipes
import com.zendemex.domain.menu.selection.model.modularAddonsQuantity
import com.zendemex.food.editableordersummary.domain.model.AddAddonInfo
import com.zendemex.food.editableordersummary.domain.model.EditableOrderSummaryModel
import com.zendemex.food.editableordersummary.ui.model.AddonUnSelectedItems
import com.zendemex.food.editableordersummary.ui.model.EditableOrderSummaryMenuUiModel
import com.zendemex.food.editableordersummary.ui.model.EmptyBoxSectionUiModel
import com.zendemex.food.editableordersummary.ui.model.SelectedAddonsSectionUiModel
import com.zendemex.food.editableordersummary.ui.model.SelectedItems
import com.zendemex.food.editableordersummary.ui.model.SelectedMealsSectionUiModel
import com.zendemex.usecase.Mapper

/**
 * Two collaborators are held as generic Mapper interfaces that take parameter objects. The other
 * four are concrete classes called with named arguments.
 */
class MenuUiModelMapper(
    private val addAddonUiModelMapper: AddAddonUiModelMapper,
    private val selectedAddonsMapper: SelectedAddonsUiModelMapper,
    private val unselectedAddonsMapper: UnselectedAddonsMapper,
    private val selectedModularAddonsMapper: SelectedModularAddonsUiModelMapper,
    private val emptyBoxSectionMapper: Mapper<EmptyBoxSectionMapperParams, EmptyBoxSectionUiModel>,
    private val selectionMealUiModelMapper: Mapper<SelectionMealUiModelMapperParams, SelectedMealsSectionUiModel>
) {

    fun apply(editableOrderSummaryModel: EditableOrderSummaryModel): EditableOrderSummaryMenuUiModel {
        // The quantities are computed once so every section sees the same totals. Their
        // addonsQuantity includes modular addons attached to courses as well as standalone addons.
        val quantities: MenuQuantities = calculateMenuQuantities(editableOrderSummaryModel.selectedRecipes)

        // This must run before the unselected-addon and market steps, since both reuse the
        // returned SelectedItems instead of rebuilding them.
        val selectedItems: SelectedItems =
            selectedAddonsMapper.toSelectedItems(
                country = editableOrderSummaryModel.country,
                maxAddonQuantity = editableOrderSummaryModel.maxAddonSize,
                addonsQuantity = quantities.addonsQuantity,
                selectedRecipes = editableOrderSummaryModel.selectedRecipes,
                isUiEnabled = editableOrderSummaryModel.isUiEnabled
            )

        val emptyBoxSection: EmptyBoxSectionUiModel = createEmptyBoxSectionUiModel(editableOrderSummaryModel, quantities)

        val unselectedAddons: AddonUnSelectedItems =
            unselectedAddonsMapper.apply(
                country = editableOrderSummaryModel.country,
                addonsInEos = editableOrderSummaryModel.addonsInEos,
                selectedAddons = selectedItems,
                isUiEnabled = editableOrderSummaryModel.isUiEnabled
            )

        // isSingleRow is set from the auto-save flag, so the meal section's single-row layout
        // follows whether auto-save is enabled.
        val selectedMeals: SelectedMealsSectionUiModel =
            selectionMealUiModelMapper.apply(
                SelectionMealUiModelMapperParams(
                    country = editableOrderSummaryModel.country,
                    selectedCourses = editableOrderSummaryModel.selectedRecipes.selectedCourses,
                    minCoursesSize = editableOrderSummaryModel.minCoursesSize,
                    maxMealSize = editableOrderSummaryModel.maxMealSize,
                    subscriptionProductHandle = editableOrderSummaryModel.subscriptionProductHandle,
                    productTypeMap = editableOrderSummaryModel.productTypeMap,
                    numberOfPeople = editableOrderSummaryModel.numberOfPeople,
                    isUiEnabled = editableOrderSummaryModel.isUiEnabled,
                    isSingleRow = editableOrderSummaryModel.isAutoSaveEnabled
                )
            )

        // A null value leaves the market section out of the resulting UI model.
        val marketSection: SelectedAddonsSectionUiModel? =
            createMarketSection(
                editableOrderSummaryModel = editableOrderSummaryModel,
                menuQuantities = quantities,
                selectedItems = selectedItems
            )

        return EditableOrderSummaryMenuUiModel(
            emptyBoxSectionUiModel = emptyBoxSection,
            selectedMealsSectionUiModel = selectedMeals,
            selectedAddonsSectionUiModel = marketSection,
            addonUnSelectedItems = unselectedAddons
        )
    }

    private fun createEmptyBoxSectionUiModel(
        editableOrderSummaryModel: EditableOrderSummaryModel,
        menuQuantities: MenuQuantities
    ): EmptyBoxSectionUiModel = emptyBoxSectionMapper.apply(
        EmptyBoxSectionMapperParams(
            minCoursesQuantity = editableOrderSummaryModel.minCoursesSize,
            coursesQuantity = menuQuantities.coursesQuantity,
            addonsQuantity = menuQuantities.addonsQuantity,
            isAutoSaveEnabled = editableOrderSummaryModel.isAutoSaveEnabled,
            cutOffDate = editableOrderSummaryModel.cutOffDate,
            isEnabled = editableOrderSummaryModel.isUiEnabled
        )
    )

    /**
     * Sums each entry's quantity rather than counting entries. For example, courses with
     * quantities 2 and 1 give coursesQuantity 3, and empty lists give 0. Modular addons come from
     * the selectedCourses extension, so they are counted apart from the standalone selectedAddons
     * list.
     */
    private fun calculateMenuQuantities(selectedRecipes: SelectedRecipes): MenuQuantities {
        var coursesQuantity = 0
        selectedRecipes.selectedCourses.forEach { course -> coursesQuantity += course.quantity }

        var addonsQuantity = 0
        selectedRecipes.selectedAddons.forEach { addon -> addonsQuantity += addon.quantity }
        val modularAddonsQuantity = selectedRecipes.selectedCourses.modularAddonsQuantity

        return MenuQuantities(
            coursesQuantity = coursesQuantity,
            nonModularAddonsQuantity = addonsQuantity,
            modularAddonsQuantity = modularAddonsQuantity
        )
    }

    private fun createMarketSection(
        editableOrderSummaryModel: EditableOrderSummaryModel,
        menuQuantities: MenuQuantities,
        selectedItems: SelectedItems
    ): SelectedAddonsSectionUiModel? {
        val isShowMarketSection: Boolean = isShowMarketSection(
            editableOrderSummaryModel = editableOrderSummaryModel,
            menuQuantities = menuQuantities
        )

        // Because the when covers both Boolean values, the market section is built only when
        // isShowMarketSection is true and is otherwise null.
        return when (isShowMarketSection) {
            true ->
                createUiModel(
                    editableOrderSummaryModel = editableOrderSummaryModel,
                    selectedItems = selectedItems,
                    menuQuantities = menuQuantities
                )

            false -> null
        }
    }

    /**
     * The selected items are reused unchanged. Modular addons are derived from the selected
     * courses, country and number of people. The add-addon entry is given the course count against
     * the minimum, plus the UI enabled flag.
     */
    private fun createUiModel(
        editableOrderSummaryModel: EditableOrderSummaryModel,
        selectedItems: SelectedItems,
        menuQuantities: MenuQuantities
    ): SelectedAddonsSectionUiModel = SelectedAddonsSectionUiModel(
        selectedAddons = selectedItems,
        modularAddons = selectedModularAddonsMapper.apply(
            SelectedModularAddonsUiModelMapper.Info(
                numberOfPeople = editableOrderSummaryModel.numberOfPeople,
                country = editableOrderSummaryModel.country,
                selectedCourses = editableOrderSummaryModel.selectedRecipes.selectedCourses
            )
        ),
        addAddonUiModel = addAddonUiModelMapper.apply(
            AddAddonInfo(
                coursesQuantity = menuQuantities.coursesQuantity,
                minMealSize = editableOrderSummaryModel.minCoursesSize,
                isEnabled = editableOrderSummaryModel.isUiEnabled
            )
        )
    )

    /**
     * Worked example: with a menu week that has addons, minCoursesSize 3, 2 courses and 0 addons,
     * the result is false and the section is null. Adding one addon of either kind makes it true.
     * When isMenuWeekHasAddons is false, the result is always false regardless of quantities.
     */
    private fun isShowMarketSection(
        editableOrderSummaryModel: EditableOrderSummaryModel,
        menuQuantities: MenuQuantities
    ) = editableOrderSummaryModel.isMenuWeekHasAddons &&
        (menuQuantities.coursesQuantity >= editableOrderSummaryModel.minCoursesSize || menuQuantities.addonsQuantity > 0)

    /**
     * Only coursesQuantity and the combined addonsQuantity are readable outside. The split addon
     * counts stay private, so callers cannot mix up partial totals.
     */
    private data class MenuQuantities(
        val coursesQuantity: Int,
        private val nonModularAddonsQuantity: Int,
        private val modularAddonsQuantity: Int
    ) {
        // Total of non-modular and modular addons
        val addonsQuantity = nonModularAddonsQuantity + modularAddonsQuantity
    }
}
