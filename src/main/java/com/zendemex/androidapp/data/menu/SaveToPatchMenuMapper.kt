/*
 * Turns the domain's selected courses and add-ons into MenuPatch entries, keeping each item's
 * index and quantities.
 */
package com.zendemex.androidapp.data.menu

import com.zendemex.androidapp.data.menu.datasource.model.MenuPatch
import com.zendemex.domain.menu.repository.model.AddonToSave
import com.zendemex.domain.menu.repository.model.CourseToSave

class SaveToPatchMenuMapper {

    fun toMenuPatchCourses(selectedCourses: List<CourseToSave>): List<MenuPatch.MenuPatchCourse> {
        // Every course passed in is marked selected, whatever its quantity.
        return selectedCourses.map { course ->
            MenuPatch.MenuPatchCourse(
                index = course.index,
                isSelected = true,
                quantity = course.quantity
            )
        }
    }

    fun toMenuPatchAddOns(selectedAddons: List<AddonToSave>): List<MenuPatch.MenuPatchAddOn> {
        return selectedAddons.map { addOn ->
            MenuPatch.MenuPatchAddOn(
                index = addOn.index,
                groupType = addOn.groupType,
                quantityChosen = addOn.quantity,
                isSelected = addOn.quantity > 0,
                linkedCourses = addOn.linkedCourses,
                preselectedQuantity = addOn.preselectedQuantity
            )
        }
    }
}
