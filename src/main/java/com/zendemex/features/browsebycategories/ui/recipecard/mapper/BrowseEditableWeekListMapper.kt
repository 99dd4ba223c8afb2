/*
 * Turns a week's editable menu items into recipe card UI models. Courses go to the course mapper
 * and add-ons go to the add-on mapper, and each call gets the delivery date status. Any other item
 * type throws IllegalArgumentException.
 */
package com.zendemex.features.browsebycategories.ui.recipecard.mapper

import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.menu.model.base.EditableMenuItem
import com.zendemex.food.editableweek.domain.model.EditableWeekAddonInfo
import com.zendemex.food.editableweek.domain.model.EditableWeekCourseInfo
import com.zendemex.food.editableweek.ui.mapper.EditableAddonUiModelMapper
import com.zendemex.food.editableweek.ui.mapper.EditableCourseUiModelMapper
import com.zendemex.food.editableweek.ui.model.EditableRecipeUiModel

class BrowseEditableWeekListMapper(
    private val browseEditableCourseUiModelMapper: EditableCourseUiModelMapper,
    private val editableAddonUiModelMapper: EditableAddonUiModelMapper
) {

    fun map(
        editableMenuItemList: List<EditableMenuItem>,
        deliveryDateStatus: DeliveryDate.Status
    ): List<EditableRecipeUiModel> {
        // Each item's index from mapIndexed is passed to its mapper, and the results keep the
        // input order, so an empty list gives an empty result.
        return editableMenuItemList.mapIndexed { index, menuItemInfo ->
            when (menuItemInfo) {
                is EditableWeekCourseInfo -> {
                    // Courses are always marked editable here, and the first argument is null for
                    // both item kinds.
                    browseEditableCourseUiModelMapper.toUiModel(
                        null,
                        index,
                        menuItemInfo,
                        deliveryDateStatus,
                        isEditable = true
                    )
                }

                is EditableWeekAddonInfo -> {
                    editableAddonUiModelMapper.toUiModel(
                        null,
                        index,
                        menuItemInfo,
                        deliveryDateStatus
                    )
                }

                else -> throw IllegalArgumentException("invalid menuItemInfo $menuItemInfo")
            }
        }
    }
}
