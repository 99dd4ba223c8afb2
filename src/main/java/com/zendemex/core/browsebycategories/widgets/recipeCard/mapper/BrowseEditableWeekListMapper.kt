/*
 * Turns the editable menu items of one delivery week into list item UI models, keeping their
 * order. Each item is routed by its concrete type to the course mapper or the addon mapper. Both
 * mappers receive the week's subscription preset and delivery date status from the params.
 */
package com.zendemex.core.browsebycategories.widgets.recipeCard.mapper

import com.zendemex.food.editableweek.domain.model.EditableWeekAddonInfo
import com.zendemex.food.editableweek.domain.model.EditableWeekCourseInfo
import com.zendemex.food.editableweek.ui.mapper.EditableAddonUiModelMapper
import com.zendemex.food.editableweek.ui.mapper.EditableCourseUiModelMapper
import com.zendemex.food.editableweek.ui.model.EditableRecipeUiModel
import com.zendemex.base.presentation.model.ListItemUiModel
import com.zendemex.usecase.Mapper

/**
 * Mapper used to map a list of recipe info from the model layer to the UI layer.
 */
class BrowseEditableWeekListMapper(
    private val browseEditableCourseUiModelMapper: EditableCourseUiModelMapper,
    private val editableAddonUiModelMapper: EditableAddonUiModelMapper
) : Mapper<BrowseEditableWeekListMapperParams, List<ListItemUiModel>> {

    /**
     * The index passed to both mappers is the item's position in the whole mixed list. For
     * [course, addon, course], the courses get 0 and 2 and the addon gets 1. Any item that is
     * neither a course nor an addon throws IllegalArgumentException, so one unknown item fails the
     * whole mapping and no partial list is returned.
     */
    override fun apply(input: BrowseEditableWeekListMapperParams): List<EditableRecipeUiModel> =
        input.editableMenuItemList.mapIndexed { index, menuItemInfo ->
            when (menuItemInfo) {
                is EditableWeekCourseInfo -> {
                    // Courses are always built with isEditable set to true here. Addons
                    // take no such flag.
                    browseEditableCourseUiModelMapper.toUiModel(
                        subscriptionPreset = input.subscriptionPreset,
                        companyIndex = index,
                        menuItemInfo = menuItemInfo,
                        deliveryDateStatus = input.deliveryDateStatus,
                        isEditable = true
                    )
                }

                is EditableWeekAddonInfo -> editableAddonUiModelMapper.toUiModel(
                    subscriptionPreset = input.subscriptionPreset,
                    position = index,
                    addonInfo = menuItemInfo,
                    deliveryDateStatus = input.deliveryDateStatus
                )

                else -> throw IllegalArgumentException("invalid menuItemInfo $menuItemInfo")
            }
        }
}
