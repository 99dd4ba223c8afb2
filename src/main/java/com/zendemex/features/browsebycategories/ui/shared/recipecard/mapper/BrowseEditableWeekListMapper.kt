/*
 * Maps each menu item of an editable week to a card UI model, choosing the course or addon mapper
 * by the item's runtime type. Both mappers get the shared subscription preset and delivery status,
 * plus the item's position in the list.
 */
package com.zendemex.features.browsebycategories.ui.shared.recipecard.mapper

import com.zendemex.food.editableweek.domain.model.EditableWeekAddonInfo
import com.zendemex.food.editableweek.domain.model.EditableWeekCourseInfo
import com.zendemex.food.editableweek.ui.mapper.EditableAddonUiModelMapper
import com.zendemex.food.editableweek.ui.mapper.EditableCourseUiModelMapper
import com.zendemex.food.editableweek.ui.model.EditableRecipeUiModel
import com.zendemex.base.presentation.model.ListItemUiModel
import com.zendemex.usecase.Mapper

/**
 * Declared as a Mapper to ListItemUiModel lists, while apply returns the narrower
 * EditableRecipeUiModel list.
 */
class BrowseEditableWeekListMapper(
    private val browseEditableCourseUiModelMapper: EditableCourseUiModelMapper,
    private val editableAddonUiModelMapper: EditableAddonUiModelMapper
) : Mapper<BrowseEditableWeekListMapperParams, List<ListItemUiModel>> {

    /**
     * Output keeps the input order and size. The position passed on counts courses and addons
     * together, so an addon after three courses gets 3. Any other item type throws
     * IllegalArgumentException, which ends the whole mapping.
     */
    override fun apply(input: BrowseEditableWeekListMapperParams): List<EditableRecipeUiModel> =
        input.editableMenuItemList.mapIndexed { idx, menuItemInfo ->
            when (menuItemInfo) {
                is EditableWeekCourseInfo -> {
                    // Courses mapped here are always marked editable.
                    browseEditableCourseUiModelMapper.toUiModel(
                        subscriptionPreset = input.subscriptionPreset,
                        companyIndex = idx,
                        menuItemInfo = menuItemInfo,
                        deliveryDateStatus = input.deliveryDateStatus,
                        isEditable = true
                    )
                }
                is EditableWeekAddonInfo -> {
                    editableAddonUiModelMapper.toUiModel(
                        subscriptionPreset = input.subscriptionPreset,
                        position = idx,
                        addonInfo = menuItemInfo,
                        deliveryDateStatus = input.deliveryDateStatus
                    )
                }
                else -> throw IllegalArgumentException("invalid menuItemInfo $menuItemInfo")
            }
        }
}
