/*
 * Appends course items to the editable menu whenever the menu view interface carousel is not
 * displayed. The menu's courses, delivery date, selections, meal size limit, subscription preset,
 * country and interaction flag are bundled into a CourseInfo. EditableWeekCourseInfoMapper turns
 * that into menu items.
 */
package com.zendemex.features.legacy.features.menu.editable.domain.provider.handler

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.menu.model.base.EditableMenuItem
import com.zendemex.features.legacy.features.menu.editable.domain.provider.EditableMenuItemsProvider
import com.zendemex.features.menuviewinterface.domain.handler.MenuViewInterfaceHandler
import com.zendemex.food.editableweek.domain.mapper.EditableWeekCourseInfoMapper
import com.zendemex.food.editableweek.domain.model.CourseInfo
import com.zendemex.food.editableweek.domain.provider.helper.base.EditableMenuItemsHandler

internal class EditableWeekCourseInfoHandler(
    private val menuViewInterfaceHandler: MenuViewInterfaceHandler,
    private val configurationRepository: ConfigurationRepository,
    private val editableWeekCourseInfoMapper: EditableWeekCourseInfoMapper
) : EditableMenuItemsHandler<EditableMenuItemsProvider.Params>() {

    /**
     * Lazy, so the configured country is read on first use and cached for this handler instance.
     */
    private val country: Country by lazy { configurationRepository.country }

    private fun isMenuViewInterfaceCarouselDisplayed(params: EditableMenuItemsProvider.Params): Boolean =
        menuViewInterfaceHandler.isCarouselDisplayed(
            isViewMode = params.editableMenuMode.isViewMode,
            deliveryDate = params.deliveryDate,
            isSkippedStoreEnabled = params.isSkippedStoreEnabled
        )

    /**
     * The inverse of the carousel check. When the carousel is displayed, no course items are added
     * and the list passes through.
     */
    override fun shouldHandle(params: EditableMenuItemsProvider.Params) = !isMenuViewInterfaceCarouselDisplayed(params)

    /**
     * The plus operator returns a new list with the incoming items first and the mapped course
     * items after them. The input list is not modified, and the order keeps the output of earlier
     * handlers ahead of the courses.
     */
    override fun doHandle(
        editableMenuItemList: List<EditableMenuItem>,
        params: EditableMenuItemsProvider.Params
    ) = editableMenuItemList + editableWeekCourseInfoMapper.toModels(
        CourseInfo(
            params.menu.meals.courses,
            params.deliveryDate,
            params.selectedRecipes,
            params.maxMealSize,
            params.subscriptionPreset,
            country,
            params.isInteractionEnabled
        )
    )
}
