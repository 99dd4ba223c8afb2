/*
 * Inserts a preference header into the editable menu list just after the last selected recipe. It
 * does this only for a delivery that is running, or delivered with meal choice enabled, and only
 * when the menu view carousel is hidden and no collections with selected meals are saved.
 * shouldHandle gates doHandle. doHandle works on a mutable copy, so the input list is left as it
 * was.
 */
package com.zendemex.features.legacy.features.menu.editable.domain.provider.handler

import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate.Status
import com.zendemex.domain.menu.extension.doWithSafeLast
import com.zendemex.domain.menu.model.Course
import com.zendemex.domain.menu.model.base.EditableMenuItem
import com.zendemex.features.legacy.features.menu.editable.domain.mapper.PreferenceHeaderInfoMapper
import com.zendemex.features.legacy.features.menu.editable.domain.provider.EditableMenuItemsProvider.Params
import com.zendemex.features.menuviewinterface.domain.handler.MenuViewInterfaceHandler
import com.zendemex.food.editableweek.domain.model.EditableWeekCourseInfo
import com.zendemex.food.editableweek.domain.model.EditableWeekRecipeInfo
import com.zendemex.food.editableweek.domain.provider.helper.base.EditableMenuItemsHandler

class MenuPreferenceHandler(
    private val preferenceHeaderInfoMapper: PreferenceHeaderInfoMapper,
    private val menuViewInterfaceHandler: MenuViewInterfaceHandler
) : EditableMenuItemsHandler<Params>() {

    /**
     * Because && binds tighter than ||, this reads as RUNNING, or DELIVERED together with meal
     * choice enabled. A DELIVERED date with meal choice off, or any other status, gives false.
     */
    private val Params.shouldDecorate: Boolean
        get() = when {
            deliveryDate.status == Status.RUNNING ||
                deliveryDate.status == Status.DELIVERED && deliveryDate.isMealChoiceEnabled -> true

            else -> false
        }

    private val Params.isMenuViewInterfaceCarouselDisplayed: Boolean
        get() = menuViewInterfaceHandler.isCarouselDisplayed(
            isViewMode = editableMenuMode.isViewMode,
            deliveryDate = deliveryDate,
            isSkippedStoreEnabled = isSkippedStoreEnabled
        )

    private val Params.isCollectionsWithMealsSelectedInSavedMenu: Boolean
        get() = menuViewInterfaceHandler.isCollectionsWithSelectedMeals(
            editableMenuMode = editableMenuMode
        )

    /**
     * Counts only course infos whose remote selection is not selected, ignoring every other item
     * type. A list with none of them gives 0.
     */
    private val List<EditableMenuItem>.unselectedMealsCount: Int
        get() = count { it is EditableWeekCourseInfo && it.selection.remote.isSelected.not() }

    /**
     * The three checks run left to right and stop at the first false, so the carousel and
     * collections checks are only queried for dates that pass shouldDecorate.
     */
    override fun shouldHandle(params: Params) = params.shouldDecorate &&
        params.isMenuViewInterfaceCarouselDisplayed.not() &&
        params.isCollectionsWithMealsSelectedInSavedMenu.not()

    override fun doHandle(
        editableMenuItemList: List<EditableMenuItem>,
        params: Params
    ) = editableMenuItemList
        .toMutableList()
        .apply {
            // With collections and filtering off and no unselected course (count 0), the copy is
            // returned without a header.
            if (params.isCollectionsAndFilteringEnabled || editableMenuItemList.unselectedMealsCount > 0) {
                addPreferenceHeaderAfterSelectedRecipes(
                    editableMenuItemList = this,
                    courses = params.menu.meals.courses,
                    isCollectionsAndFilteringEnabled = params.isCollectionsAndFilteringEnabled
                )
            }
        }

    private fun addPreferenceHeaderAfterSelectedRecipes(
        editableMenuItemList: MutableList<EditableMenuItem>,
        courses: List<Course>,
        isCollectionsAndFilteringEnabled: Boolean
    ) {
        // The predicate treats any item that is not a recipe info, or has no remote selection, as
        // not selected. The action inserts the mapped header at the index after the one it
        // receives, so the header sits directly below that item.
        editableMenuItemList.doWithSafeLast(
            { (it as? EditableWeekRecipeInfo)?.selection?.remote?.isSelected ?: false },
            { positionUpdatedFrom ->
                editableMenuItemList.add(
                    positionUpdatedFrom + 1,
                    preferenceHeaderInfoMapper.apply(
                        courses,
                        isCollectionsAndFilteringEnabled
                    )
                )
            }
        )
    }
}
